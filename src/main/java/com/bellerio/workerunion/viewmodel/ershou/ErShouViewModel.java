/*
 * Backs the second-hand trade screens: a photo slot list for the image picker and upload, a paged
 * list query built from category, type, city and search term, loading of a single entry by UUID,
 * and publishing a new entry. Each request shows the loading notice, runs through ServiceUtil and
 * is registered with addSubscribe, so detachView cancels it. Results reach the view through
 * LiveData fields, which the constructor seeds with empty values so observers never get null.
 * Paging state lives in pageNum and total, and each list call advances pageNum before it sends.
 */
package com.bellerio.workerunion.viewmodel.ershou;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.view.ershou.ErShouFragment;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Uses the raw BaseViewModel type, so mView is seen only as the base contract view.
 */
public class ErShouViewModel extends BaseViewModel {
    public MutableLiveData<List<PhotoEntity>> photos = new MutableLiveData<>();
    /**
     * Limit for handlePhotoList: a count up to this value still gets an empty slot.
     */
    public int maxPicker = 9;

    /**
     * Page already loaded; secondHandTradePage pre-increments it, so starting at 0 makes the first
     * request ask for page 1.
     */
    public int pageNum = 0;
    public int pageSize = 10;
    /**
     * Total count reported by the last successful page query.
     */
    public int total;

    /**
     * Filter values kept as display keys; secondHandTradePage maps category and type to API
     * values.
     */
    public MutableLiveData<String> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<String> typeLivData = new MutableLiveData<>();
    public MutableLiveData<String> cityCodeLivData = new MutableLiveData<>();
    public MutableLiveData<String> cityNameLivData = new MutableLiveData<>();
    public MutableLiveData<String> searchTermLivData = new MutableLiveData<>();

    public MutableLiveData<List<ErShouEntity>> erShouEntityListLiveData = new MutableLiveData<>();
    public MutableLiveData<ErShouEntity> erShouEntityLiveData = new MutableLiveData<>();

    /**
     * Each LiveData is new at this point, so every check is true and every field starts at an
     * empty string, empty list or empty entity.
     */
    public ErShouViewModel() {
        if (erShouEntityListLiveData.getValue() == null) {
            erShouEntityListLiveData.setValue(new ArrayList<>());
        }

        if (erShouEntityLiveData.getValue() == null) {
            erShouEntityLiveData.setValue(new ErShouEntity());
        }

        if(categoryLiveData.getValue()==null){
            categoryLiveData.setValue("");
        }

        if(typeLivData.getValue()==null){
            typeLivData.setValue("");
        }

        if(cityCodeLivData.getValue()==null){
            cityCodeLivData.setValue("");
        }

        if(cityNameLivData.getValue()==null){
            cityNameLivData.setValue("");
        }

        if(searchTermLivData.getValue()==null){
            searchTermLivData.setValue("");
        }

        if (photos.getValue() == null) {
            photos.setValue(new ArrayList<>());
        }

    }

    /**
     * Replaces the photo list rather than appending to it. Example: with maxPicker 9, size 9
     * yields one placeholder entry (type 0, empty path) and size 10 yields an empty list.
     */
    public void handlePhotoList(int size) {
        List<PhotoEntity> entityList = new ArrayList<>();

        if (size <= maxPicker) {
            PhotoEntity entity = new PhotoEntity(0, "");
            entityList.add(entity);
        }

        photos.setValue(entityList);
    }

    /**
     * Uploads one file and, on success, replaces the whole photo list with a single type 1 entry
     * holding the returned path, then calls uploadSuccess with true when it is not null.
     */
    public void uploadImage(File file, Consumer<Boolean> uploadSuccess) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                // The error reaches the view twice: as a notice and, when a view is attached, as
                // onError with code 400.
                sendNotice4Error(DataFactory.getExceptionMessage(e));

                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity result) {
                // A response whose code is not SUCCESS only sends an error notice; the loading
                // notice is then hidden by onCompleted.
                if (!CodeState.SUCCESS.equals(result.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }

                PhotoEntity entity = new PhotoEntity(1, result.getData());

                List<PhotoEntity> entityList = new ArrayList<>();
                entityList.add(0, entity);

                photos.setValue(entityList);

                if (uploadSuccess != null) {
                    uploadSuccess.accept(true);
                }
            }
        }));

    }

    /**
     * Only non-empty filters are added to the query. Example: category set, type and city empty,
     * pageNum 2 before the call gives pageSize 10, pageNum 3 and category only.
     */
    public void secondHandTradePage(String category, String type, String city, String serarchTerm) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageSize", pageSize);
        queryMap.put("pageNum", ++pageNum);

        if (!TextUtils.isEmpty(city)) {
            queryMap.put("area", city);
        }

        if (!TextUtils.isEmpty(category)) {
            // A key missing from the fragment's map still sends the category parameter, with an
            // empty value.
            String apiUse = ErShouFragment.categoryMapStr.getOrDefault(category, "");
            queryMap.put("category", apiUse);
        }

        if (!TextUtils.isEmpty(type)) {
            String apiUse = ErShouFragment.typeMapStr.getOrDefault(type, "");
            queryMap.put("type", apiUse);
        }

        if (!TextUtils.isEmpty(serarchTerm)) {
            queryMap.put("searchTerm", serarchTerm);
        }

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().secondHandTradePage(queryMap, new Observer<ResultUniversally<ErShouEntity>>() {
            // Empty, so the loading notice is hidden in onNext and onError instead.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultUniversally<ErShouEntity> result) {
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    total = result.getData().getTotal();

                    // On success with a null list the LiveData keeps its old list, while total is
                    // still updated.
                    if (result.getData().getList() != null) {
                        erShouEntityListLiveData.setValue(result.getData().getList());
                    }
                } else {
                    sendNotice4Error("失败");
                }
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * Fetches one entry by UUID into erShouEntityLiveData; a null data field leaves the previous
     * entry in place.
     */
    public void secondHandTradePageOne(String UUID) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().secondHandTradePageOne(UUID, new Observer<ResultEntity<ErShouEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<ErShouEntity> result) {
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    if (result.getData() != null) {
                        erShouEntityLiveData.setValue(result.getData());
                    }
                } else {
                    sendNotice4Error("失败");
                }
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * Publishes an entry and calls uploadSuccess with true only when the code is SUCCESS and data
     * is not null.
     */
    public void secondHandTradeAdd(ErShouEntity erShouEntity, Consumer<Boolean> uploadSuccess) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().secondHandTradeAdd(erShouEntity, new Observer<ResultEntity<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<Object> result) {
                // A success code with null data shows neither the success notice nor an error;
                // only the loading notice is hidden.
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    if (result.getData() != null) {
                        sendNotice4Success("保存成功");
                        uploadSuccess.accept(true);
                    }
                } else {
                    sendNotice4Error("失败");
                }
                sendLoadingNotice(false);
            }
        }));
    }


}
