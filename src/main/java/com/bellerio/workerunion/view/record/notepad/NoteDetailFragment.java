/*
 * Shows one note loaded by id and lets the user switch it into edit mode and save it from the
 * title bar's right button. The first initPage call wires the view model, read-only content, a
 * read-only photo picker and three observers, then requests the detail. noteDetail fills the
 * title, content and photos, and each photos emission is appended to the picker. Each button press
 * flips isModify: turning it on enables editing, and turning it off saves the picker's data
 * through editNote. An edit-success notice posts an UPDATE_NOTE event carrying title, content,
 * images and the list position, which NotePadListFragment applies to its row.
 */
package com.bellerio.workerunion.view.record.notepad;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentNoteDetailBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.model.EventBean;
import com.bellerio.workerunion.model.EventCode;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.record.notepad.NotepadEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel;
import com.bellerio.workerunion.widget.TitleBar;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

public class NoteDetailFragment extends BaseFragment<NotepadViewModel> implements OnClickEvent, PhotoPickerCallBack {

    private FragmentNoteDetailBinding binding;
    /**
     * Edit-mode flag flipped on every title bar button press; true means editing, and false means
     * the last press saved.
     */
    private boolean isModify;
    String id;
    private String dateFormat = "yyyy年MM月dd日";
    String title;
    String content;
    /**
     * Row index in the list that opened this page, sent back in the UPDATE_NOTE event so that row
     * can be updated.
     */
    private int position;

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_detail;
    }

    @Override
    public int getPageTitle() {
        return R.string.notepad_detail;
    }

    @Override
    public void initPage() {
        super.initPage();
        if (getArguments() != null) {
            Bundle bundle = this.getArguments();
            id = bundle.getString("id");
            position = bundle.getInt("position");
        }

        // Arguments are read again on every call, but once binding is set the rest is skipped, so
        // observers are not registered twice and the detail is not reloaded.
        if (binding != null) return;
        mViewModel = new ViewModelProvider(this).get(NotepadViewModel.class);
        binding = (FragmentNoteDetailBinding) baseBinding;
        binding.setEvent(this);
        binding.setData(mViewModel);
        binding.setLifecycleOwner(this);
        editTextEnable(false);

        //menu
        settingTitleBar(getString(R.string.mod_tag_mod), new TitleBar.OnNavBtnClickEvent() {
            @Override
            public void onNavEvent(int btnType) {
                // The first press enters edit mode; the next press saves and leaves it.
                isModify = !isModify;
                switchEditOrSave(isModify);
            }
        });

        // The picker starts empty and read-only; photos from the loaded detail arrive through the
        // photos observer.
        binding.pickerPhoto.setData(new ArrayList<>());
        binding.pickerPhoto.setModifyAble(false);
        binding.pickerPhoto.show(new SoftReference<>(getActivity()));
        binding.pickerPhoto.addPickCallBack(this);

        mViewModel.noteDetail.observe(getViewLifecycleOwner(), new Observer<NotepadEntity>() {
            @Override
            public void onChanged(NotepadEntity entity) {
                title = entity.getTitle();
                content = entity.getContent();

                mViewModel.content.setValue(content);
                mViewModel.noteDate = title;
                binding.txtTitle.setText(title);

                List<PhotoEntity> fileList = entity.getFileList();
                // photos is set only when the note has files, so a note without photos leaves the
                // picker empty.
                if (!DataFactory.isEmpty(fileList)) {
                    mViewModel.photos.setValue(fileList);
                }
            }
        });

        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoEntity>>() {
            @Override
            public void onChanged(List<PhotoEntity> photoEntities) {
                binding.pickerPhoto.addData(photoEntities);
            }
        });

        mViewModel.onNotice.observe(getViewLifecycleOwner(), o -> {
            Notice notice = (Notice) o;
            if (notice.getCode() == ResponseCode.Edit_Note_Success) {//工作日记编辑提示
                // The keys title, content, images and position must match what
                // NotePadListFragment.onEventBusMessage reads; images is the picker's current
                // list, including photos added during the edit.
                Map<String, Object> map = new HashMap<>();
                map.put("title", mViewModel.noteDate);
                map.put("content", mViewModel.content.getValue());
                map.put("images", binding.pickerPhoto.getData());
                map.put("position", position);

                EventBean<Map<String, Object>> bean = new EventBean<>();
                bean.setData(map);
                bean.setCode(EventCode.UPDATE_NOTE);
                EventBus.getDefault().post(bean);

                // Unlike the create page, the user stays on this page after a successful edit.
                getMainContext().showSuccessSnackBar(getString(R.string.notepad_edit_success));
            } else {
                handleNotice(o);
            }
        });

        // Called after the observers are registered, so the loaded detail reaches them.
        mViewModel.loadNoteDetail(id);
    }

    /**
     * Switch between edit mode and saving the note
     *
     * @param isEdit true to enter edit mode, false to save
     */
    private void switchEditOrSave(boolean isEdit) {
        // The button label shows the next action: save while editing, modify otherwise.
        getMainContext().setRightBtnNameOnly(getString(isEdit ? R.string.text_save : R.string.mod_tag_mod));
        getMainContext().setTitleBarOnly(getString(isEdit ? R.string.notepad_edit_title : R.string.notepad_detail));
        editTextEnable(isEdit);
        binding.layoutDate.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.pickerPhoto.setModifyAble(isEdit);
        binding.pickerPhoto.addPickCallBack(this);

        // Saving sends the picker's current data with editNote first, then hides the keyboard; any
        // exception from the keyboard calls is caught and ignored.
        if (!isEdit) {
            binding.pickerPhoto.setModifyAble(false);
            mViewModel.editNote(id, binding.pickerPhoto.getData());

            try {
                PhoneSysUtils.hideSoft(getActivity());
                InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean active = systemService.isActive();
                if (active) {
                    systemService.hideSoftInputFromWindow(binding.txtContent.getApplicationWindowToken(), 0); //强制隐藏键盘
                }
            } catch (Exception e) {

            }
        } else {
            binding.txtContent.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.pickerPhoto.setModifyAble(true);
        }
    }

    /**
     * 编辑框是否可编辑
     */
    private void editTextEnable(boolean editable) {
        // With focus turned off and input type TYPE_NULL the field can't take focus or text input;
        // true restores focus and plain text input.
        binding.txtContent.setFocusable(editable);
        binding.txtContent.setFocusableInTouchMode(editable);
        binding.txtContent.setLongClickable(editable);
        binding.txtContent.setInputType(editable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        // The date row is visible only in edit mode, so the picker can change noteDate only while
        // editing.
        if (id == R.id.layoutDate) {
            CustomDatePicker picker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    binding.txtTitle.setText(time);
                    mViewModel.noteDate = time;
                }
            });
            picker.showSpecificTime(false);
            picker.setIsLoop(false);
            picker.showNow(dateFormat);
        }
    }

    @Override
    public void onPickerPhotos(ArrayList<AlbumFile> list) {
        mViewModel.handlePhotoList(list.size());
        if (list != null) {
            // The TreeSet keeps one file per path and iterates in path order, so a file picked
            // twice is uploaded once and uploads start in sorted order.
            Set<AlbumFile> realDeleteGoodList = new TreeSet<>(new AlbumFilePathComparator());
            for (AlbumFile type : list) {
                realDeleteGoodList.add(type);
            }
            Iterator<AlbumFile> iterator = realDeleteGoodList.iterator();
            while (iterator.hasNext()) {
                AlbumFile next = iterator.next();
                File file = new File(next.getPath());
                mViewModel.uploadImage(file);
            }
        }

        LogUtil.error("选中的个数：" + list.size());
    }

    /**
     * 排序照片
     */
    class AlbumFilePathComparator implements Comparator<AlbumFile> {

        @Override
        public int compare(AlbumFile o1, AlbumFile o2) {
            // Plain String order on the full path, e.g. /a/10.jpg sorts before /a/2.jpg because
            // '1' is less than '2'; equal paths return 0, so the TreeSet keeps only the first.
            return o1.getPath().compareTo(o2.getPath());
        }
    }

    @Override
    public void onScanPhoto(AlbumFile albumFile) {

    }
}
