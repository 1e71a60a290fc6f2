/*
 * Backs the notepad screens: a paged, keyword-filtered note list, the detail of one note, adding
 * or editing a note, and photo uploads. The view fills the form state in noteDate, content and
 * photos before calling addNotepad or editNote. Those methods turn that state into a request map
 * for ServiceUtil. In the photo list, an entry of type 0 is the add slot, and only entries of any
 * other type are sent as files. Results reach the view through LiveData, BaseViewModel's loading
 * and notice calls, and ResponseCode success codes.
 */
package com.bellerio.workerunion.viewmodel.record.notepad;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.record.notepad.NotepadEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class NotepadViewModel extends BaseViewModel {

    /**
     * Last page requested by loadNotepad. It is incremented before each request, so starting from
     * 0 the first call asks for page 1.
     */
    public int pageNum = 0;
    /**
     * Sent as pageSize inside pagingInfo on every list request.
     */
    public int pageSize=20;

    /**
     * Total reported by the last list response.
     */
    public int total;

    /**
     * When not empty, loadNotepad sends it as the content filter.
     */
    public String keyword;


    /**
     * Receives each loaded page. A new page replaces the previous one rather than being added to
     * it.
     */
    public PublicMutableLiveData<List<NotepadEntity>> notepadList;

    /**
     * Note text from the form. addNotepad refuses to send an empty value, while editNote simply
     * leaves it out.
     */
    public MutableLiveData<String> content;

    /**
     * Filled by loadNoteDetail with the data of the response.
     */
    public PublicMutableLiveData<NotepadEntity> noteDetail;

    /**
     * 记事本添加日期
     */
    public String noteDate;

    /**
     * Number of uploads in progress. It goes up before each upload request and down when that
     * upload ends.
     */
    public int loadingCount = 0;

    public MutableLiveData<List<PhotoEntity>> photos;

    public NotepadViewModel(){
        // Starts the photo list with one type 0 entry with an empty URL. This is the add slot,
        // which the request builders skip.
        if (photos == null) {
            photos = new MutableLiveData<>();
            List<PhotoEntity> list = new ArrayList<>();
            list.add(new PhotoEntity(0, ""));
            photos.setValue(list);
        }


        if(notepadList==null){
            notepadList=new PublicMutableLiveData<List<NotepadEntity>>();
        }
        if(content==null){
            content=new MutableLiveData<>();
        }

        if(noteDetail==null){
            noteDetail=new PublicMutableLiveData<NotepadEntity>();
        }
    }


    /**
     * 编辑记事本
     *
     */
    public void editNote(String uniqueNo, List<PhotoEntity> photoe) {
        // Only uniqueNo is always sent. title and content go in only when not empty, so a blank
        // date or text is omitted from the request rather than sent.
        Map<String, Object> params = new HashMap<>();
        params.put("uniqueNo", uniqueNo);
        if (!TextUtils.isEmpty(noteDate)) {
            params.put("title", noteDate);
        }
        if (content.getValue() != null) {
            if (!TextUtils.isEmpty(content.getValue())) {
                params.put("content", content.getValue());
            }
        }
        if (!DataFactory.isEmpty(photoe)) {
            if (photoe.size() > 0) {
                List<Map<String, String>> fileList = new ArrayList<>();
                for (int i = 0; i < photoe.size(); i++) {
                    PhotoEntity photoEntity = photoe.get(i);
                    // Type 0 marks the add slot. For example, [uploaded type 1, slot type 0]
                    // yields a fileList with one map.
                    if (photoEntity.getType() != 0) {
                        Map<String, String> item = new HashMap<>();
                        item.put("fileUrl", photoEntity.getFileUrl());
                        item.put("fileType", photoEntity.getFileType());
                        fileList.add(item);
                    }
                }
                // When every entry is an add slot, the list is empty and no fileList key is sent.
                if (!DataFactory.isEmpty(fileList)) {
                    params.put("fileList", fileList);
                }
            }
        }
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().editNote(params, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.error("请求错误：" + e.toString());
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                // A non-SUCCESS code shows the server's own message and skips the success code.
                if (!CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Error(resultEntity.getMessage());
                    return;
                }
                LogUtil.error("请求成功：");
                sendNoticeByCode(ResponseCode.Edit_Note_Success);
            }
        }));
    }

    /**
     * 加载记事本详情
     */
    public void loadNoteDetail(String uniqueNo){
        Map<String, Object> params = new HashMap<>();
        params.put("uniqueNo",uniqueNo);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadNoteDetail(params, new Observer<ResultEntity<NotepadEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<NotepadEntity> resultEntity) {
                noteDetail.setValue(resultEntity.getData());
            }
        }));
    }

    /**
     *添加记事本
     *
     */
    public void addNotepad(String recordDate, List<PhotoEntity> photoe) {
        Map<String, Object> params = new HashMap<>();
        // Validation runs before any request or loading indicator. A missing date or content only
        // shows a warning, and the method returns.
        if (TextUtils.isEmpty(noteDate)) {
            sendNotice4Warn(App.getStringById(R.string.notepad_select_date));
            return;
        }
        if (content.getValue() == null || TextUtils.isEmpty(content.getValue())) {
            sendNotice4Warn(App.getStringById(R.string.notepad_input_content));
            return;
        }

        if (!DataFactory.isEmpty(photoe)) {
            if (photoe.size() > 0) {
                List<Map<String, String>> fileList = new ArrayList<>();
                for (int i = 0; i < photoe.size(); i++) {
                    PhotoEntity photoEntity = photoe.get(i);
                    if (photoEntity.getType() != 0) {
                        Map<String, String> item = new HashMap<>();
                        item.put("fileUrl", photoEntity.getFileUrl());
                        item.put("fileType", photoEntity.getFileType());
                        fileList.add(item);
                    }
                }
                if (!DataFactory.isEmpty(fileList)) {
                    params.put("fileList", fileList);
                }
            }
        }
        // The caller's recordDate and the form's noteDate are sent separately, as recordDate and
        // title.
        params.put("recordDate", recordDate);
        params.put("title", noteDate);
        params.put("content", content.getValue());
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().addNotepad(params, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                if (!CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Error(resultEntity.getMessage());
                    return;
                }
                sendNoticeByCode(ResponseCode.Add_Note_Success);
            }
        }));
    }

    /**
     * 加载记事本列表
     */
    public void loadNotepad(){
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        paging.put("pageSize", pageSize);
        // Pre-incremented, so successive calls send pages 1, 2, 3 with pageSize 20. The counter
        // advances even when a request fails.
        paging.put("pageNum", ++pageNum);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("content", keyword);
        }
        params.put("pagingInfo", paging);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadNotepad(params, new Observer<ResultUniversally<NotepadEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultUniversally<NotepadEntity> resultUniversally) {
                // Only this page is published, and total keeps the count reported by the server.
                total = resultUniversally.getData().getTotal();
                List<NotepadEntity> data = resultUniversally.getData().getList();
                notepadList.setValue(data);
            }
        }));
    }

    public List<PhotoEntity> getPhotos() {
        return photos.getValue();
    }

    /**
     * Resets the photo list to just the add slot when size is under 9, and to an empty list at 9
     * or more. For example, size 9 yields no slot, so nothing more can be added from it.
     */
    public void handlePhotoList(int size) {
        List<PhotoEntity> list = new ArrayList<>();
        if (size < 9) {
            list.add(new PhotoEntity(0, ""));
        }
        photos.setValue(list);
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        // Counted before the request so that the completion handlers can decide when to clear the
        // indicator.
        loadingCount++;
        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                loadingCount--;
                // After decrementing, the indicator is cleared once the count is 1 or less; a
                // single upload goes from 1 to 0 and clears it.
                if (loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingCount--;
                if (loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
                // mView may be unset, in which case the failure is only reflected by the loading
                // state. Otherwise it receives code 400 and the exception message.
                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity resultEntity) {
                // A non-SUCCESS code shows a generic failure and leaves photos unchanged.
                if (!CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                // The returned string is used as both fileUrl and path, and the file is marked as
                // a type 1 picture so that the request builders include it.
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setFileUrl(resultEntity.getData());
                photoEntity.setFileType("picture");
                photoEntity.setPath(resultEntity.getData());
                photoEntity.setType(1);
                // photos is replaced by a one-element list holding only the new photo, without
                // earlier entries or the add slot.
                List<PhotoEntity> list = new ArrayList<>();
                list.add(0, photoEntity);
                photos.setValue(list);
            }
        }));
    }
}
