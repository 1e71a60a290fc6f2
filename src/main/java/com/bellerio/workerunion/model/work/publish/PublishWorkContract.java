/*
 * Pairs a View, which adds onPublishSuccess to the base contract, with a ViewModel whose
 * addWorkCard sends the form; the result comes back through the raw ResultEntity type.
 */
package com.bellerio.workerunion.model.work.publish;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.result.ResultEntity;

import java.util.Map;

/**
 * The View receives the publish result; the ViewModel takes the work card's fields as one map.
 */
public interface PublishWorkContract {

    interface View extends BaseContract.View {

        void onPublishSuccess(ResultEntity result);
    }

    interface ViewModel {

        void addWorkCard(Map<String, Object> map);
    }
}
