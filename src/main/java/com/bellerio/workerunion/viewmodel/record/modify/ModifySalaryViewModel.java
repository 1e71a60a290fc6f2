/*
 * Pages through the salary change log and submits batch salary changes through ServiceUtil.
 * Progress and errors are reported through BaseViewModel's loading and notice methods.
 * workAccountInquireChangeLog advances pageNum and replaces listMutableLiveData with the returned
 * page, also recording total. workAccountRecordBatchChange reports the outcome to an optional
 * callback as well as through notices.
 */
package com.bellerio.workerunion.viewmodel.record.modify;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.record.EditMoneyEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 工资变更日志
 */
public class ModifySalaryViewModel extends BaseViewModel {

    /**
     * Set to an empty list in the constructor so observers never receive null before the first
     * load. Each loaded page replaces the previous value; pages are not appended.
     */
    public MutableLiveData<List<EditMoneyEntity>> listMutableLiveData;

    /**
     * Last page requested. A value of 0 means no request has been made yet.
     */
    public int pageNum = 0;
    /**
     * Total reported by the last successful log response. It stays 0 until one arrives.
     */
    public int total;

    public ModifySalaryViewModel() {
        listMutableLiveData = new MutableLiveData<>();
        if (listMutableLiveData.getValue() == null) {
            listMutableLiveData.setValue(new ArrayList<>());
        }
    }

    /**
     * 身份为班组长的成员变更工资日志查询
     */
    public void workAccountInquireChangeLog() {
        sendLoadingNotice(true);
        // pageNum is advanced before the request, so starting from 0 the first call asks for page
        // 1. The counter advances even when the request fails.
        ServiceUtil.getInstance().workAccountInquireChangeLog(++pageNum, new Observer<ResultUniversally<EditMoneyEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultUniversally<EditMoneyEntity> editMoneyEntityResultUniversally) {
                // Only a SUCCESS code updates total and the list. Any other code leaves the
                // previous value in place and shows a generic error.
                if (CodeState.SUCCESS.equals(editMoneyEntityResultUniversally.getCode())) {
                    total = editMoneyEntityResultUniversally.getData().getTotal();
                    listMutableLiveData.setValue(editMoneyEntityResultUniversally.getData().getList());
                } else {
                    sendNotice4Error("获取列表失败");
                }
                // The loading indicator is cleared here and in onError, because onCompleted in
                // this observer does nothing.
                sendLoadingNotice(false);
            }
        });
    }



    /**
     * 身份为班组长的成员批量工资变更操作
     */
    public void workAccountRecordBatchChange(EditMoneyEntity editMoneyEntity, Consumer<Boolean> callBack){
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountRecordBatchChange(editMoneyEntity, new Observer<ResultEntity<Object>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                // The callback is optional. With null, the caller learns the outcome only through
                // the notices.
                if (callBack!=null){
                    callBack.accept(false);
                }
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<Object> objectResultEntity) {
                // The callback gets true only for a SUCCESS code. Any other code, like a thrown
                // error, gives false.
                if (CodeState.SUCCESS.equals(objectResultEntity.getCode())){
                    if(callBack!=null){callBack.accept(true);}
                    sendNotice4Success("修改成功");
                }else{
                    if(callBack!=null){callBack.accept(false);}
                    sendNotice4Error("提交失败");
                }
                sendLoadingNotice(false);
            }
        }));
    }
}
