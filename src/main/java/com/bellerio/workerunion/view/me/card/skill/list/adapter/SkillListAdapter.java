/*
 * Binds each skill to a row with its name, an edit button and a read-only PickerPhotoView built
 * from its image URLs. A single isEditAble flag covers every row and is read on each bind.
 * Changing it therefore only affects rows bound afterwards.
 */
package com.bellerio.workerunion.view.me.card.skill.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

import java.util.ArrayList;
import java.util.List;

public class SkillListAdapter extends BaseQuickAdapter<WorkCardEntity.Skill, BaseViewHolder> {

    boolean isEditAble;


    public void setEditAble(final boolean editAble) {
        isEditAble = editAble;
    }

    public SkillListAdapter(final int layoutResId, final List<WorkCardEntity.Skill> data) {
        super(layoutResId, data);
        // Registering btnEdit routes its taps to the item-child click listener, which
        // SkillListFragment handles.
        addChildClickViewIds(R.id.btnEdit);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final WorkCardEntity.Skill item) {
        baseViewHolder.setText(R.id.txtSkills, item.getSkillName());
        // When not editable the button is set to gone, so it takes no space in the row.
        baseViewHolder.setGone(R.id.btnEdit, !isEditAble);

        final PickerPhotoView pickerPhotoView = baseViewHolder.getView(R.id.pickerPhoto);

        final List<String> imageUrl = item.getImageUrl();
        final List<PhotoEntity> photoModels = new ArrayList<>();
        // A null or empty URL list gives a picker with no photos.
        if (!DataFactory.isEmpty(imageUrl))
            for (final String s : imageUrl) {
                // URLs are wrapped with flag 1, the same way the edit screen loads existing
                // images.
                photoModels.add(new PhotoEntity(1, s));
            }

        pickerPhotoView.setData(photoModels);
        // Modification is turned off so photos in a list row cannot be added or removed.
        pickerPhotoView.setModifyAble(false);
        pickerPhotoView.show(null);
    }
}
