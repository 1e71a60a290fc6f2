/*
 * Keeps a feedback request draft and a LiveData photo list for a picker screen, and calls the
 * shared ServiceUtil for uploads and submission. uploadImage sends one file and, on success,
 * republishes the photo list as just the returned URL. handlePhotoList rebuilds the list, holding
 * at most an add-button placeholder. applyFeedback copies the caller's photos into the draft and
 * submits it. Each network call is registered through addSubscribe, and results reach the screen
 * through the LiveData fields, callbacks and base-class notices.
 */
package com.bellerio.workerunion.viewmodel.me.feedback;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Holds a feedback draft and the photos handed to the picker; the request sends the picker's photos.
 */
public class FeedbackViewModel extends BaseViewModel<BaseContract.View> {

    /**
     * The screen edits this draft object in place; applyFeedback reads it and overwrites its file
     * list before sending.
     */
    public MutableLiveData<FeedbackRequestEntity> feedbackBean = new MutableLiveData<>();

    public MutableLiveData<List<PhotoEntity>> photos = new MutableLiveData<>();
    /**
     * Picker limit: at 6 or more photos, handlePhotoList leaves out the add placeholder.
     */
    public int maxPicker = 6;

    /**
     * Seeds both LiveData fields so that getValue returns a usable draft and list before anything
     * else runs.
     */
    public FeedbackViewModel() {
        if (feedbackBean.getValue() == null) {
            feedbackBean.setValue(new FeedbackRequestEntity());
        }

        if(photos.getValue() == null){
            photos.setValue(new ArrayList<>());
        }
    }
    /**
     * 申请意见反馈
     */
    public void applyFeedback(List<PhotoEntity> photos, Observer<ResultEntity<FeedbackRequestEntity>> observer) {
        // The method parameter photos shadows the field, so the list that gets sent is the
        // caller's, not the LiveData value.
        FeedbackRequestEntity param = this.feedbackBean.getValue();
        List<FeedbackRequestEntity.FileList> fileLists = new ArrayList<>();
        photos.stream().forEach(photo -> {
            FeedbackRequestEntity.FileList file = new FeedbackRequestEntity.FileList();
            file.setFileUrl(photo.getFileUrl());
            file.setFileType(FeedbackRequestEntity.FileListType.PICTURE);
            // Entries whose URL is null or empty are skipped, so only photos carrying a URL reach
            // the request.
            if(!TextUtils.isEmpty(photo.getFileUrl())) {
                fileLists.add(file);
            }
        });
        param.setFileList(fileLists);
        addSubscribe(ServiceUtil.getInstance().applyFeedBack(param, observer));
    }

    /**
     * Replaces the whole list rather than editing it: size 3 gives a list holding only the
     * placeholder, and size 6 gives an empty list.
     */
    public void handlePhotoList(int size) {
        List<PhotoEntity> photoList = new ArrayList<>();
        //如果当前图片少于最大图片数量，则显示图片添加按钮
        if (size < maxPicker) {
            photoList.add(new PhotoEntity(0, ""));
        }
        photos.setValue(photoList);
    }

    public void uploadImage(File file , Consumer<Boolean> callback){
        PhotoEntity photo = new PhotoEntity();
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                List<PhotoEntity> photoList = FeedbackViewModel.this.photos.getValue();
                photoList.remove(photo);
                FeedbackViewModel.this.photos.setValue(photoList);
                // The callback gets true on failure too, so it signals that the upload finished,
                // not that it worked.
                if (callback != null) {
                    callback.accept(true);
                }
                FeedbackViewModel.this.sendNotice4Error(DataFactory.getExceptionMessage(e));

                if (mView != null) {
                    // The view also receives a fixed code 400 together with the raw exception
                    // message.
                    mView.onError(400,e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity result) {
                if (!CodeState.SUCCESS.equals(result.getCode())) {
                    // A non-success code shows a generic failure notice and leaves the published
                    // list as it was.
                    sendNotice4Error("失败");
                    if (callback != null) callback.accept(true);
                    return;
                }
                // On success the published list becomes exactly one entry built from the returned
                // URL, replacing anything shown before.
                PhotoEntity p = new PhotoEntity(1, result.getData());
                List<PhotoEntity> photoList = new ArrayList<>();
                photoList.add(0, p);
                FeedbackViewModel.this.photos.setValue(photoList);
                if(callback != null){
                    callback.accept(true);
                }

            }
        }));
    }
}
