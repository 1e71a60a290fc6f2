/*
 * Uploads an image file and submits an ID number with a real name through ServiceUtil, reporting
 * back through callbacks and base-class notices. The two calls are independent here: upLoadFile
 * hands back the stored image URL, and authentication sends the identity fields.
 */
package com.bellerio.workerunion.viewmodel.me.idcard;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.interfaces.WConsumer;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.io.File;

import rx.Observer;

public class MineIdCardViewModel extends BaseViewModel<BaseContract.View> {
    /**
     * onSuccess runs only for a success code with a non-null URL. The callback gets true for any
     * response and false only when the request throws, so a failure code still reports true.
     */
    public void upLoadFile(File file ,Consumer<String> onSuccess , Consumer<Boolean> callback) {
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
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
            public void onNext(ResultStringEntity resultEntity) {
                if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    String imageUrl = resultEntity.getData();
                    if(onSuccess != null && imageUrl != null){
                        onSuccess.accept(imageUrl);
                    }
                }
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }));
    }

    //实名认证
    public void authentication(String idCardNo, String realName, WConsumer<Boolean> onSuccess) {
        // The ID number and name are passed straight to the service with no check in this method.
        addSubscribe(ServiceUtil.getInstance().authentication(idCardNo, realName, new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (onSuccess != null) {
                    onSuccess.accept(false);
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> resultEntity) {
                // Both notices are shown only when a callback was supplied. The callback receives
                // true for a success or a failure code alike; false means the request threw.
                if (onSuccess != null) {
                    if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                        sendNotice4Success("身份证信息上传成功");
                    } else {
                        sendNotice4Error("身份证信息上传失败");
                    }
                    onSuccess.accept(true);
                }
            }
        }));
    }

}
