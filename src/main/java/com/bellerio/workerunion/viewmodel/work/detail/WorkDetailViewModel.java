/*
 * Loads one job's detail using the unique number held in uniqueNo, then chains a request for
 * related jobs. loadData reads uniqueNo, publishes the detail, copies its worker-type code and
 * city code into fields, and calls loadRelatedWork from its onNext. loadRelatedWork pre-increments
 * pageNum and publishes at most the first three entries of the returned list.
 */
package com.bellerio.workerunion.viewmodel.work.detail;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class WorkDetailViewModel extends BaseViewModel {

    public MutableLiveData<WorkEntity.Work> detailData;

    public MutableLiveData<String> uniqueNo;

    public PublicMutableLiveData<List<WorkEntity.Work>> relatedWorkList;

    /**
     * The field declarations have no initializers, so these checks always find null and create
     * each LiveData here; all three start with no value.
     */
    public WorkDetailViewModel() {
        if (detailData == null) {
            detailData = new MutableLiveData<>();
        }
        if (uniqueNo == null) {
            uniqueNo = new MutableLiveData<>();
        }
        if (relatedWorkList == null) {
            relatedWorkList = new PublicMutableLiveData<>();
        }
    }

    public int pageSize = 10;
    public int pageNum = 0;

    public int total = 0;

    /**
     * Each call requests the next page, page 1 on the first call. The loading notice it raises is
     * cleared by either onCompleted or onError.
     */
    public void loadRelatedWork() {

        Map<String, Object> map = new HashMap<>();

        sendLoadingNotice(true);

        map.put("pageNum", ++pageNum);
        map.put("pageSize", pageSize);


        addSubscribe(ServiceUtil.getInstance().loadRelatedWork(map, new Observer<ResultEntity<WorkEntity>>() {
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
            public void onNext(ResultEntity<WorkEntity> entity) {
                total = 3;
                // show at most the first three related works
                List<WorkEntity.Work> list = entity.getData().getList();
                // For a list of 5 this keeps indices 0 to 2, and for a list of 2 it keeps both;
                // subList returns a view backed by the response list.
                relatedWorkList.setValue(list.subList(0, Math.min(3, list.size())));

            }
        }));
    }

    public String workCode;

    public String  cityCode;

    /**
     * uniqueNo must be set before this call, because its current value is sent unchanged.
     */
    public void loadData() {

        String uniques = uniqueNo.getValue();

        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().loadWorkDetailByUniqueNo(uniques, new Observer<ResultEntity<WorkEntity.Work>>() {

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
            public void onNext(ResultEntity<WorkEntity.Work> entity) {
                detailData.setValue(entity.getData());

                // getData() and getWorkerType() must be non-null here. The codes are stored before
                // loadRelatedWork is started.
                workCode = entity.getData().getWorkerType().getCode();
                cityCode = entity.getData().getCityCode();

                loadRelatedWork();
            }
        }));

    }
}
