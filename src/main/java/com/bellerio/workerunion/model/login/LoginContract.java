/*
 * Defines the login screen's contract: the view receives a verification-code result and a login
 * result, while the view-model exposes the two matching request triggers.
 */
package com.bellerio.workerunion.model.login;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.result.ResultEntity;

public interface LoginContract {

    interface View extends BaseContract.View {
        void onGetCodeSuccess(ResultEntity resultEntity);

        void onLoginSuccess(LoginResultEntity loginBean);
    }

    interface ViewModel {
        void getVerificationCode();

        void doLogin();
    }

}
