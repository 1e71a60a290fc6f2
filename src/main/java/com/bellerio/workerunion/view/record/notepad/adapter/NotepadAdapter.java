/*
 * Binds note entries to list rows, showing each note's title and content, a read-only photo strip
 * when the note has files, and a section header only where the title changes from the previous
 * entry. convert does the per-row binding, while isItemHeader and getGroupName answer the same
 * grouping question by position for callers that group or decorate the list. Grouping assumes
 * entries with the same title sit next to each other in the data list.
 */
package com.bellerio.workerunion.view.record.notepad.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.record.notepad.NotepadEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

import java.util.List;

public class NotepadAdapter extends BaseQuickAdapter<NotepadEntity, BaseViewHolder> implements LoadMoreModule {

    public NotepadAdapter(int layoutResId, List<NotepadEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotepadEntity item) {
        helper.setText(R.id.txtContent, item.getContent());
        helper.setText(R.id.txtTitle, item.getTitle());

        List<PhotoEntity> photoList = item.getFileList();
        // The picker gets modification turned off and no activity reference, so in a row it only
        // displays the note's photos.
        PickerPhotoView photoPickerView = helper.getView(R.id.pickerPhoto);
        if (!DataFactory.isEmpty(photoList)) {
            photoPickerView.setVisibility(View.VISIBLE);
            photoPickerView.setData(photoList);
            photoPickerView.setModifyAble(false);
            photoPickerView.show(null);
        } else {
            photoPickerView.setVisibility(View.GONE);
        }

        // Hide the section header when the previous item has the same title
        int index = getData().indexOf(item);
        // Titles Mon, Mon, Tue give: row 0 shows the header, row 1 hides it because its
        // predecessor matches, row 2 shows it again. Visibility is set explicitly in each of these
        // outcomes because row views are recycled and would otherwise keep the state from an
        // earlier row.
        if (index > 0 && (index - 1) < getData().size()) {
            NotepadEntity lastEntity = getData().get(index - 1);
            if (lastEntity.getTitle() != null && lastEntity.getTitle().equals(item.getTitle())) {
                helper.setGone(R.id.layoutSection, true);
            } else {
                helper.setGone(R.id.layoutSection, false);
            }
        } else if (index == 0) {
            helper.setGone(R.id.layoutSection, false);
        }
    }

    /**
     * Position 0 always starts a group; any other position starts one only when its title differs
     * from the one before, the same rule convert uses for showing the section header.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return true;
        } else {
            String front = getData().get(position - 1).getTitle();// 前一个item
            String behind = getData().get(position).getTitle();// 当前item
            if (front.equals(behind)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public String getGroupName(int position) {
        return getData().get(position).getTitle();
    }

}
