/*
 * Backs a publish-job form: it submits a work card with the phone taken from contact, and fills
 * four option lists for job categories and areas. Each list loader first asks the local database
 * for rows under a parent id and publishes them if there are any. Otherwise it fetches from the
 * server, tags each row with that parent id and the current time, saves the batch, and publishes
 * it. addWorkCard reports to the attached view only when one is set. Network errors in the list
 * loaders are ignored, so those lists keep their earlier values.
 */
package com.bellerio.workerunion.viewmodel.work.publish;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.publish.PublishWorkContract;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class PublishWorkViewModel extends BaseViewModel<PublishWorkContract.View> implements PublishWorkContract.ViewModel {
    /**
     * Bound contact phone; addWorkCard will not send while this is null or empty.
     */
    public MutableLiveData<String> contact;
    
    /**
     * Writes contactPhone into the caller's map, so the map passed in is changed.
     */
    @Override
    public void addWorkCard(Map<String, Object> map) {
        
        String value = contact.getValue();
        
        // With an empty contact it reports the empty_tip string with code 0 to the view, if one is
        // set, and sends nothing.
        if (TextUtils.isEmpty(value)){
            
            if (mView!=null){
                mView.onError(0,App.getStringById(R.string.empty_tip));
            }
            
            return;
        }
        
        map.put("contactPhone",value);
        
        // Both outcomes reach the view only when mView is set; errors go out as code 0 with the
        // exception message.
        addSubscribe(ServiceUtil.getInstance().addWorkCard(map, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onError(0, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity entity) {
                if (mView!=null){
                    mView.onPublishSuccess(entity);
                }
            }
        }));
    }

    /**
     * Creates each LiveData here, with the four lists starting as empty ArrayLists so observers
     * get a list at once.
     */
    public PublishWorkViewModel() {
        if (contact == null) {
            contact = new MutableLiveData<>();
        }

        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
            categoryList.setValue(new ArrayList<>());
        }

        if (detailList == null) {
            detailList = new MutableLiveData<>();
            detailList.setValue(new ArrayList<>());
        }

        if (categoryCityList == null) {
            categoryCityList = new MutableLiveData<>();
            categoryCityList.setValue(new ArrayList<>());
        }

        if (detailCityList == null) {
            detailCityList = new MutableLiveData<>();
            detailCityList.setValue(new ArrayList<>());
        }
    }

    /**
     * Top-level job categories, filled by loadCategoryList.
     */
    public MutableLiveData<List<CategoryEntity>> categoryList;

    /**
     * Sub-categories of the category code last passed to loadDetailList.
     */
    public MutableLiveData<List<CategoryEntity>> detailList;


    /**
     * Cache-first: a non-empty database result for the fixed root id is published and no request
     * is made. Only a null or empty result goes to the server.
     */
    public void loadCategoryList() {

        List<CategoryEntity> categoryList = SqlDataUtil.getInstance().getItemBySuperId("GZFL1001");


        if (categoryList != null && categoryList.size() > 0){

            this.categoryList.setValue(categoryList);

            return;
        }

        addSubscribe(ServiceUtil.getInstance().loadWorkType("GZFL1001", new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity entity) {

                List<CategoryEntity> data = entity.getData();

                // Rows are tagged with the same root id used for the database lookup above, plus a
                // creation time, before being saved.
                for (CategoryEntity datum : data) {
                    datum.setSuperId("GZFL1001");
                    datum.setCreateTime(System.currentTimeMillis());
                }

                SqlDataUtil.getInstance().saveItemBatch(data);

                PublishWorkViewModel.this.categoryList.setValue(data);
            }
        }));
    }

    /**
     * Same cache-first flow as loadCategoryList, keyed by categoryCode, which serves both as the
     * lookup key and as the superId on saved rows.
     */
    public void loadDetailList(String categoryCode) {

        List<CategoryEntity> categoryList = SqlDataUtil.getInstance().getItemBySuperId(categoryCode);


        if (categoryList != null && categoryList.size() > 0){

            this.detailList.setValue(categoryList);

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
            public void onNext(CategoryResultEntity categoryResultEntity) {

                List<CategoryEntity> data = categoryResultEntity.getData();

                for (CategoryEntity datum : data) {
                    datum.setSuperId(categoryCode);
                    datum.setCreateTime(System.currentTimeMillis());
                }

                SqlDataUtil.getInstance().saveItemBatch(data);

                detailList.setValue(data);

            }
        }));
    }

    public MutableLiveData<List<CategoryEntity>> categoryCityList;

    public MutableLiveData<List<CategoryEntity>> detailCityList;


    /**
     * Same flow for top-level areas, read with getAreasBySuperId under the id "P" and fetched from
     * the server with loadArea(1).
     */
    public void loadCategoryCityList() {

        List<CategoryEntity> areaList = SqlDataUtil.getInstance().getAreasBySuperId("P");


        if (areaList !=null && areaList.size() >0){

            this.categoryCityList.setValue(areaList);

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

                for (CategoryEntity datum : data) {
                    datum.setSuperId("P");
                    datum.setCreateTime(System.currentTimeMillis());
                }


                LogUtil.error("服务器获取数据");

                SqlDataUtil.getInstance().saveItemBatch(data);

                categoryCityList.setValue(data);

            }
        }));
    }

    /**
     * Same flow for the areas under cityCodeA; i is passed unchanged to loadAreaById.
     */
    public void loadDetailCityList(String cityCodeA, int i) {

        List<CategoryEntity> areaList = SqlDataUtil.getInstance().getAreasBySuperId(cityCodeA);

        if (areaList !=null && areaList.size() >0){

            this.detailCityList.setValue(areaList);

            return;
        }

        addSubscribe(ServiceUtil.getInstance().loadAreaById(cityCodeA, i, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {

                List<CategoryEntity> datas = categoryResultEntity.getData();

                for (CategoryEntity data : datas) {
                    data.setSuperId(cityCodeA);
                    data.setCreateTime(System.currentTimeMillis());
                }

                // prepend an "all" entry for this area
                CategoryEntity categoryEntity = new CategoryEntity();

                // The key is cityCodeA followed by "all", so a code of 3301 gives 3301all.
                categoryEntity.setKey(cityCodeA + "all");
                categoryEntity.setValue(App.getStringById(R.string.all));
                categoryEntity.setSuperId(cityCodeA);
                categoryEntity.setCreateTime(System.currentTimeMillis());

                // Inserting at index 0 puts the extra entry ahead of the server rows, and it is
                // saved in the same batch with the same superId.
                datas.add(0, categoryEntity);

                SqlDataUtil.getInstance().saveItemBatch(datas);

                detailCityList.setValue(categoryResultEntity.getData());



            }
        }));
    }
}
