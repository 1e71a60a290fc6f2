/*
 * Declares the contract between a publishing screen and its view model: the view model receives a
 * parameter map, and the view receives the result entity.
 */
package com.bellerio.workerunion.model.worker.publish;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.result.ResultEntity;

import java.util.Map;

public interface PublishWorkerContract {

    interface View extends BaseContract.View {

        void onPublishSuccess(ResultEntity entity);
    }

    interface ViewModel{

        void pushWorkerNeed(Map<String,Object> map);
    }
}
