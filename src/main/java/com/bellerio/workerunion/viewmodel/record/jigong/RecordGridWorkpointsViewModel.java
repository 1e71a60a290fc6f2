/*
 * A view model for work-account records. It loads a paged flow list, a statistics list and a paged
 * statistics list broken down by a dimension, and it fetches or deletes single records through
 * ServiceUtil. Each public overload builds a request map and hands it to a private overload of the
 * same name. That map holds dates formatted as yyyy-MM-dd, the identity flag from SpUtil and, when
 * a ConditionScreeningEntity is given, its filter lists. The private overload subscribes through
 * addSubscribe, puts the result into a LiveData field, and sends loading and error notices. Page
 * counters and totals are fields shared across calls: each paged request moves its counter
 * forward, and each response rewrites the matching total.
 */
package com.bellerio.workerunion.viewmodel.record.jigong;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.record.ConditionScreeningEntity;
import com.bellerio.workerunion.model.record.WorkAccountFS;
import com.bellerio.workerunion.model.record.WorkAccountFsInfo;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class RecordGridWorkpointsViewModel extends BaseViewModel<BaseContract.View> {

    /**
     * Pre-incremented before every flow request, so the first call asks for page 1 and the next
     * for page 2. Nothing in this class sets it back to 0, so a caller reloading from the first
     * page must reset it.
     */
    public int pageNum = 0;//工友流水当前页
    /**
     * Used only when the dimension is exactly "project". It advances the same way as pageNum and
     * is also never reset here.
     */
    public int pageNumPage0 = 0;//分页统计当前页-项目
    /**
     * Used for every other dimension, including a null dimension, because "project".equals(null)
     * is false.
     */
    public int pageNumPage1 = 0;//分页统计当前页-其他维度
    /**
     * One page size is shared by the flow request and both paged-statistics requests.
     */
    public int pageSize = 10;//每一页的数据条数
    /**
     * Overwritten from any response whose data is non-null, even when the response code is not
     * SUCCESS.
     */
    public int total;//工友流水总个数
    public int totalPage0;//分页统计总个数-项目
    public int totalPage1;//分页统计总个数-其他维度

    /**
     * Holds only the most recent page's list, replacing the previous page rather than appending to
     * it. Any accumulation across pages is up to the observer.
     */
    public MutableLiveData<List<WorkAccountFS>> flowingListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WorkAccountFS>> statisticsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WorkAccountFS>> statisticsPageLiveData = new MutableLiveData<>();
    public MutableLiveData<WorkAccountFsInfo> workAccountFsInfoLiveData = new MutableLiveData<>();

    /**
     * Seeds every LiveData with an empty value, so an observer that reads getValue() before any
     * request finishes gets an empty list or a blank WorkAccountFsInfo instead of null.
     */
    public RecordGridWorkpointsViewModel() {
        if (flowingListLiveData.getValue() == null){
            flowingListLiveData.setValue(new ArrayList<>());
        }
        if (statisticsLiveData.getValue() == null){
            statisticsLiveData.setValue(new ArrayList<>());
        }
        if (statisticsPageLiveData.getValue() == null){
            statisticsPageLiveData.setValue(new ArrayList<>());
        }
        if (workAccountFsInfoLiveData.getValue() == null){
            workAccountFsInfoLiveData.setValue(new WorkAccountFsInfo());
        }
    }

    /**
     * 工友流水
     * @param entity 筛选条件类
     */
    public void workAccountFlowing(ConditionScreeningEntity entity){
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize", pageSize);
        // The counter moves forward before the response arrives, so a failed request still uses up
        // that page number.
        pagingInfo.put("pageNum", ++pageNum);
        map.put("pagingInfo", pagingInfo);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // DateTimeFormatter.format throws NullPointerException on a null temporal, so the entity's
        // begin and end dates must both be set.
        map.put("beginDate", formatter.format(entity.getBeginDate()));
        map.put("endDate", formatter.format(entity.getEndDate()));
        map.put("identityFlag", SpUtil.getIdentity());
        // The filter lists go into the map even when null, since HashMap accepts null values. How
        // such keys are serialised depends on ServiceUtil.
        map.put("recordingTypeList", entity.getRecordingTypeList());//记账类型
        map.put("workerUniqueNoList", entity.getWorkerUniqueNoList());//选择工人
        map.put("leaderUniqueNoList", entity.getLeaderUniqueNoList());//选择队长
        map.put("purposeList", entity.getPurposeList());//用途类型
        workAccountFlowing(map);
    }

    /**
     * 工友流水
     * @param beginDate 开始日期
     * @param endDate 结束日期
     */
    public void workAccountFlowing(LocalDate beginDate, LocalDate endDate){
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize", pageSize);
        pagingInfo.put("pageNum", ++pageNum);
        map.put("pagingInfo", pagingInfo);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // This overload sends only dates and the identity flag, with no filter lists.
        map.put("beginDate", formatter.format(beginDate));
        map.put("endDate", formatter.format(endDate));
        map.put("identityFlag", SpUtil.getIdentity());
        workAccountFlowing(map);
    }

    /**
     * 工友流水请求
     */
    private void workAccountFlowing(Map<String, Object> map){
        // Loading is switched off in onError and onNext, not in the empty onCompleted. A stream
        // that completes without emitting would leave it on.
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountFlowing(map,new Observer<ResultUniversally<WorkAccountFS>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultUniversally<WorkAccountFS> result) {

                // The total is taken before the code is checked, so an error response that carries
                // data still updates it.
                if (result.getData() != null) {
                    total = result.getData().getTotal();
                }
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    ResultUniversally.ResultPage<WorkAccountFS> resultPage = result.getData();
                    // A null page or list leaves the previous LiveData value untouched, and no
                    // notice is sent for it.
                    if (resultPage != null && resultPage.getList() != null){
                        flowingListLiveData.setValue(resultPage.getList());
                    }
                } else {
                    sendNotice4Error(result.getMessage());
                }
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * 计 分析 列表
     * @param entity 筛选条件类
     */
    public void workAccountStatistics(ConditionScreeningEntity entity){
        Map<String, Object> map = new HashMap<>();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Unlike the flow and paged requests, this request carries no pagingInfo and changes no
        // counter.
        map.put("beginDate", formatter.format(entity.getBeginDate()));
        map.put("endDate", formatter.format(entity.getEndDate()));
        map.put("identityFlag", SpUtil.getIdentity());
        map.put("recordingTypeList", entity.getRecordingTypeList());//记账类型
        map.put("workerUniqueNoList", entity.getWorkerUniqueNoList());//选择工人
        map.put("leaderUniqueNoList", entity.getLeaderUniqueNoList());//选择队长
        map.put("purposeList", entity.getPurposeList());//用途类型
        workAccountStatistics(map);
    }

    /**
     * 计 分析 列表
     * @param beginDate 开始日期
     * @param endDate 结束日期
     */
    public void workAccountStatistics(LocalDate beginDate, LocalDate endDate){
        Map<String, Object> map = new HashMap<>();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        map.put("beginDate", formatter.format(beginDate));
        map.put("endDate", formatter.format(endDate));
        map.put("identityFlag", SpUtil.getIdentity());
        workAccountStatistics(map);
    }

    /**
     * 计 统计 列表
     */
    private void workAccountStatistics(Map<String, Object> map){
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountStatistics(map,new Observer<ResultEntity<List<WorkAccountFS>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<List<WorkAccountFS>> result) {
                // On SUCCESS with null data nothing is published and no error is shown. Only the
                // loading notice is cleared.
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    List<WorkAccountFS> list = result.getData();
                    if (list != null){
                        statisticsLiveData.setValue(list);
                    }
                } else {
                    sendNotice4Error(result.getMessage());
                }
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * 计 统计 列表
     * @param dimension 分析维度
     * @param entity 筛选条件类
     */
    public void workAccountStatisticsPage(String dimension, ConditionScreeningEntity entity){
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize", pageSize);
        // Picks which counter to advance. With "project" the first call sends page 1 from
        // pageNumPage0; any other dimension, such as a worker dimension, advances pageNumPage1 on
        // its own.
        if ("project".equals(dimension)){
            pagingInfo.put("pageNum", ++pageNumPage0);
        } else {
            pagingInfo.put("pageNum", ++pageNumPage1);
        }
        map.put("pagingInfo", pagingInfo);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        map.put("beginDate", formatter.format(entity.getBeginDate()));
        map.put("endDate", formatter.format(entity.getEndDate()));
        map.put("identityFlag", SpUtil.getIdentity());
        // The dimension is stored in the map so the response handler can read it back and update
        // the matching total.
        map.put("dimension", dimension);//分析维度
        map.put("recordingTypeList", entity.getRecordingTypeList());//记账类型
        map.put("workerUniqueNoList", entity.getWorkerUniqueNoList());//选择工人
        map.put("leaderUniqueNoList", entity.getLeaderUniqueNoList());//选择队长
        map.put("purposeList", entity.getPurposeList());//用途类型
        workAccountStatisticsPage(map);
    }

    /**
     * 计 统计 列表
     * @param dimension 分析维度
     * @param beginDate 开始日期
     * @param endDate 结束日期
     */
    public void workAccountStatisticsPage(String dimension, LocalDate beginDate, LocalDate endDate){
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize", pageSize);
        // Same counter choice as the entity overload, so both overloads share the same page
        // sequence for a given dimension.
        if ("project".equals(dimension)){
            pagingInfo.put("pageNum", ++pageNumPage0);
        } else {
            pagingInfo.put("pageNum", ++pageNumPage1);
        }
        map.put("pagingInfo", pagingInfo);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        map.put("beginDate", formatter.format(beginDate));
        map.put("endDate", formatter.format(endDate));
        map.put("identityFlag", SpUtil.getIdentity());
        map.put("dimension", dimension);//分析维度
        workAccountStatisticsPage(map);
    }

    /**
     * 计 统计分页 列表
     */
    private void workAccountStatisticsPage(Map<String, Object> map){
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountStatisticsPage(map,new Observer<ResultUniversally<WorkAccountFS>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultUniversally<WorkAccountFS> result) {

                if (result.getData() != null) {
                    // The response handler captures the request map, so each response updates the
                    // total for the dimension it asked for. Both dimensions still publish to the
                    // single statisticsPageLiveData, so a late reply for one can replace the
                    // other's list.
                    if ("project".equals(map.get("dimension"))){
                        totalPage0 = result.getData().getTotal();
                    } else {
                        totalPage1 = result.getData().getTotal();
                    }
                }
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    ResultUniversally.ResultPage<WorkAccountFS> resultPage = result.getData();
                    if (resultPage != null && resultPage.getList() != null){
                        // Replaces the list with this page only, in the same way as the flow list.
                        statisticsPageLiveData.setValue(resultPage.getList());
                    }
                } else {
                    sendNotice4Error(result.getMessage());
                }
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * 业务详情
     * @param workAccountId 流水记录id
     */
    public void workAccountDetail(String workAccountId){
        // Here loading is cleared in onCompleted, onError and onNext alike, so it goes off whether
        // or not a value was emitted.
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountDetail(workAccountId, new Observer<ResultEntity<WorkAccountFsInfo>>() {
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
            public void onNext(ResultEntity<WorkAccountFsInfo> result) {
                sendLoadingNotice(false);
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    // A SUCCESS response with no data is reported to the user as an error
                    // ("暂无数据"), and the LiveData keeps its previous detail.
                    if (result.getData() != null){
                        workAccountFsInfoLiveData.setValue(result.getData());//记工流水详情
                    } else {
                        sendNotice4Error("暂无数据");
                    }
                } else {
                    sendNotice4Error(result.getMessage());
                }
            }
        }));
    }

    /**
     * 业务删除
     * @param workAccountId 流水记录id
     */
    public void workAccountDelete(String workAccountId, Consumer<Boolean> isUpdate){
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountDelete(workAccountId, new Observer<ResultEntity<Object>>() {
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
            public void onNext(ResultEntity<Object> result) {
                sendLoadingNotice(false);
                if (CodeState.SUCCESS.equals(result.getCode())) {
                    // The success notice is sent before the callback runs, so a callback that
                    // triggers a reload does so after the user sees the confirmation.
                    sendNotice4Success("删除成功");
                    // A null callback is allowed and simply skipped.
                    if (isUpdate != null){
                        isUpdate.accept(true);//是否修改
                    }
                } else {
                    sendNotice4Error(result.getMessage());
                }
            }
        }));
    }
}
