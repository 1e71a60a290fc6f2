/*
 * Renders CategoryEntity items as detail rows, using the same model and checked flag as the
 * category list. Each row shows the item's value, uses the highlight text color when checked, and
 * shows the check icon only on checked rows.
 */
package com.bellerio.workerunion.widget.selectview.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;

import java.util.List;

public class DetailAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public DetailAdapter(int layoutResId, @Nullable List<CategoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.txtItemValue, item.getValue());
        helper.setTextColor(R.id.txtItemValue, getContext().getResources().getColor(item.isChecked() ? R.color.select_view_check : R.color.txt_1));
        // When the item is unchecked, the icon is hidden rather than removed, so the row layout
        // keeps its space and the text does not shift when the selection changes.
        helper.setVisible(R.id.ivChecked, item.isChecked());
    }
}
