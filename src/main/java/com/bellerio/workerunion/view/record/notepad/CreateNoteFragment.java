/*
 * Creates a new work note or saves edits to an existing one, choosing the path by whether the
 * fragment received arguments. initPage fills the shared NotepadViewModel with the date title and
 * content, sets up the photo picker for new notes, and observes the view model's photos and notice
 * streams. Picked photos go to the view model for upload, and photo lists it emits through photos
 * are appended to the picker. The save button passes the picker's current data to addNotepad or
 * editNote. A matching success notice shows a snackbar and leaves the page, and any other notice
 * is passed to handleNotice.
 */
package com.bellerio.workerunion.view.record.notepad;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentCreateNoteBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CreateNoteFragment extends BaseFragment<NotepadViewModel> implements OnClickEvent, PhotoPickerCallBack {

    private FragmentCreateNoteBinding binding;
    /**
     * Display pattern used both for today's title and as the date picker's starting value in
     * showNow; the date sent with a new note uses a separate dashed pattern in onClickEvent.
     */
    private String dateFormat = "yyyy年MM月dd日";
    /**
     * Note id from the arguments; when it is null or empty, onClickEvent calls addNotepad instead
     * of editNote.
     */
    private String id;
    private String title;
    private String content;

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(NotepadViewModel.class);
        binding = (FragmentCreateNoteBinding) baseBinding;
        binding.setData(mViewModel);
        binding.setLifecycleOwner(this);
        binding.setEvent(this);

        if (getArguments() != null) {//编辑处理
            Bundle bundle = getArguments();
            id = bundle.getString("id");
            title = bundle.getString("title");
            content = bundle.getString("content");

            // noteDate holds the title shown in txtTitle and is replaced when the user picks a
            // date; the content goes into the view model's LiveData rather than straight into a
            // view.
            mViewModel.noteDate = title;
            mViewModel.content.setValue(content);
            binding.txtTitle.setText(title);
            getMainContext().setTitleBarOnly(getString(R.string.notepad_edit_title));
        } else {//新增处理
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.CHINA);
            String today = format.format(new Date());
            binding.txtTitle.setText(today);
            // Only the create path sets up the picker here: at most nine photos, editable,
            // starting from the view model's current photos.
            binding.pickerPhoto.setMaxPickerNum(9);
            binding.pickerPhoto.setModifyAble(true);
            binding.pickerPhoto.setData(mViewModel.getPhotos());
            binding.pickerPhoto.show(new SoftReference<>(getActivity()));
            binding.pickerPhoto.addPickCallBack(this);
            mViewModel.noteDate = today;
        }

        // Each emission is appended with addData instead of replacing the picker's list, so
        // uploaded photos accumulate.
        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoEntity>>() {
            @Override
            public void onChanged(List<PhotoEntity> photoEntities) {
                binding.pickerPhoto.addData(photoEntities);
            }
        });

        // Both success codes show a snackbar and return to the previous page; every other notice
        // goes to handleNotice.
        mViewModel.onNotice.observe(getViewLifecycleOwner(), o -> {
            Notice notice = (Notice) o;
            if (notice.getCode() == ResponseCode.Add_Note_Success) {//工作日记推送成功
                getMainContext().showSuccessSnackBar(getString(R.string.notepad_push_success));
                getMainContext().gotoBack();
            } else if (notice.getCode() == ResponseCode.Edit_Note_Success) {//工作日记编辑提示
                getMainContext().showSuccessSnackBar(getString(R.string.notepad_edit_success));
                getMainContext().gotoBack();
            } else {
                handleNotice(o);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_note;
    }

    @Override
    public int getPageTitle() {
        return R.string.notepad_create;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {
        // This local id is the clicked view's id and hides the note-id field, so the note id is
        // read below as this.id.
        int id = view.getId();
        if (id == R.id.btnSave) {
            if (TextUtils.isEmpty(this.id)) {//新增日记
                // A new note is sent with today's date in year-month-day form with dashes,
                // separate from noteDate, which the date picker may have changed.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                mViewModel.addNotepad(format.format(new Date()), binding.pickerPhoto.getData());

            } else {//编辑保存
                mViewModel.editNote(this.id, binding.pickerPhoto.getData());
            }
        } else if (id == R.id.layoutDate) {
            // The chosen date string updates both the visible title and noteDate, so the next save
            // sends it.
            CustomDatePicker datePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    binding.txtTitle.setText(time);
                    mViewModel.noteDate = time;
                }
            });
            datePicker.showSpecificTime(false);
            datePicker.setIsLoop(false);
            datePicker.showNow(dateFormat);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PhoneSysUtils.hideSoft(getActivity());
    }

    @Override
    public void onPickerPhotos(ArrayList<AlbumFile> list) {
        // The view model gets the raw count first; the HashSet then merges entries that
        // AlbumFile's equals treats as the same, so each distinct file is uploaded once, in the
        // set's iteration order.
        mViewModel.handlePhotoList(list.size());
        if (list != null) {
            Set<AlbumFile> realDeleteGoodList = new HashSet<>();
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
    }

    @Override
    public void onScanPhoto(AlbumFile albumFile) {

    }
}
