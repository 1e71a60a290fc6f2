/*
 * Renders each CategoryEntity as a category row showing its value. Checked rows get the highlight
 * text color on a white background, and unchecked rows get the normal text color on the page
 * background. The adapter only reads the checked flag, so changing the selection means updating
 * the items' flags and refreshing the adapter.
 */
package com.bellerio.workerunion.widget.selectview.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder>
{

    public CategoryAdapter(int layoutResId, @Nullable List<CategoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.txtCategory, item.getValue());
        helper.setTextColor(R.id.txtCategory, getContext().getResources()
                .getColor(item.isChecked() ? R.color.select_view_check : R.color.txt_1));
        // The background goes on the whole item view rather than just the text, so a checked row
        // stands out as a full block against the page-colored list.
        helper.itemView.setBackgroundColor(getContext().getResources()
                .getColor(item.isChecked() ? R.color.white : R.color.page_bg_color));
    }

}
