/*
 * A plain view that paints its whole background in the page line color from resources, so it draws
 * as a thin divider wherever it is laid out.
 */
package com.bellerio.workerunion.widget.lineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class LineView extends View {
    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.page_line));
    }
}
