/*
 * Screen for creating or editing a work skill that has a name and up to nine photos. initPage
 * wires up the binding, the photo picker and two LiveData observers, then loadingData picks the
 * mode from the fragment arguments. Without arguments it creates a new skill; with id, name and
 * images it edits an existing one and prefills the view model. Both save buttons pass the picker's
 * current photo list to the view model. On a success notice the page either closes or clears the
 * form, depending on the type value set by the button that was pressed.
 */
package com.bellerio.workerunion.view.me.card.skill.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentCreateSkillBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.card.skill.SkillViewModel;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CreateSkillFragment extends BaseFragment<SkillViewModel> implements OnClickEvent, PhotoPickerCallBack {

    FragmentCreateSkillBinding binding;

    boolean isEditMode;
    /**
     * Records the last save button pressed: 0 for Save, which closes the page on success, and 1
     * for Save and Next, which clears the form on success.
     */
    int type = 0;

    String id;

    @Override
    public void loadData() {

    }

    @Override
    public void initPage() {
        super.initPage();
        // A non-null binding means setup has already run for this instance. A repeated call
        // returns here instead of registering a second set of observers and picker callbacks.
        if (binding != null) {
            return;
        }

        mViewModel = new ViewModelProvider(this).get(SkillViewModel.class);
        binding = (FragmentCreateSkillBinding) baseBinding;
        binding.setEvent(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        // The picker starts with an empty list and accepts at most nine photos.
        binding.photoPickerView.addData(new ArrayList<PhotoEntity>());
        binding.photoPickerView.setMaxPickerNum(9);
        binding.photoPickerView.show(new SoftReference<>(getActivity()));
        binding.photoPickerView.addPickCallBack(this);


        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoEntity>>() {
            @Override
            public void onChanged(List<PhotoEntity> photoEntities) {
                binding.photoPickerView.addData(photoEntities);
            }
        });


        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer<Notice>() {
            @Override
            public void onChanged(Notice notice) {
                handleNotice(notice);

                // Only SUCCESS notices change navigation or the form, and the mode is matched by
                // ordinal. Every other mode goes only to handleNotice.
                if (notice.getMode().ordinal() == Notice.NoticeMode.SUCCESS.ordinal()) {
                    if (type == 0) {
                        getMainContext().gotoBack();
                    } else {
                        // reset the form for the next entry
                        final List<PhotoEntity> photoModels = new ArrayList<>();
                        // This lone entry has flag 0 and an empty path, unlike the loaded images
                        // in loadingData, which carry flag 1.
                        photoModels.add(new PhotoEntity(0, ""));
                        mViewModel.photos.setValue(photoModels);
                        mViewModel.skillName.setValue(null);
                        binding.photoPickerView.setData(photoModels);
                    }
                }
            }
        });


        loadingData();


        // Album is given MediaLoader as its loader during setup, so it is configured before the
        // user can open the picker.
        Album.initialize(AlbumConfig.newBuilder(getActivity())
                .setAlbumLoader(new MediaLoader())
                .build());
    }


    public void loadingData() {

        // Arguments come only from the skill list's edit action, which bundles id, name and
        // images. Their presence is therefore the single test for edit mode.
        if (getArguments() == null) {
            isEditMode = false;
        } else {
            isEditMode = true;

            final Bundle args = getArguments();
            id = args.getString("id");
            final String name = args.getString("name");
            final ArrayList<String> images = args.getStringArrayList("images");

            final List<PhotoEntity> photoModels = new ArrayList<>();

            // If images is null or empty, the picker shows no existing photos.
            if (!DataFactory.isEmpty(images))
                for (final String image : images) {
                    photoModels.add(new PhotoEntity(1, image));
                }

            getMainContext().setTitleBarOnly(getString(R.string.edit_work_skill));
            mViewModel.photos.setValue(photoModels);
            mViewModel.skillName.setValue(name);
            binding.photoPickerView.setModifyAble(true);
            // Hiding Save and Next keeps type at its initial 0 in edit mode, so a successful
            // update always closes the page.
            binding.btnSaveAndNext.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_skill;
    }

    @Override
    public int getPageTitle() {
        return R.string.new_work_skill;
    }


    @Override
    public void onClickEvent(final View view) {
        switch (view.getId()) {
            case R.id.btnSaveAndNext:
                doSave();
                type = 1;
                break;
            case R.id.btnSave:
                // Edit mode updates the skill by its stored id and does not touch type.
                if (isEditMode) {
                    mViewModel.updateSkill(id, binding.photoPickerView.getData());
                } else {
                    doSave();
                    type = 0;
                }
                break;
        }
    }


    public void doSave() {
        mViewModel.saveSkill(binding.photoPickerView.getData());
        PhoneSysUtils.hideSoft(getActivity());

        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //隐藏键盘
            imm.hideSoftInputFromWindow(binding.etSkillName.getApplicationWindowToken(), 0);
        }
    }


    /**
     * 选择图片回调
     */
    @Override
    public void onPickerPhotos(final ArrayList<AlbumFile> result) {
        // The view model receives the count of the raw picker result, taken before paths are
        // de-duplicated below.
        mViewModel.handlePhotoList(result.size());
        final Comparator<AlbumFile> comparator = (f1, f2) -> (f1.getPath().compareTo(f2.getPath()));
        // Files are compared by path, so two picks with the same path collapse into one upload.
        // Uploads then run in path order, not pick order.
        final Set<AlbumFile> rights = new TreeSet<>(comparator);
        rights.addAll(result);
        for (final AlbumFile albumFile : rights) {
            mViewModel.uploadImage(new File(albumFile.getPath()));
        }

        // The checked list is synced back to the picker only when creating a skill.
        if (!isEditMode)
            binding.photoPickerView.setCheckedList(result);
    }

    @Override
    public void onScanPhoto(final AlbumFile item) {
    }
}
