/*
 * Lets the user write a coworker-circle post with up to nine photos and publish it. Picked photos
 * are uploaded one by one through CoworkersCircleViewModel, and its photos LiveData feeds the
 * results back into the picker view. On publish, the uploaded file URLs held by the picker become
 * the post's attachments. On success the PUBLISH_TAG preference is set to true so the list screen
 * reloads on resume, and this page closes.
 */
package com.bellerio.workerunion.view.me.coworkerscircle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentPublishCoworkersCircleBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 发布工友圈
 */
public class MinePublishCoworkersCircleFragment extends BaseFragment<CoworkersCircleViewModel> implements
        OnClickEvent {
    /**
     * Preference key shared with MineCoworkersCircleFragment. A true value means a post was
     * published and the list must reload.
     */
    public static final String PUBLISH_TAG = "MinePublishCoworkersCircleFragment";
    private FragmentPublishCoworkersCircleBinding fragmentPublishCoworkersCircleBinding;
    private PickerPhotoView photoPickerView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentPublishCoworkersCircleBinding = (FragmentPublishCoworkersCircleBinding) baseBinding;
        mViewModel = new ViewModelProvider(this).get(CoworkersCircleViewModel.class);
        mViewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);
        fragmentPublishCoworkersCircleBinding.setEvent(this);
        fragmentPublishCoworkersCircleBinding.setCoworkersCircle(mViewModel);
        photoPickerView = fragmentPublishCoworkersCircleBinding.pickerPhoto;
        // The loading dialog cannot be cancelled by the user while a request shown by it runs.
        loadingDialog.setCancelable(false);
        return view;
    }


    @Override
    public void initPage() {
        super.initPage();
        photoPickerView.addData(new ArrayList<>());
        photoPickerView.setMaxPickerNum(9);
        photoPickerView.setModifyAble(true);
        photoPickerView.show(new SoftReference<>(requireActivity()));
        photoPickerView.addPickCallBack(new PhotoPickerCallBack() {

            @Override
            public void onPickerPhotos(ArrayList<AlbumFile> resultList) {
                // The view model is given the picked count before any upload starts.
                mViewModel.handlePhotoList(resultList.size());
                // A TreeSet ordered by path drops repeated picks of the same file, so each path is
                // uploaded once, in path order. No completion callback is passed to uploadImage.
                final Set<AlbumFile> resultSet = new TreeSet<>(Comparator.comparing(AlbumFile::getPath));
                resultSet.addAll(resultList);
                for (AlbumFile albumFile : resultSet) {
                    mViewModel.uploadImage(new File(albumFile.getPath()), null);
                }
            }


            @Override
            public void onScanPhoto(AlbumFile curData) {
            }

        });
        // Each new photos value is handed to the picker's addData.
        mViewModel.photos.observe(getViewLifecycleOwner(), photoEntities -> photoPickerView.addData(photoEntities));
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.coworkers_circle_publish) {//点击发布
            publish();
        }
    }

    /**
     * 发布工友圈
     */
    private void publish() {
        // Entries with an empty file URL are skipped, so only photos that have an upload URL
        // become attachments. With no such photos, an empty array is set.
        List<String> pics = new ArrayList<>();
        List<PhotoEntity> data = photoPickerView.getData();
        data.stream().forEach(item -> {
            if (!TextUtils.isEmpty(item.getFileUrl())) {
                pics.add(item.getFileUrl());
            }
        });
        // The attachments go into the post entity held by circleEntityLiveData, which the layout
        // binds through setCoworkersCircle. That LiveData must hold a value by this point.
        mViewModel.circleEntityLiveData.getValue().setAttachments(pics.toArray(new String[0]));
        mViewModel.publishCoworkersCircle(b -> {
            // The flag is set before gotoBack so the list screen sees it in its onResume.
            SpUtil.put(PUBLISH_TAG, true);
            gotoBack();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_coworkers_circle;
    }

    @Override
    public int getPageTitle() {
        return R.string.publish_post;
    }

    @Override
    public void loadData() {

    }
}
