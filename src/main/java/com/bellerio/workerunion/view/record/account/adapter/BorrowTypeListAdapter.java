/*
 * Binds each borrow type into a list row with its name, a checkbox showing its checked state, and
 * a name color that follows that state. The checkbox and the color are set on every bind, so a
 * recycled row never keeps the previous item's selection.
 */
package com.bellerio.workerunion.view.record.account.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.account.BorrowTypeEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BorrowTypeListAdapter extends BaseQuickAdapter<BorrowTypeEntity, BaseViewHolder> {
    public BorrowTypeListAdapter(int layoutResId, @Nullable List<BorrowTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BorrowTypeEntity item) {
        holder.setText(R.id.txtName, item.getName());

        CheckBox cbCheck = holder.getView(R.id.cbCheck);
        cbCheck.setChecked(item.isCheck());

        holder.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(),item.isCheck() ? R.color.txt_tip : R.color.txt_1));
    }
}
