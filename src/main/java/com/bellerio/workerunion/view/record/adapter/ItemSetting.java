/*
 * Adds fixed gaps between the grid cells of a RecyclerView: each item gets 2 pixels on top and 2
 * on the right, except items in the last column, which get no right gap.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSetting extends RecyclerView.ItemDecoration {
    private int mSpanCount;//GridView的列数
    private int mRowSpacing;//行间距
    private int mColumnSpacing;//列间距

    public ItemSetting(int mSpanCount, int mRowSpacing, int mColumnSpacing) {
        this.mSpanCount = mSpanCount;
        this.mRowSpacing = mRowSpacing;
        this.mColumnSpacing = mColumnSpacing;
    }

    /**
     * The column is the position modulo mSpanCount, compared with the layout manager's span count
     * minus one; with 4 columns, position 7 gives column 3 and a right offset of 0. The parent
     * must use a GridLayoutManager, or the cast throws.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //只针对最后一列设为0
        outRect.set(0, 2, (parent.getChildAdapterPosition(view) % mSpanCount) ==
                (((GridLayoutManager) parent.getLayoutManager()).getSpanCount() - 1) ? 0 : 2, 0);
    }
}
