/*
 * Renders each project experience row: the name, the completion time cut to its first ten
 * characters, province and city joined with no separator, an optional description, and its images
 * in a read-only PickerPhotoView. The edit button is registered as a child click target so the
 * hosting fragment receives its clicks. setEditAble only stores the flag without rebinding, so it
 * must be set before rows are bound to take effect on them.
 */
package com.bellerio.workerunion.view.me.card.exp.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

import java.util.ArrayList;
import java.util.List;

public class ExpListAdapter extends BaseQuickAdapter<WorkCardEntity.Experience, BaseViewHolder> {
    boolean isEditAble;
    public void setEditAble(boolean editAble){
        isEditAble = editAble;
    }
    public ExpListAdapter(int layoutResId, @Nullable List<WorkCardEntity.Experience> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btnEdit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkCardEntity.Experience item) {
        helper.setText(R.id.txtProName, DataFactory.getString(item.getProjectName()));

        String completionTime = item.getCompletionTime();
        // Only strings longer than ten characters are cut, e.g. "yyyy-MM-dd HH:mm:ss" keeps
        // "yyyy-MM-dd"; null and short values go to DataFactory.getString unchanged.
        helper.setText(R.id.txtProTime, DataFactory.getString(completionTime != null && completionTime.length()>10?completionTime.substring(0,10):completionTime));
        helper.setText(R.id.txtProPlace, String.format("%s%s", DataFactory.getString(item.getProvinceName()), DataFactory.getString(item.getCityName())));
        if (TextUtils.isEmpty(DataFactory.getString(item.getDescription()))) {
            helper.setGone(R.id.txtProDesc, true);
        } else {
            helper.setGone(R.id.txtProDesc, false);
            helper.setText(R.id.txtProDesc, DataFactory.getString(item.getDescription()));
        }

        // The edit button is visible only while isEditAble is true.
        helper.setGone(R.id.btnEdit, !isEditAble);
        PickerPhotoView pickerPhotoView = helper.getView(R.id.pickerPhoto);
        List<String> imageUrl = item.getImageUrl();
        // Each URL becomes a type-1 PhotoEntity, so no add-button cell is shown here; a null or
        // empty list gives the view an empty list.
        List<PhotoEntity> itemData = new ArrayList<>();
        if (!DataFactory.isEmpty(imageUrl)) {
            for (String s : imageUrl) {
                itemData.add(new PhotoEntity(1, s));
            }
        }
        pickerPhotoView.setData(itemData);
        // With modification off the photo view hides every delete button.
        pickerPhotoView.setModifyAble(false);
        pickerPhotoView.show(null);
    }

}
