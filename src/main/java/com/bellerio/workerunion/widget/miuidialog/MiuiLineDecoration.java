/*
 * An item decoration that leaves a fixed-height gap between list rows and fills it with one color.
 * getItemOffsets reserves the space, and onDraw paints a rectangle of the same height under the
 * visible rows, so both methods share the height field.
 */
package com.bellerio.workerunion.widget.miuidialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MiuiLineDecoration extends RecyclerView.ItemDecoration{
    /**
     * The gap and line thickness, in pixels.
     */
    private int height;
    private boolean isFirstTop;
    private Paint paint;
    public MiuiLineDecoration(int height, int color, boolean isFirstTop){
        this.height=height;
        paint=new Paint();
        this.isFirstTop=isFirstTop;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // In first-top mode every row gets a bottom gap, and adapter row 0 also gets a top gap.
        // For example, a height of 2 gives row 0 two pixels above and two below it.
        if (isFirstTop){
            outRect.bottom=height;
            if (parent.getChildAdapterPosition(view)==0){
                outRect.top=height;
            }
        }else {
            // Otherwise every row gets a bottom gap except the final adapter item, so no gap
            // trails the list.
            outRect.bottom=height;
            if (parent.getChildAdapterPosition(view)==parent.getAdapter().getItemCount()-1){
                outRect.bottom=0;
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount=parent.getChildCount();
        int paddingLeft=parent.getPaddingLeft();
        // Despite its name, this holds the right edge x coordinate, not a padding amount.
        int paddingRight=parent.getWidth()-parent.getPaddingRight();
        // The loop stops before the last visible child. With 3 children on screen, only children 0
        // and 1 get a rectangle drawn below them.
        for (int i = 0; i <childCount-1 ; i++) {
            View view=parent.getChildAt(i);
            c.drawRect(paddingLeft,view.getBottom(),paddingRight,view.getBottom()+height,paint);
        }
    }
}
