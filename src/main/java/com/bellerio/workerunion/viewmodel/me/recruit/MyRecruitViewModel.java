/*
 * Backs the "my recruitment" screens: it loads the user's own job posts and the records of who
 * viewed a post, and toggles whether a post is filled. Both list loaders pre-increment the same
 * pageNum and write the same total, so they share one paging state. Each result page replaces its
 * LiveData list. Every request goes through ServiceUtil, is registered with addSubscribe, and
 * reports through an optional callback and base-class notices.
 */
package com.bellerio.workerunion.viewmodel.me.recruit;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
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

/**
 * 我的招工
 */
public class MyRecruitViewModel extends BaseViewModel {

    /**
     * Holds the total from whichever list request succeeded last.
     */
    public int total;
    /**
     * This page counter is shared: after getUserRecruitment asks for page 1, a following
     * getWhoLookMyRecruit asks for page 2 unless the caller resets pageNum in between.
     */
    public int pageNum = 0;
    public int pageSize = 10;

    /**
     * Both lists start as empty lists, so the first getValue is not null.
     */
    public PublicMutableLiveData<List<WorkEntity.Work>> myRecruit = new PublicMutableLiveData<>();
    public MutableLiveData<List<WorkEntity.Work>> whoLookMyRecruit = new MutableLiveData<>();

    public MyRecruitViewModel() {
        if (myRecruit.getValue() == null) {
            myRecruit.setValue(new ArrayList<>());
        }

        if (whoLookMyRecruit.getValue() == null) {
            whoLookMyRecruit.setValue(new ArrayList<>());
        }
    }

    public void recruitmentIsFilled(String uniqueNo, boolean isFilled, Consumer<Boolean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("uniqueNo", uniqueNo);
        // The server receives the flag as the string "1" for filled and "0" otherwise.
        params.put("isFilled", isFilled ? "1" : "0");
        addSubscribe(ServiceUtil.getInstance().recruitmentIsFilled(params, new Observer<ResultEntity<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.accept(false);
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<Object> entity) {
                // The callback gets true only for a success code; a failure code and a thrown
                // error both give false.
                if (CodeState.SUCCESS.equals(entity.getCode())) {
                    sendNotice4Success("修改成功");
                    if (callBack != null) {
                        callBack.accept(true);
                    }
                } else {
                    sendNotice4Error("修改失败");
                    if (callBack != null) {
                        callBack.accept(false);
                    }
                }
            }
        }));
    }


    //获取个人发布的招工
    public void getUserRecruitment(String userId, Consumer<Boolean> callback) {
        addSubscribe(ServiceUtil.getInstance().getUserRecruitment(userId, ++pageNum, new Observer<ResultUniversally<WorkEntity.Work>>() {
            @Override
            public void onCompleted() {
                // Hides the progress indicator once the stream completes; this loader is the only
                // one in the class that does so.
                sendNotice4Progress(false);
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // Unlike the other loaders, an error still passes true to the callback.
                    callback.accept(true);
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultUniversally<WorkEntity.Work> universally) {
                if (CodeState.SUCCESS.equals(universally.getCode())) {
                    ResultUniversally.ResultPage<WorkEntity.Work> data = universally.getData();
                    // A success response with no data or no list leaves the current list and total
                    // unchanged.
                    if (data != null && data.getList() != null) {
                        total = universally.getData().getTotal();
                        myRecruit.setValue(data.getList());
                    }
                } else {
                    sendNotice4Error(universally.getMessage());
                }
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }));
    }

    //获取个人的招工谁看过我
    public void getWhoLookMyRecruit(String uniqueNo, Consumer<Boolean> callback) {
        // Advances the same pageNum as getUserRecruitment; the value sent is the counter after the
        // increment.
        addSubscribe(ServiceUtil.getInstance().getRecruitScanRecords(uniqueNo, ++pageNum, new Observer<ResultUniversally<WorkEntity.Work>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.accept(false);
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultUniversally<WorkEntity.Work> universally) {
                if (CodeState.SUCCESS.equals(universally.getCode())) {
                    ResultUniversally.ResultPage<WorkEntity.Work> data = universally.getData();
                    // This is the same guard as in the posts loader: missing data keeps the
                    // previous viewers list and total.
                    if (data != null && data.getList() != null) {
                        total = universally.getData().getTotal();
                        whoLookMyRecruit.setValue(data.getList());
                    }
                } else {
                    sendNotice4Error(universally.getMessage());
                }
                // The callback gets true for any response, including a failure code; false comes
                // only from onError.
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }));
    }
}
