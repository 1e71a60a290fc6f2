/*
 * Binds photo cells for a grid: an entry of type 0 shows only the picker layout, and any other
 * type loads its URL with Glide, shows a "+N" badge when getMore is positive, and shows a delete
 * button only while modification is enabled. setModifyAble rebinds every row so existing delete
 * buttons follow the new flag at once. Delete clicks go to the ModifyEvent set through
 * setModifyEvent, together with the item and its current position.
 */
package com.bellerio.workerunion.view.me.card.exp.create.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.widget.pickerphoto.ModifyEvent;

import java.util.List;

public class PickerPhotoAdapter extends BaseQuickAdapter<PhotoEntity, BaseViewHolder> {
    public PickerPhotoAdapter(int layoutResId, @Nullable List<PhotoEntity> data) {
        super(layoutResId, data);
    }

    private boolean isAbleModify;
    public void setModifyAble(boolean ableModify){
        isAbleModify = ableModify;
        notifyDataSetChanged();
    }
    private ModifyEvent modifyEvent;
    public void setModifyEvent(ModifyEvent modifyEvent){
        this.modifyEvent = modifyEvent;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhotoEntity item) {
        // Type 0 marks the add-button cell, which hides both the image and the delete button;
        // setGone(id, true) hides a view and false shows it.
        if (item.getType() == 0) {//是否添加按钮
            helper.setGone(R.id.layoutPickerView, false);
            helper.setGone(R.id.ivImageView, true);
            helper.setGone(R.id.btnDel, true);
        } else {
            helper.setGone(R.id.layoutPickerView, true);
            helper.setGone(R.id.ivImageView, false);
            ImageView ivImageView = helper.findView(R.id.ivImageView);
            Glide.with(getContext())
                    .load(item.getFileUrl())
                    .apply(GlideUtils.getNormalOptions())
                    .into(ivImageView);
            if (item.getMore() > 0) {
                helper.setGone(R.id.txtMoreNum, false);
                helper.setText(R.id.txtMoreNum, "+" + item.getMore());
            } else {
                helper.setGone(R.id.txtMoreNum, true);
            }
            // The listener is set or cleared on every bind because holders are recycled; without
            // the null branch a reused holder would keep a delete listener while modification is
            // off.
            helper.setGone(R.id.btnDel, !isAbleModify);
            if (isAbleModify) {
                helper.getView(R.id.btnDel).setOnClickListener(v -> {
                    if (modifyEvent != null) {
                        // The position is looked up when the click happens rather than captured at
                        // bind time, so it stays right after earlier rows have been removed.
                        modifyEvent.onDeleteFile(getItemPosition(item), item);
                    }
                });
            } else {
                helper.getView(R.id.btnDel).setOnClickListener(null);
            }
        }

    }
}
