/*
 * Backs the work and worker screens: it holds the search filters and paging state, loads lists
 * into LiveData fields that the views observe, and publishes the menu and business-card status.
 * The category and area pickers check the local database first by a parent key and only call the
 * server when nothing is stored there; server results are stamped and saved so later calls are
 * served locally. The work and worker lists page through the server: a reload resets the paging
 * and empties the list, then each load asks for the next page and takes the server's paging
 * numbers back.
 */
package com.bellerio.workerunion.viewmodel.work;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.CardStatusEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.MenuItemEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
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

public class WorkViewModel extends BaseViewModel {
    /**
     * Filter inputs set by the caller before a load; empty strings, null or empty arrays and the
     * workState value "00" are left out of the request map.
     */
    public String searchTerm = "";
    public String[] workType, workArea, workProvince;
    /**
     * The last page number requested or confirmed by the server; it starts at 0 so the first load
     * asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 10;
    public String workState;
    /**
     * Total item count reported by the most recent list response.
     */
    public int total = 0;
    public MutableLiveData<Boolean> isHasCard;
    public MutableLiveData<List<MenuItemEntity>> menuList;
    /**
     * Each successful load sets this to just the page that arrived, not to a merged list of all
     * pages; reload sets it to an empty list first.
     */
    public PublicMutableLiveData<List<WorkEntity.Work>> workList;
    public PublicMutableLiveData<List<WorkerEntity.Worker>> workerList;
    public MutableLiveData<List<CategoryEntity>> categoryList;
    public MutableLiveData<List<CategoryEntity>> detailList;
    public MutableLiveData<List<CategoryEntity>> categoryCityList;
    public MutableLiveData<List<CategoryEntity>> detailCityList;
    public MutableLiveData<Integer> pickerType;

    /**
     * The fields start as null, so every branch runs and each LiveData begins with an empty list,
     * false or 0. Observers therefore never see a null value.
     */
    public WorkViewModel() {
        if (isHasCard == null) {
            isHasCard = new MutableLiveData<>();
            isHasCard.setValue(false);
        }
        if (menuList == null) {
            menuList = new MutableLiveData<>();
            menuList.setValue(new ArrayList<>());
        }
        if (workList == null) {
            workList = new PublicMutableLiveData<>();
            workList.setValue(new ArrayList<>());
        }
        if (workerList == null) {
            workerList = new PublicMutableLiveData<>();
            workerList.setValue(new ArrayList<>());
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
        if (pickerType == null) {
            pickerType = new PublicMutableLiveData<>();
            pickerType.setValue(0);
        }
    }

    /**
     * 查看我的名片
     */
    public void hasBusinessCard() {
        // The result goes to both the global App flag and isHasCard, so screens that read either
        // source agree. Failures are reported through sendNotice4Error.
        addSubscribe(ServiceUtil.getInstance().hasBusinessCard(new Observer<CardStatusEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(CardStatusEntity cardStatusEntity) {
                App.setHasCard(cardStatusEntity.isData());
                isHasCard.setValue(cardStatusEntity.isData());
            }
        }));
    }

    /**
     * The stored rows under the fixed parent key are used as they are; only an empty or null cache
     * result leads to a server call.
     */
    public void loadCategoryList() {
        String superId = "GZFL1001";
        List<CategoryEntity> list = SqlDataUtil.getInstance().getItemBySuperId(superId);
        if (list != null && list.size() > 0) {
            categoryList.setValue(list);
            return;
        }
        addSubscribe(ServiceUtil.getInstance().loadWorkType(superId, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            // A failed request is ignored, so categoryList keeps its previous value and the view
            // gets no error notice.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                // Each row is tagged with the parent key it was requested under and the current
                // time before the batch is saved, so a later lookup by that key finds them.
                List<CategoryEntity> result = categoryResultEntity.getData();
                for (CategoryEntity entity : result) {
                    entity.setSuperId(superId);
                    entity.setCreateTime(System.currentTimeMillis());
                }
                SqlDataUtil.getInstance().saveItemBatch(result);
                categoryList.setValue(result);
            }
        }));
    }

    /**
     * Same cache-first flow as loadCategoryList, but keyed by the chosen parent and published to
     * detailList.
     */
    public void loadDetailList(final String parentId) {
        List<CategoryEntity> list = SqlDataUtil.getInstance().getItemBySuperId(parentId);
        if (list != null && list.size() > 0) {
            detailList.setValue(list);
            return;
        }
        addSubscribe(ServiceUtil.getInstance().loadWorkType(parentId, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                List<CategoryEntity> result = categoryResultEntity.getData();
                for (CategoryEntity entity : result) {
                    entity.setSuperId(parentId);
                    entity.setCreateTime(System.currentTimeMillis());
                }
                SqlDataUtil.getInstance().saveItemBatch(result);
                detailList.setValue(result);
            }
        }));
    }

    /**
     * Areas are read with getAreasBySuperId under the fixed key "P"; on a miss the server call
     * uses loadArea(1), and the rows are then saved under "P".
     */
    public void loadCategoryCityList() {
        String superId = "P";
        List<CategoryEntity> list = SqlDataUtil.getInstance().getAreasBySuperId(superId);
        if (list != null && list.size() > 0) {
            categoryCityList.setValue(list);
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
                List<CategoryEntity> result = categoryResultEntity.getData();
                for (CategoryEntity entity : result) {
                    entity.setSuperId(superId);
                    entity.setCreateTime(System.currentTimeMillis());
                }
                LogUtil.error("本地数据库存入时间：：" + System.currentTimeMillis());
                SqlDataUtil.getInstance().saveItemBatch(result);
                categoryCityList.setValue(result);
            }
        }));
    }

    /**
     * Cache-first like the other loaders; the type argument is only passed to the server call and
     * plays no part in the cache lookup.
     */
    public void loadDetailCityList(final String parentId, int type) {
        List<CategoryEntity> list = SqlDataUtil.getInstance().getAreasBySuperId(parentId);
        if (list != null && list.size() > 0) {
            detailCityList.setValue(list);
            return;
        }
        addSubscribe(ServiceUtil.getInstance().loadAreaById(parentId, type, new Observer<CategoryResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CategoryResultEntity categoryResultEntity) {
                List<CategoryEntity> result = categoryResultEntity.getData();
                for (CategoryEntity entity : result) {
                    entity.setSuperId(parentId);
                    entity.setCreateTime(System.currentTimeMillis());
                }

                // A synthetic first entry is built with key parentId plus "all" and the text of
                // R.string.all. It gets the same parent and timestamp, so it is saved in the same
                // batch as the real rows.
                CategoryEntity all = new CategoryEntity();
                all.setKey(parentId + "all");
                all.setValue(App.getStringById(R.string.all));
                all.setSuperId(parentId);
                all.setCreateTime(System.currentTimeMillis());
                result.add(0, all);

                SqlDataUtil.getInstance().saveItemBatch(result);
                detailCityList.setValue(categoryResultEntity.getData());
            }
        }));
    }

    /**
     * Resets paging to page 0 with size 10 and clears the list before loading, so the next request
     * asks for page 1.
     */
    public void reloadWorkList() {
        pageNo = 0;
        pageSize = 10;
        workList.setValue(new ArrayList<>());
        loadWorkList();
    }

    public void reloadWorkerList() {
        pageNo = 0;
        pageSize = 10;
        workerList.setValue(new ArrayList<>());
        loadWorkerList();
    }

    /**
     * Uses sendLoadingNotice for the spinner; an error only hides it and shows no message.
     */
    public void loadWorkList() {
        sendLoadingNotice(true);
        Map<String, Object> options = new HashMap<>();
        // Incremented before the request, e.g. after a reload pageNo goes 0 to 1 and the map
        // carries pageNum 1; the next call sends 2.
        pageNo++;
        if (!TextUtils.isEmpty(searchTerm)) {
            options.put("searchTerm", searchTerm);
        }
        // Area names and area codes go in as whole arrays under their keys; the type names below
        // are added the same way.
        if (!DataFactory.isEmpty(workArea)) {
            options.put("areaName", workArea);
        }
        if (!DataFactory.isEmpty(workProvince)) {
            options.put("areaCode", workProvince);
        }
        if (!DataFactory.isEmpty(workType)) {
            options.put("workTypeName", workType);
        }
        // A null or empty workState and the value "00" both mean no searchType is sent.
        if (!TextUtils.isEmpty(workState) && !"00".equals(workState)) {
            options.put("searchType", workState);
        }

        options.put("pageNum", pageNo);
        options.put("pageSize", pageSize);

        addSubscribe(ServiceUtil.getInstance().loadWorkInfo(options, new Observer<ResultEntity<WorkEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<WorkEntity> workEntityResultEntity) {
                WorkEntity entity = workEntityResultEntity.getData();
                // The server's paging values replace the local ones, so the next loadWorkList
                // continues from the page the server reports rather than from the local count.
                pageNo = entity.getPageNum();
                pageSize = entity.getPageSize();
                total = entity.getTotal();
                LogUtil.error("总条数：" + total);
                // Publishes only this page's list; the receiving view must append it to what it
                // already shows.
                workList.setValue(entity.getList());
            }
        }));
    }

    /**
     * The menu is built locally from drawable resources and fixed labels. It is both published to
     * menuList and returned.
     */
    public List<MenuItemEntity> loadMenuList(String userType) {
        List<MenuItemEntity> list = new ArrayList<>();
        // Only the exact string "0" picks the first set of four entries; any other value, null
        // included, picks the second set.
        if ("0".equals(userType)) {
            MenuItemEntity gongChan = new MenuItemEntity(R.mipmap.icon_gongchan, "直投招聘");
            MenuItemEntity build = new MenuItemEntity(R.mipmap.icon_build, "建筑招工");
            MenuItemEntity zhuangxiu = new MenuItemEntity(R.mipmap.icon_zhuangxiu, "装修招工");
            MenuItemEntity beauty = new MenuItemEntity(R.mipmap.icon_anzhuangzhaogong, "安装招工");
            list.add(gongChan);
            list.add(build);
            list.add(zhuangxiu);
            list.add(beauty);
        } else {
            MenuItemEntity rz = new MenuItemEntity(R.mipmap.icon_laowu, "认证工人");
            MenuItemEntity search = new MenuItemEntity(R.mipmap.icon_banzhu, "找班组");
            MenuItemEntity getWork = new MenuItemEntity(R.mipmap.icon_yaoqing, "找工人");
            MenuItemEntity quickJob = new MenuItemEntity(R.mipmap.icon_kuaisu, "活跃工人");

            list.add(rz);
            list.add(search);
            list.add(getWork);
            list.add(quickJob);
        }
        menuList.setValue(list);
        return list;
    }

    /**
     * Same paging scheme as loadWorkList but with sendNotice4Progress. It sends no areaCode, so
     * workProvince has no effect here.
     */
    public void loadWorkerList() {
        sendNotice4Progress(true);

        Map<String, Object> options = new HashMap<>();
        // Pre-increment: pageNo is raised first and the new value is what goes into the request.
        options.put("pageNum", ++pageNo);
        options.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchTerm)) {
            options.put("searchTerm", searchTerm);
        }
        if (!DataFactory.isEmpty(workArea)) {
            options.put("areaName", workArea);
        }
        if (!DataFactory.isEmpty(workType)) {
            options.put("workTypeName", workType);
        }
        if (!TextUtils.isEmpty(workState) && !"00".equals(workState)) {
            options.put("searchType", workState);
        }
        addSubscribe(ServiceUtil.getInstance().loadWorkerList(options, new Observer<ResultEntity<WorkerEntity>>() {
            @Override
            public void onCompleted() {
                sendNotice4Progress(false);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike loadWorkList, a failure shows an error message before hiding the progress
                // indicator.
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendNotice4Progress(false);
            }

            @Override
            public void onNext(ResultEntity<WorkerEntity> entity) {
                WorkerEntity result = entity.getData();
                total = result.getTotal();
                // As in loadWorkList, the server's pageNum and pageSize overwrite the local paging
                // values for the next call.
                pageNo = result.getPageNum();
                pageSize = result.getPageSize();
                List<WorkerEntity.Worker> list = result.getList();
                workerList.setValue(list);
                LogUtil.error("服务器总条数：" + total + "  实际加载条数：" + entity.getData().getList().size());
            }
        }));
    }
}
