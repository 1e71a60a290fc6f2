/*
 * Loads paged lists of job postings and of workers into LiveData for a category list screen. Every
 * load pre-increments the one shared pageNum before sending, so the first call after construction
 * asks for page 1 and each later call asks for the next page, whichever list it loads. Job
 * postings come from one of two services chosen by a flag, and the two responses are read through
 * different result fields. Each request shows a loading notice, records the server's total count
 * and registers its subscription with the base class.
 */
package com.bellerio.workerunion.viewmodel.work.category;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscription;

public class WorkCateListViewModel extends BaseViewModel {

    /**
     * Set back to 0 to restart paging: each load increments it before sending, so a value of 0
     * yields page 1.
     */
    public int pageNum = 0;
    public int pageSize = 10;

    /**
     * Total item count from the latest response; the direct branch reads it from a string field
     * and falls back to 0 when that string is empty.
     */
    public int total;

    /**
     * Each successful load replaces the value with the page just received rather than appending to
     * it.
     */
    public MutableLiveData<List<WorkEntity.Work>> workList = new MutableLiveData<>();

    public MutableLiveData<List<WorkerEntity.Worker>> workerList = new MutableLiveData<>();

    /**
     * Seeds both lists with empty ArrayLists so observers see a list, not null, before the first
     * response arrives.
     */
    public WorkCateListViewModel() {
        if (workList.getValue() == null) {
            workList.setValue(new ArrayList<>());
        }
        if (workerList.getValue() == null) {
            workerList.setValue(new ArrayList<>());
        }
    }

    /**
     * province is sent as recruitType; isDirect picks the service: false calls loadWorkInfo with
     * the map, true calls loadDirectWorkInfo with pageNum and pageSize as arguments.
     */
    public void getWorkCateList(String[] province, boolean isDirect) {

        Subscription subscribe;

        Map<String, Object> map = new HashMap<>();

        map.put("recruitType", province);


        if (!isDirect){
            map.put("pageSize", pageSize);
            // Pre-increment: pageNum 0 becomes 1 before it is sent, so repeated calls walk pages
            // 1, 2, 3.
            map.put("pageNum", ++pageNum);


            sendLoadingNotice(true);

            // The loading notice is set back to false only in onCompleted, not in onError.
            subscribe = ServiceUtil.getInstance().loadWorkInfo(map, new Observer<ResultEntity<WorkEntity>>() {
                @Override
                public void onCompleted() {
                    sendLoadingNotice(false);
                }

                @Override
                public void onError(Throwable e) {
                    sendNotice4Error(DataFactory.getExceptionMessage(e));
                }

                @Override
                public void onNext(ResultEntity<WorkEntity> resultEntity) {
                    // total is taken whenever data is present, even when the code is not SUCCESS.
                    if (resultEntity.getData() != null) {
                        total = resultEntity.getData().getTotal();
                    }
                    // A non-SUCCESS code and a SUCCESS code with null data both lead to the same
                    // failure notice.
                    if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                        WorkEntity data = resultEntity.getData();
                        if (data != null) {
                            List<WorkEntity.Work> list = data.getList();
                            workList.setValue(list);
                        } else {
                            sendNotice4Error("获取列表失败");
                        }
                    } else {
                        sendNotice4Error("获取列表失败");
                    }
                }
            });

        }else {

            map.put("pageno", ++pageNum);
            map.put("pagesize", pageSize);


            sendLoadingNotice(true);
            // This service takes the incremented pageNum and pageSize directly as arguments.
            subscribe = ServiceUtil.getInstance().loadDirectWorkInfo(pageNum, pageSize,new Observer<ResultEntity<WorkEntity>>() {
                @Override
                public void onCompleted() {
                    sendLoadingNotice(false);
                }

                @Override
                public void onError(Throwable e) {
                    sendNotice4Error(DataFactory.getExceptionMessage(e));
                }

                @Override
                public void onNext(ResultEntity<WorkEntity> resultEntity) {
                    // Example: a total string of "37" gives 37, while an empty or null string
                    // gives 0, since TextUtils.isEmpty treats null as empty.
                    total = TextUtils.isEmpty(resultEntity.getResultbody().getZTotal()) ? 0 : Integer.parseInt(resultEntity.getResultbody().getZTotal());

                    LogUtil.error("数据总数:"+total);
                    // Here success is a result value of 1 instead of a code string.
                    if (resultEntity.getResult()==1) {
                        workList.setValue(resultEntity.getResultbody().getZList());
                    } else {
                        sendNotice4Error("获取列表失败");
                    }
                }
            });

        }

        addSubscribe(subscribe);


    }

    /**
     * Both filters are optional, and null or empty strings are left out of the request. This
     * method advances the same pageNum as getWorkCateList.
     */
    public void getWorkerCateList(String searchType, String type) {

        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(searchType)) {
            map.put("searchType", searchType);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        map.put("pageSize", pageSize);
        map.put("pageNum", ++pageNum);

        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().loadWorkerList(map, new Observer<ResultEntity<WorkerEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<WorkerEntity> resultEntity) {
                if (resultEntity.getData() != null) {
                    total = resultEntity.getData().getTotal();
                }
                if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    WorkerEntity data = resultEntity.getData();
                    if (data != null) {
                        List<WorkerEntity.Worker> list = data.getList();
                        workerList.setValue(list);
                    } else {
                        sendNotice4Error("获取列表失败");
                    }
                } else {
                    sendNotice4Error("获取列表失败");
                }
            }
        }));
    }

}
