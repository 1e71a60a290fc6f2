/*
 * Loads the current user's feedback history page by page into a LiveData list. getMyFeedback
 * advances pageNum before each request, stores the server's total and replaces the list with the
 * returned page. The callback tells the caller when the request has ended.
 */
package com.bellerio.workerunion.viewmodel.me.feedback;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.me.feedback.MyFeedbackResponseEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class MyFeedbackViewModel extends BaseViewModel<BaseContract.View> {

    public MutableLiveData<List<MyFeedbackResponseEntity.MyFeedback>> listMutableLiveData = new MutableLiveData<>();

    public int total;
    /**
     * Holds the last requested page. Because getMyFeedback pre-increments it, the first call asks
     * for page 1 and the second for page 2. It rises even when a request fails and is not reset in
     * this class.
     */
    public int pageNum = 0;
    public int pageSize = 10;
    public MyFeedbackViewModel(){
        if(listMutableLiveData.getValue() == null){
            listMutableLiveData.setValue(new ArrayList<>());
        }
    }
    /**
     * 获取当前用户反馈列表
     */
    public void getMyFeedback(Consumer<Boolean> callback) {
        Map<String, Integer> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", ++pageNum);
        addSubscribe(ServiceUtil.getInstance().getMyFeedBack(params, new Observer<ResultUniversally<MyFeedbackResponseEntity.MyFeedback>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                if (callback != null) {
                    callback.accept(false);
                }
            }

            @Override
            public void onNext(ResultUniversally<MyFeedbackResponseEntity.MyFeedback> responseEntity) {
                if (CodeState.SUCCESS.equals(responseEntity.getCode())) {
                    total = responseEntity.getData().getTotal();
                    List<MyFeedbackResponseEntity.MyFeedback> list = responseEntity.getData().getList();
                    // The page replaces the list instead of being appended, so callers that want a
                    // growing list have to merge pages themselves.
                    MyFeedbackViewModel.this.listMutableLiveData.setValue(list);
                } else {
                    sendNotice4Error(responseEntity.getMessage());
                }
                // True is passed whether the code was success or not; only a thrown error gives
                // false.
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }));

    }

}
