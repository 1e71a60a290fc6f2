/*
 * Backs a form for publishing a new recruitment post or editing an existing one, plus its category
 * and area pickers. The form values live in LiveData strings: voiceText holds the information
 * text, contractPhone the phone, contract the contact person, and titleText and remark the title
 * and remark. updateWorkInfo copies them into a given Work and sends an update. pushWorkerNeed
 * copies them into the caller's parameter map and sends an add request. Both first require
 * information, phone, contact person and title, and a phone of exactly 11 characters, but they
 * block the request only while mView is attached. The picker loaders read the local database by
 * parent id first and fall back to the server, caching what it returns.
 */
package com.bellerio.workerunion.viewmodel.worker.publish;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.worker.publish.PublishWorkerContract;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;

import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class PublishWorkerViewModel extends BaseViewModel<PublishWorkerContract.View> implements PublishWorkerContract.ViewModel {

    /**
     * Holds the recruitment information text; it is sent as "information" and cleared after a
     * successful publish.
     */
    public MutableLiveData<String> voiceText;

    public MutableLiveData<String> remark;

    public MutableLiveData<String> titleText;

    public MutableLiveData<List<CategoryEntity>> categoryList;

    public MutableLiveData<List<CategoryEntity>> detailList;

    public MutableLiveData<List<CategoryEntity>> categoryCityList;

    public MutableLiveData<List<CategoryEntity>> detailCityList;

    /**
     * Holds the contact person's name, sent as "contactPerson"; the phone lives separately in
     * contractPhone.
     */
    public MutableLiveData<String> contract;

    public MutableLiveData<String> contractPhone;

    /**
     * The fields have no initializers, so every branch runs; only the four picker lists start with
     * an empty list, while the text fields start with a null value.
     */
    public PublishWorkerViewModel() {

        if (null == voiceText){
            voiceText = new MutableLiveData<>();
        }

        if (null == remark){
            remark = new MutableLiveData<>();
        }

        if (null == titleText){
            titleText = new MutableLiveData<>();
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

        if (null == contract){
            contract = new MutableLiveData<>();
        }

        if (null == contractPhone){
            contractPhone = new MutableLiveData<>();
        }
    }


    /**
     * Copies the form into work before validating, so work is modified even when validation
     * rejects the input. callBack receives true only when the server reports CodeState.SUCCESS; it
     * is never called with false.
     */
    public void updateWorkInfo(WorkEntity.Work work, Consumer<Boolean> callBack) {
        String information = voiceText.getValue();
        String phone = contractPhone.getValue();
        String contactPerson = contract.getValue();
        String title = titleText.getValue();
        String remarkStr = remark.getValue();

        work.setInformation(information);
        work.setContactNumber(phone);
        work.setContactPerson(contactPerson);
        work.setTitle(title);
        work.setRemark(remarkStr);

        // The error is reported and the method returns only if mView is attached; with mView null,
        // incomplete data is sent to the server.
        if ((TextUtils.isEmpty(information) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(contactPerson)
                || TextUtils.isEmpty(title)) && null != mView) {
            mView.onError(0, "请输入完整招工信息");
            return;
        }


        // Only the length is checked, not the characters; a 10-character or 12-character phone is
        // rejected, while any 11-character string passes.
        if (!TextUtils.isEmpty(phone) && phone.length() != 11 && null != mView) {
            mView.onError(0, App.getStringById(R.string.please_input_phone_full));
            return;
        }


        addSubscribe(ServiceUtil.getInstance().updateWorkInfo(work, new Observer<ResultEntity<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike pushWorkerNeed, failures here go through sendNotice4Error instead of
                // mView.onError.
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<Object> resultEntity) {

                // A delivered response still counts as a failure unless its code equals
                // CodeState.SUCCESS; "修改失败" is shown otherwise.
                if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Success("修改成功");

                    if (null != callBack){
                        callBack.accept(true);
                    }
                } else {
                    sendNotice4Error("修改失败");
                }
            }
        }));

    }


    /**
     * Adds the five form fields to the caller's params map, overwriting any entries with the same
     * keys, and submits the whole map. The caller supplies any other fields.
     */
    @Override
    public void pushWorkerNeed(Map<String, Object> params) {


        String information = voiceText.getValue();
        String phone = contractPhone.getValue();
        String contactPerson = contract.getValue();
        String title = titleText.getValue();
        String remarkStr = remark.getValue();

        if ((TextUtils.isEmpty(information) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(contactPerson)
                || TextUtils.isEmpty(title)) && null != mView) {
            mView.onError(0, "请输入完整招工信息");
            return;
        }


        if (!TextUtils.isEmpty(phone) && phone.length() != 11 && null != mView) {
            mView.onError(0, App.getStringById(R.string.please_input_phone_full));
            return;
        }

        // Remark is not validated, so it may be sent as null or empty.
        params.put("information", information);
        params.put("contactNumber", phone);
        params.put("contactPerson", contactPerson);
        params.put("title", title);
        params.put("remark", remarkStr);


        LogUtil.error("招工信息:" + params.toString());

        addSubscribe(ServiceUtil.getInstance().addWorkInfo(params, new Observer<ResultEntity>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error reaches the user only while mView is attached; otherwise it is
                // dropped.
                if (null != mView){
                    mView.onError(0, DataFactory.getExceptionMessage(e));
                }
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                LogUtil.error("发布结果");
                // Only the information text is cleared; title, contact and remark keep their
                // values. The response code is not checked before onPublishSuccess is called.
                voiceText.setValue("");
                if (null != mView){
                    mView.onPublishSuccess(resultEntity);
                }
            }
        }));
    }


    /**
     * Loads top-level work categories under the parent id "GZFL1001". A non-empty cache is
     * published and the server is skipped; server failures are ignored.
     */
    public void loadCategoryList(){

        List<CategoryEntity> entities = SqlDataUtil.getInstance().getItemBySuperId("GZFL1001");

        if (null != entities && entities.size() > 0){
            categoryList.setValue(entities);
            return;
        }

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
                            // The parent id is stamped so that later getItemBySuperId lookups
                            // return these rows from the cache.
                            item.setSuperId("GZFL1001");
                            item.setCreateTime(System.currentTimeMillis());
                        }

                        SqlDataUtil.getInstance().saveItemBatch(data);

                        categoryList.setValue(data);
                    }
                }));
    }

    /**
     * Loads the child categories of key into detailList: the cache first, then the server, whose
     * rows are stored under key.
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
     * Loads top-level areas, cached under "P" and fetched with level 1 when the cache is empty.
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
     * Loads the child areas of key at the given level into detailCityList; server errors leave the
     * list unchanged.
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


                // Prepends an "all" choice keyed key + "all" (for key "X", "Xall") and saves it
                // with the other rows, so cached reads for key also start with it.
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
