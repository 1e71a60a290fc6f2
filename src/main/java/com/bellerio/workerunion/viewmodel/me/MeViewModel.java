/*
 * Keeps the signed-in user's profile in one LiveData and wraps each profile-related server request
 * in an rx Observer registered through addSubscribe from BaseViewModel. Every request goes to the
 * ServiceUtil singleton. Results come back in one of three ways: by replacing mineUserBean
 * (profile fetch and edits), by setting a flag on App (card status), or through the caller's
 * callbacks. The edit calls report true only when the response code equals CodeState.SUCCESS and
 * the returned profile has been stored. Transport errors go to errorInfo or to sendNotice4Error
 * instead. No method depends on another having run first, so the caller decides the order.
 */
package com.bellerio.workerunion.viewmodel.me;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.interfaces.WConsumer;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.me.card.CardStatusEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.io.File;

import rx.Observer;

public class MeViewModel extends BaseViewModel {
    /**
     * Holds the whole profile the screen shows. Each successful fetch or edit replaces it
     * wholesale with the entity the server returns, rather than patching single fields.
     */
    public MutableLiveData<UserResponseEntity> mineUserBean;//我的用户信息

    public MeViewModel() {
        mineUserBean = new MutableLiveData<>();
        // A freshly created MutableLiveData holds null, so the empty entity set here gives
        // observers a non-null profile before getUserInfo delivers real data. LiveData.setValue
        // must run on the main thread, so the view model has to be constructed there.
        if (mineUserBean.getValue() == null) {
            mineUserBean.setValue(new UserResponseEntity());//初始化
        }
    }

    public void hasBusinessCard() {
        // The result is stored on App rather than in LiveData, and there is no callback. Callers
        // therefore read the flag from App after the request finishes, and on error the flag keeps
        // whatever value it had before.
        addSubscribe(ServiceUtil.getInstance().hasBusinessCard(new Observer<CardStatusEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(CardStatusEntity data) {
                // Unlike the other calls, there is no CodeState check here: whatever boolean the
                // response carries becomes the App flag.
                App.setHasCard(data.isData());
            }
        }));
    }

    /**
     * 获取个人信息
     *
     * @param callback
     */
    public void getUserInfo(Consumer<Boolean> callback) {
        // The callback means "request finished", not "request succeeded". It gets true from
        // onCompleted and also from onError. Because rx sends only one of these terminal events,
        // it fires once. A non-success code leaves mineUserBean unchanged but still ends in
        // callback(true).
        addSubscribe(ServiceUtil.getInstance().getUserInfo(new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {
                if (callback != null) {
                    callback.accept(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                if (callback != null) {
                    callback.accept(true);
                }
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (mineUserBean != null) {
                        // The unique number is written to SpUtil before the LiveData is updated,
                        // so observers reacting to the new value can already read it. A success
                        // response must carry data, because getData() is dereferenced here without
                        // a check.
                        SpUtil.putUserNo(data.getData().getUniqueNo());
                        // setValue, not postValue, is used, so this observer relies on results
                        // arriving on the main thread.
                        mineUserBean.setValue(data.getData());
                    }
                }
            }
        }));
    }

    /**
     * 修改个人昵称
     *
     * @param nickname
     * @param callback
     */
    public void editUserInfoNickname(String nickname, WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // The server answers with the full updated profile, which replaces mineUserBean. The
        // callback then gets true. A response whose code is not SUCCESS yields callback(false) and
        // leaves errorInfo untouched.
        addSubscribe(ServiceUtil.getInstance().editUserInfoNickname(nickname, new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Transport failures reach only errorInfo, never callback, so a caller waiting for a
            // boolean hears nothing in that case. e.getMessage() may be null.
            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (mineUserBean != null) {
                        mineUserBean.setValue(data.getData());
                        if (callback != null) {
                            callback.accept(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }
        }));
    }

    /**
     * 真实名称
     *
     * @param realName
     * @param callback
     */
    public void editUserInfoRealName(String realName, WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // Same flow as the nickname edit: store the returned profile and answer true on SUCCESS,
        // false on any other code, and send the throwable message to errorInfo on failure.
        addSubscribe(ServiceUtil.getInstance().editUserInfoRealName(realName, new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (mineUserBean != null) {
                        mineUserBean.setValue(data.getData());
                        if (callback != null) {
                            callback.accept(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }
        }));
    }


    /**
     * 地址
     *
     * @param address
     * @param callback
     */
    public void editUserInfoAddress(String address, WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // Follows the nickname edit pattern, so the address shown in mineUserBean changes only
        // after the server confirms it by returning the updated profile.
        addSubscribe(ServiceUtil.getInstance().editUserInfoAddress(address, new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (mineUserBean != null) {
                        mineUserBean.setValue(data.getData());
                        if (callback != null) {
                            callback.accept(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }
        }));
    }


    /**
     * 性别
     *
     * @param gender
     * @param callback
     */
    public void editUserInfoGender(String gender, WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // The gender string goes to the server as given, with no check here. The profile updates
        // only from the server's response.
        addSubscribe(ServiceUtil.getInstance().editUserInfoGender(gender, new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (mineUserBean != null) {
                        mineUserBean.setValue(data.getData());
                        if (callback != null) {
                            callback.accept(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }
        }));
    }

    /**
     * 头像
     *
     * @param headImg
     * @param callback
     */
    public void editUserInfoHeadImg(String headImg, WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // Takes an image reference string, not a file. A string from upLoadFile's onSuccess fits
        // this parameter. The returned profile replaces mineUserBean on SUCCESS.
        addSubscribe(ServiceUtil.getInstance().editUserInfoHeadImg(headImg, new Observer<ResultEntity<UserResponseEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<UserResponseEntity> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (mineUserBean != null) {
                        mineUserBean.setValue(data.getData());
                        if (callback != null) {
                            callback.accept(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }
        }));
    }

    /**
     * 注销
     *
     * @param callback 回调
     */
    public void closeAnAccount(String password, String terminalVersion, WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // Only the response code is examined; the Object payload is ignored. Nothing local is
        // cleared here, so mineUserBean and the SpUtil values stay as they were after a true
        // result.
        addSubscribe(ServiceUtil.getInstance().closeAnAccount(password, terminalVersion, new Observer<ResultEntity<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<Object> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (callback != null) {
                        callback.accept(true);
                    }
                } else if (callback != null) {
                    callback.accept(false);
                }
            }
        }));
    }

    /**
     * 退出登录
     *
     * @param callback 回调
     */
    public void doLogout(WConsumer<Boolean> callback, WConsumer<String> errorInfo) {
        // Callback fires only with true on SUCCESS. Any other code produces no callback at all,
        // and an error reaches only errorInfo. Local profile state is not reset by this method.
        addSubscribe(ServiceUtil.getInstance().doLogout(new Observer<ResultEntity<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<Object> data) {
                if (CodeState.SUCCESS.equals(data.getCode())) {
                    if (callback != null) {
                        callback.accept(true);
                    }
                }
            }
        }));
    }

    /**
     * 上传文件
     *
     * @param imageFile1 文件
     * @param onSuccess  成功回调
     * @param errorInfo  失败回调
     */
    public void upLoadFile(File imageFile1, WConsumer<String> onSuccess,
                           WConsumer<String> errorInfo) {
        // Upload errors are reported twice: once to the caller through errorInfo and once as a
        // general notice through sendNotice4Error.
        addSubscribe(ServiceUtil.getInstance().uploadImage(imageFile1, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (errorInfo != null) {
                    errorInfo.accept(e.getMessage());
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultStringEntity stringResultEntity) {
                if (CodeState.SUCCESS.equals(stringResultEntity.getCode())) {
                    String url = stringResultEntity.getData();
                    // onSuccess needs both a SUCCESS code and a non-null URL. If either is
                    // missing, neither onSuccess nor errorInfo is called, so the caller gets no
                    // signal.
                    if (onSuccess != null && url != null) {
                        onSuccess.accept(url);
                    }
                }
            }
        }));
    }
}
