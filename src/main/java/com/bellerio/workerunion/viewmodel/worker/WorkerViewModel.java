/*
 * Backs a paged worker search screen and its category and area pickers with LiveData.
 * loadWorkerList builds a request map from the page counters and the optional filters (inputText,
 * workArea, workType, workState). On response it overwrites pageNo, pageSize and total with the
 * server's values and replaces workerList with that page. The four picker loaders share one
 * pattern: read the local database by a parent id and publish the rows if any; otherwise fetch
 * from the server, stamp each row with the parent id and the current time, save the batch and
 * publish it. reloadWorkList resets the counters first, so calling loadWorkerList alone asks for
 * the page after the last one received.
 */
package com.bellerio.workerunion.viewmodel.worker;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class WorkerViewModel extends BaseViewModel {

    /**
     * Holds only the most recent page, because onNext sets the server's list instead of appending
     * to the current one.
     */
    public PublicMutableLiveData<List<WorkerEntity.Worker>> workerList;

    public MutableLiveData<Integer> pickerType;

    public MutableLiveData<List<CategoryEntity>> categoryList;
    
    public MutableLiveData<List<CategoryEntity>> detailList;

    public MutableLiveData<List<CategoryEntity>> categoryCityList;
    
    public MutableLiveData<List<CategoryEntity>> detailCityList;

    /**
     * Starts at 5, is set to 10 by reloadWorkList, and is then overwritten by the page size in
     * each response.
     */
    public int pageSize = 5;

    /**
     * Number of the last page requested or received; loadWorkerList pre-increments it, so 0 means
     * the next request asks for page 1.
     */
    public int pageNo = 0;

    /**
     * Copied from the server's total on each successful load; it is not computed locally.
     */
    public int total = 0;

    public String inputText;

    /**
     * Sent as the whole array under "areaName", and only when DataFactory.isEmpty reports it
     * non-empty.
     */
    public String[] workArea;

    public String[] workType;

    /**
     * Defaults to "01"; an empty value or "00" leaves searchType out of the request entirely.
     */
    public String workState = "01";


    /**
     * The fields have no initializers, so every branch runs; each list holder starts with an empty
     * list, so getValue() is non-null before the first load.
     */
    public WorkerViewModel() {

        if (null == workerList){
            workerList = new PublicMutableLiveData<>();
            workerList.setValue(new ArrayList<>());
        }

        if (null == pickerType){
            pickerType = new MutableLiveData<>();
        }

        if (null == categoryList){
            categoryList = new MutableLiveData<>();
            categoryList.setValue(new ArrayList<>());
        }

        if (null == detailList){
            detailList = new MutableLiveData<>();
            detailList.setValue(new ArrayList<>());
        }

        if (null == categoryCityList){
            categoryCityList = new MutableLiveData<>();
            categoryCityList.setValue(new ArrayList<>());
        }

        if (null == detailCityList){
            detailCityList = new MutableLiveData<>();
            detailCityList.setValue(new ArrayList<>());
        }
    }

    /**
     * 重新加载工人列表
     */
    public void reloadWorkList(){
        // With pageNo at 0, the pre-increment in loadWorkerList requests page 1; pageSize also
        // switches from its initial 5 to 10 here.
        pageNo = 0;
        pageSize = 10;
        // Observers see an empty list while the fresh first page is loading.
        workerList.setValue(new ArrayList<>());
        loadWorkerList();
    }

    /**
     * 加载工人列表
     */
    public void loadWorkerList() {
        // The progress indicator turned on here is turned off in onCompleted or onError.
        sendNotice4Progress(true);
        Map<String, Object> params = new HashMap<>();
        // pageNo is advanced before the request is sent. For example, 0 becomes 1 and pageNum 1 is
        // sent; if the call fails, pageNo stays at 1 because onNext never resets it.
        params.put("pageNum", ++pageNo);
        params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(inputText)) {
            params.put("searchTerm", inputText);
        }


        if (!DataFactory.isEmpty(workArea)){
            params.put("areaName", workArea);
        }

        if (!DataFactory.isEmpty(workType)){
            params.put("workTypeName", workType);
        }

        //检索类型为空或"00"时不传
        if (!TextUtils.isEmpty(workState) && !"00".equals(workState)){
            params.put("searchType", workState);
        }

        addSubscribe(ServiceUtil.getInstance().loadWorkerList(params, new Observer<ResultEntity<WorkerEntity>>() {

            @Override
            public void onCompleted() {
                sendNotice4Progress(false);
            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendNotice4Progress(false);
            }

            @Override
            public void onNext(ResultEntity<WorkerEntity> workerEntityResultEntity) {
                WorkerEntity entity = workerEntityResultEntity.getData();

                // The server's paging replaces the local counters; for example, a reply with
                // pageNum 2 and pageSize 10 makes the next loadWorkerList request page 3 with size
                // 10.
                total = entity.getTotal();
                pageNo = entity.getPageNum();
                pageSize = entity.getPageSize();

                workerList.setValue(entity.getList());

                LogUtil.error("服务器总条数：" + total + "  实际加载条数：" + workerEntityResultEntity.getData().getList().size());
            }
        }));
    }



    /**
     * Loads top-level work categories under the fixed parent id "GZFL1001", reading the database
     * before the server.
     */
    public void loadCategoryList(){

        List<CategoryEntity> entities = SqlDataUtil.getInstance().getItemBySuperId("GZFL1001");

        // A non-empty cache returns early and the server is not contacted, so cached rows are
        // never refreshed by this method; a null or empty result falls through to the network.
        if (null != entities && entities.size() > 0){
            categoryList.setValue(entities);
            return;
        }

        // Failures are silently ignored and categoryList keeps its previous value.
        addSubscribe(ServiceUtil.getInstance().loadWorkType(
                "GZFL1001",
                new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                List<CategoryEntity> data = categoryResultEntity.getData();
                for (CategoryEntity item : data){
                    // The parent id is stamped so the next getItemBySuperId("GZFL1001") lookup
                    // finds these rows in the cache.
                    item.setSuperId("GZFL1001");
                    item.setCreateTime(System.currentTimeMillis());
                }

                SqlDataUtil.getInstance().saveItemBatch(data);

                categoryList.setValue(data);
            }
        }));
    }
    
    /**
     * Loads the child categories of the given key into detailList, using the same cache-first
     * steps with key as the parent id.
     */
    public void loadDetailList(String key){

        List<CategoryEntity> entities = SqlDataUtil.getInstance().getItemBySuperId(key);

        if (null != entities && entities.size() > 0){
            detailList.setValue(entities);
            return;
        }


        addSubscribe(ServiceUtil.getInstance().loadWorkType(key,new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                List<CategoryEntity> data = categoryResultEntity.getData();
                for (CategoryEntity item : data){
                    item.setSuperId(key);
                    item.setCreateTime(System.currentTimeMillis());
                }

                SqlDataUtil.getInstance().saveItemBatch(data);

                detailList.setValue(data);
            }
        }));
    }

    /**
     * Loads top-level areas, cached under the parent id "P" and fetched from the server with level
     * 1.
     */
    public void loadCategoryCityList(){

        List<CategoryEntity> entities = SqlDataUtil.getInstance().getAreasBySuperId("P");

        if (null != entities && entities.size() > 0){
            categoryCityList.setValue(entities);
            LogUtil.error("数据库获取数据");
            return;
        }

        addSubscribe(ServiceUtil.getInstance().loadArea(1, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                List<CategoryEntity> data = categoryResultEntity.getData();
                for (CategoryEntity item : data){
                    item.setSuperId("P");
                    item.setCreateTime(System.currentTimeMillis());
                }

                LogUtil.error("服务器获取数据");

                SqlDataUtil.getInstance().saveItemBatch(data);
                categoryCityList.setValue(data);
            }
        }));
    }

    /**
     * Loads the child areas of key at the given level into detailCityList, cache-first as above.
     */
    public void loadDetailCityList(String key, int level){

        List<CategoryEntity> entities = SqlDataUtil.getInstance().getAreasBySuperId(key);

        if (null != entities && entities.size() > 0){
            detailCityList.setValue(entities);
            return;
        }

        addSubscribe(ServiceUtil.getInstance().loadAreaById(key, level, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                List<CategoryEntity> data = categoryResultEntity.getData();

                for (CategoryEntity item : data){
                    item.setSuperId(key);
                    item.setCreateTime(System.currentTimeMillis());
                }

                // A synthetic row is prepended, keyed as key + "all" (for key "X", "Xall") and
                // labelled with the localized "all" string. Because it is saved with the same
                // parent id, later cache hits also return it.
                CategoryEntity all = new CategoryEntity();
                all.setKey(key + "all");
                all.setValue(App.getStringById(R.string.all));
                all.setSuperId(key);
                all.setCreateTime(System.currentTimeMillis());
                data.add(0, all);

                SqlDataUtil.getInstance().saveItemBatch(data);

                detailCityList.setValue(categoryResultEntity.getData());
            }
        }));
    }
}
