/*
 * Backs the screens for a worker's project experience: it holds form state in LiveData fields,
 * uploads photos, sends new or edited experience records, loads the experience list and fills area
 * and work-type pickers. Each network call goes through ServiceUtil and is registered with
 * addSubscribe, and results are published by setting the matching LiveData. Save and edit read
 * projectName, time, workAreaPickerData and description, so the view must fill these first. The
 * picker loaders check the local SqlDataUtil store by parent id first and fetch from the server
 * only when nothing is stored. After a fetch, they tag each entry with its parent id and a
 * creation time and then save it.
 */
package com.bellerio.workerunion.viewmodel.me.card.exp;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class ExpViewModel extends BaseViewModel {

    /**
     * Photo cap used by handlePhotoList: a placeholder slot is offered only while fewer than this
     * many are selected.
     */
    public int maxPicker = 9;
    /** 项目经验列表 */
    public PublicMutableLiveData<List<WorkCardEntity.Experience>> expList;
    /**
     * Entries of type 0 are placeholders; only entries with another type are sent as image URLs by
     * saveExp and editExp.
     */
    public PublicMutableLiveData<List<PhotoEntity>> photos;
    public MutableLiveData<List<CategoryEntity>> categoryCityList;
    public MutableLiveData<List<CategoryEntity>> detailCityList;
    public MutableLiveData<List<CategoryEntity>> categoryList;
    public MutableLiveData<List<CategoryEntity>> detailList;
    public MutableLiveData<String[]> workArea;
    public MutableLiveData<PickerDataEntity> workAreaPickerData;
    public MutableLiveData<String> time;
    public MutableLiveData<String> description;
    /** 项目名称 */
    public String projectName;

    /**
     * Owner id passed to loadExpList; set it before calling that method.
     */
    public String id;

    /**
     * Counts uploads started by uploadImage that have not yet completed or failed.
     */
    int loadingCount = 0;

    public ExpViewModel() {
        if (expList == null) {
            expList = new PublicMutableLiveData<>();
        }
        // Fields are always null when the constructor runs, so each check passes; photos starts
        // with one type-0 placeholder rather than an empty list.
        if (photos == null) {
            photos = new PublicMutableLiveData<>();
            List<PhotoEntity> list = new ArrayList<>();
            list.add(new PhotoEntity(0, ""));
            photos.setValue(list);
        }
        if (categoryCityList == null) {
            categoryCityList = new MutableLiveData<>();
        }
        if (detailCityList == null) {
            detailCityList = new MutableLiveData<>();
        }
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
        }
        if (detailList == null) {
            detailList = new MutableLiveData<>();
        }
        if (workArea == null) {
            workArea = new MutableLiveData<>();
        }
        if (workAreaPickerData == null) {
            workAreaPickerData = new MutableLiveData<>();
        }
        if (time == null) {
            time = new MutableLiveData<>();
        }
        if (description == null) {
            description = new MutableLiveData<>();
        }
    }

    public List<PhotoEntity> getPhotos() {
        return photos.getValue();
    }

    // 重置照片列表
    public void handlePhotoList(int selectCount) {
        // Replaces the whole photo list rather than editing it: for example, selectCount 3 gives
        // one placeholder entry, and selectCount 9 gives an empty list.
        List<PhotoEntity> dataList = new ArrayList<>();
        if (selectCount < maxPicker) {
            dataList.add(new PhotoEntity(0, ""));
        }
        photos.setValue(dataList);
    }

    // 上传图片接口
    public void uploadImage(File data) {
        sendLoadingNotice(true);
        // The count rises before the request, so the callbacks below see at least 1 for this
        // upload.
        loadingCount++;
        addSubscribe(ServiceUtil.getInstance().uploadImage(data, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                loadingCount--;
                // The loading notice is hidden once at most one upload is still counted. For
                // example, two uploads raise the count to 2, and the first to finish drops it to
                // 1, which already hides it.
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
                // mView may be null when no view is attached; the error is then only reflected by
                // the hidden loading notice.
                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity result) {
                // A response with a non-success code still reaches onNext, so the code is checked
                // here and the photo list is left as it was.
                if (!CodeState.SUCCESS.equals(result.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                // The returned string is stored as the path of a type-1 entry, and the list is
                // replaced by just this one entry.
                PhotoEntity entity = new PhotoEntity(1, result.getData());
                List<PhotoEntity> dataList = new ArrayList<>();
                dataList.add(0, entity);
                photos.setValue(dataList);
            }
        }));
    }

    /*编辑项目经验*/
    public void editExp(String uniqueNo, List<PhotoEntity> photos) {
        Map<String, Object> params = new HashMap<>();
        PickerDataEntity data = workAreaPickerData.getValue();
        String time = this.time.getValue();
        // projectName, a picked work area and a time are all required; description and photos may
        // be missing.
        if (TextUtils.isEmpty(projectName) || data == null || TextUtils.isEmpty(time)) {
            sendNotice4Error(App.getStringById(R.string.empty_tip));
            return;
        }
        if (!DataFactory.isEmpty(photos)) {
            List<String> images = new ArrayList<>();
            for (PhotoEntity p : photos) {
                // Type-0 placeholders are skipped, and the imageUrl key is left out entirely when
                // no real photo remains.
                if (p.getType() != 0) images.add(p.getPath());
            }
            if (!DataFactory.isEmpty(images)) params.put("imageUrl", images);
        }
        params.put("uniqueNo", uniqueNo);
        params.put("projectName", projectName);    //项目名称
        //完成时间
        if (time.length() > 15) {
            params.put("completionTime", time);
        } else {
            params.put("completionTime", time + " 00:00:00");
        }
        // data1 supplies the province and data2 the city, each as a value name and key code;
        // either may be absent and is then simply not sent.
        if (data.getData1() != null) {
            params.put("provinceName", data.getData1().getValue());
            params.put("provinceCode", data.getData1().getKey());
        }
        if (data.getData2() != null) {
            params.put("cityName", data.getData2().getValue());
            params.put("cityCode", data.getData2().getKey());
        }
        // May be null if the description was never set.
        params.put("description", this.description.getValue());   //项目描述
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().editExp(params, new Observer<ResultEntity>() {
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
            public void onNext(ResultEntity result) {
                // The response body is not inspected; any emitted result is reported as a
                // successful edit through the response code.
                sendNoticeByCode(ResponseCode.Edit_Exp_Success);
            }
        }));
    }

    // 接口-新增项目经验
    public void saveExp(List<PhotoEntity> photos) {
        // Builds the same parameters as editExp but without uniqueNo, which marks this as a new
        // record.
        Map<String, Object> params = new HashMap<>();
        PickerDataEntity data = workAreaPickerData.getValue();
        String time = this.time.getValue();
        if (TextUtils.isEmpty(projectName) || data == null || TextUtils.isEmpty(time)) {
            sendNotice4Error(App.getStringById(R.string.empty_tip));
            return;
        }
        if (!DataFactory.isEmpty(photos)) {
            List<String> images = new ArrayList<>();
            for (PhotoEntity p : photos) {
                if (p.getType() != 0) {
                    images.add(p.getPath());
                }
            }
            if (!DataFactory.isEmpty(images)) {
                params.put("imageUrl", images);
            }
        }
        params.put("projectName", projectName);    //项目名称
        //完成时间
        params.put("completionTime", time + " 00:00:00");
        if (data.getData1() != null) {
            params.put("provinceName", data.getData1().getValue());
            params.put("provinceCode", data.getData1().getKey());
        }
        if (data.getData2() != null) {
            params.put("cityName", data.getData2().getValue());
            params.put("cityCode", data.getData2().getKey());
        }
        params.put("description", this.description.getValue());   //项目描述
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().saveProjectExp(params, new Observer<ResultEntity>() {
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
            public void onNext(ResultEntity result) {
                // As in editExp, any emitted result is treated as success.
                sendNotice4Success(App.getStringById(R.string.new_project_exp_success));
            }
        }));
    }

    public void loadExpList() {
        sendLoadingNotice(true);
        // Uses the id field, which must be set beforehand; the whole list is replaced by the
        // response data.
        addSubscribe(ServiceUtil.getInstance().loadExpList(id, new Observer<ResultEntity<List<WorkCardEntity.Experience>>>() {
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
            public void onNext(ResultEntity<List<WorkCardEntity.Experience>> result) {
                expList.setValue(result.getData());
            }
        }));
    }

    // 获取城市数据
    public void loadCategoryCityList() {
        // "P" is the parent id under which top-level areas are stored; a non-empty local result
        // skips the network call.
        List<CategoryEntity> list = SqlDataUtil.getInstance().getAreasBySuperId("P");
        if (list != null && list.size() > 0) {
            categoryCityList.setValue(list);
            LogUtil.error("数据库获取数据");
            return;
        }
        // Fetched with level 1. Completion and error do nothing, so on failure categoryCityList
        // keeps its previous value and no loading notice is shown.
        addSubscribe(ServiceUtil.getInstance().loadArea(1, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity res) {
                List<CategoryEntity> lis = res.getData();
                for (CategoryEntity entity : lis) {
                    // Tagging with "P" lets the next call find these entries in the database
                    // lookup above.
                    entity.setSuperId("P");
                    entity.setCreateTime(System.currentTimeMillis());
                }
                LogUtil.error("服务器获取数据");
                SqlDataUtil.getInstance().saveItemBatch(lis);
                categoryCityList.setValue(lis);
            }
        }));
    }

    /**
     * 获取城市列表
     */
    public void loadDetailCityList(final String superId, int level) {
        // Child areas are cached under the parent area's id, so each parent is fetched from the
        // server at most until its children are stored.
        List<CategoryEntity> list = SqlDataUtil.getInstance().getAreasBySuperId(superId);
        if (list != null && list.size() > 0) {
            detailCityList.setValue(list);
            return;
        }
        addSubscribe(ServiceUtil.getInstance().loadAreaById(superId, level, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity res) {
                List<CategoryEntity> list = res.getData();
                for (CategoryEntity entity : list) {
                    // Each child is tagged with the parent id that was requested, not one taken
                    // from the response.
                    entity.setSuperId(superId);
                    entity.setCreateTime(System.currentTimeMillis());
                }
                // A synthetic "all" entry, keyed as superId plus "all", is put first in the
                // fetched list before saving, so later database hits also start with it.
                CategoryEntity entity = new CategoryEntity();
                entity.setKey(superId + "all");
                entity.setValue(App.getStringById(R.string.all));
                entity.setSuperId(superId);
                entity.setCreateTime(System.currentTimeMillis());
                list.add(0, entity);
                SqlDataUtil.getInstance().saveItemBatch(list);
                detailCityList.setValue(res.getData());
            }
        }));
    }

    // 获取工种大类
    public void loadCategoryList() {
        // Top-level work types are stored under the parent id "GZFL1001"; this lookup uses
        // getItemBySuperId, unlike the area loaders.
        List<CategoryEntity> list = SqlDataUtil.getInstance().getItemBySuperId("GZFL1001");
        if (list != null && list.size() > 0) {
            categoryList.setValue(list);
            return;
        }
        // The same code is sent to the server as the parent type, and failures are ignored as in
        // the area loaders.
        addSubscribe(ServiceUtil.getInstance().loadWorkType("GZFL1001", new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity res) {
                List<CategoryEntity> list = res.getData();
                for (CategoryEntity entity : list) {
                    entity.setSuperId("GZFL1001");
                    entity.setCreateTime(System.currentTimeMillis());
                }
                SqlDataUtil.getInstance().saveItemBatch(list);
                categoryList.setValue(list);
            }
        }));
    }

    /**
     * 获取工种小类
     */
    public void loadDetailList(final String categoryCode) {
        // Subtypes are cached under the chosen category code, which is also the parent id sent to
        // the server.
        List<CategoryEntity> list = SqlDataUtil.getInstance().getItemBySuperId(categoryCode);
        if (list != null && list.size() > 0) {
            detailList.setValue(list);
            return;
        }
        addSubscribe(ServiceUtil.getInstance().loadWorkType(categoryCode, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity res) {
                List<CategoryEntity> list = res.getData();
                for (CategoryEntity entity : list) {
                    // The request's categoryCode is written into each entry so the database lookup
                    // above finds them on the next call.
                    entity.setSuperId(categoryCode);
                    entity.setCreateTime(System.currentTimeMillis());
                }
                SqlDataUtil.getInstance().saveItemBatch(list);
                detailList.setValue(list);
            }
        }));
    }
}
