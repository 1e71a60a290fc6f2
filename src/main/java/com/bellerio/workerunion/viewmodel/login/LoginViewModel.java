/*
 * Drives login and phone-number change with SMS codes, plus one-key login with an access token.
 * loginBean holds the typed account and code; check validates it and reports failures to the
 * attached view before any request goes out. Login and code results go to the view through
 * LoginContract.View, while changing the phone number reports through the callbacks the caller
 * passes in. authString publishes the value from getAuthSecret, and secondNum starts at 60 for the
 * countdown; nothing here changes it. Every request is registered with addSubscribe, so detachView
 * cancels it.
 */
package com.bellerio.workerunion.viewmodel.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.WConsumer;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.login.LoginContract;
import com.bellerio.workerunion.model.login.LoginEntity;
import com.bellerio.workerunion.model.login.LoginResultEntity;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.HttpManager;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class LoginViewModel extends BaseViewModel<LoginContract.View> implements LoginContract.ViewModel {
	
	/**
	 * Mutable input model; the view fills account and code, and check and the requests read them.
	 */
	public MutableLiveData<LoginEntity> loginBean;
	public MutableLiveData<Integer> secondNum; // 倒计时秒数
	public PublicMutableLiveData<String> authString;

	/**
	 * The fields have no initializers, so every null check is true and each field is created here.
	 */
	public LoginViewModel() {
		if (loginBean == null) {
			loginBean = new MutableLiveData<LoginEntity>();
			loginBean.setValue(new LoginEntity());
		}

		if (secondNum == null) {
			secondNum = new MutableLiveData<Integer>();
			secondNum.setValue(60);
		}
		
		if (authString == null) {
			authString = new PublicMutableLiveData<>();
		}
	}
	
	/**
	 * An empty token stops here with an Auth_Not_Get notice and no request. No loading notice is
	 * shown, and the login result goes to the view without a code check.
	 */
	public void doOneKeyLogin(String token) {
		if (TextUtils.isEmpty(token)) {
			Notice notice = new Notice<>();
			notice.setCode(ResponseCode.Auth_Not_Get);
			notice.setMessage("登录凭证获取失败，请稍后重试~");
			sendNotice(notice);
			return;
		}
		
		Map<String, Object> queryMap = new HashMap<>();
		queryMap.put("terminal", "APP");
		queryMap.put("accessToken", token);
		
		addSubscribe(ServiceUtil.getInstance().doOneKeyLogin(queryMap, new Observer<LoginResultEntity>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				sendNotice4Error(DataFactory.getExceptionMessage(e));
			}

			@Override
			public void onNext(LoginResultEntity result) {
				if (mView != null) {
					mView.onLoginSuccess(result);
				}
			}
		}));
	}
	
	/**
	 * authString receives the response data without checking the response code.
	 */
	public void getAuthSecret() {
		sendLoadingNotice(true);
		
		addSubscribe(ServiceUtil.getInstance().getAuthSecret(new Observer<ResultEntity<String>>() {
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
			public void onNext(ResultEntity<String> result) {
				authString.setValue(result.getData());
			}
		}));
	}
	
	/**
	 * Checks in fixed order and stops at the first failure: empty account, then account length,
	 * then empty code. The phone errors use code 1 and the code error uses code 2. Example: a
	 * 7-character account with checkPhone true fails with please_input_phone_full, and the code is
	 * never checked.
	 */
	private boolean check(boolean checkPhone, boolean checkVercode) {
		LoginEntity entity = loginBean.getValue();		
		if (entity == null) {
			mView.onError(1, App.getStringById(R.string.exception));
			return false;
		}
		
		if (checkPhone) {
			if (TextUtils.isEmpty(entity.getAccount())) {
				if (mView != null) {
					mView.onError(1, App.getStringById(R.string.please_input_phone));
				}
				return false;
			} else if (entity.getAccount().length() != 11) {
				if (mView != null) {
					mView.onError(1, App.getStringById(R.string.please_input_phone_full));
				}
				return false;
			}
		}
		
		if (checkVercode) {
			if (TextUtils.isEmpty(entity.getVercode())) {
				if (mView != null) {
					mView.onError(2, App.getStringById(R.string.please_input_vercode));
				}
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Validates both fields, then sends the code, the mobile and category login. Errors go to the
	 * view as onError with code 400, and any result goes to onLoginSuccess.
	 */
	@Override
	public void doLogin() {
		if (!check(true, true)) {
			return;
		}
		
		sendLoadingNotice(true);
		
		LoginEntity entity = loginBean.getValue();
		Map<String, String> params = HttpManager.getParameterMap();
		params.put("code", entity.getVercode());
		params.put("mobile", entity.getAccount());
		params.put("category", "login");

		addSubscribe(ServiceUtil.getInstance().doLogin(params, new Observer<LoginResultEntity>() {
			@Override
			public void onCompleted() {
				sendLoadingNotice(false);
			}

			@Override
			public void onError(Throwable e) {
				sendLoadingNotice(false);
				LogUtil.error("发生错误：11" + e.toString());
				if (mView != null) {
					mView.onError(400, e.getMessage());
				}
			}

			@Override
			public void onNext(LoginResultEntity result) {
				LogUtil.error("未发生错误：11");
				if (mView != null) {
					mView.onLoginSuccess(result);
				}
			}
		}));
	}
	
	/**
	 * Same as getVerificationCode except the category is authentication, the one configChangePhone
	 * later sends with the code.
	 */
	public void getChangePhoneCode() {
		if (!check(true, false)) {
			return;
		}
		
		String phone = loginBean.getValue().getAccount();
		Map<String, String> params = HttpManager.getParameterMap();
		params.put("mobile", phone);
		params.put("category", "authentication");
		
		getVerificationCode(params);
	}

	@Override
	public void getVerificationCode() {
		try {
			if (!check(true, false)) {
				return;
			}
			Map<String, String> params = HttpManager.getParameterMap();
			params.put("mobile", loginBean.getValue().getAccount());
			params.put("category", "login");
			
			getVerificationCode(params);
		} finally {
			
		}
	}

	/**
	 * Shared sender for both code requests; no loading notice is shown, and any result goes to
	 * onGetCodeSuccess without a code check.
	 */
	private void getVerificationCode(Map<String, String> queryMap) {

		addSubscribe(ServiceUtil.getInstance().getVerCode(queryMap, new Observer<ResultEntity>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				LogUtil.error("http发生错误：" + e.toString());
				if (mView != null) {
					mView.onError(400, e.getMessage());
				}
			}

			@Override
			public void onNext(ResultEntity result) {
				LogUtil.error("http发生成功：" + result.toString());
				if (mView != null) {
					mView.onGetCodeSuccess(result);
				}
			}
		}));

	}
	
	/**
	 * Validates account and code, then requests the phone change with category authentication. A
	 * SUCCESS code passes the returned user data to nextResult. A failure code passes the server
	 * message, and a thrown error passes its message, to errorResult. Either callback may be null.
	 */
	public void configChangePhone(WConsumer<UserResponseEntity> nextResult, WConsumer<String> errorResult) {
		if (!check(true, true)) {
			return;
		}
		LoginEntity entity = this.loginBean.getValue();
		Map<String, String> params = HttpManager.getParameterMap();
		params.put("code", entity.getVercode());
		params.put("mobile", entity.getAccount());
		params.put("category", "authentication");
		Map<String, Object> queryMap = new HashMap<>();
		
		addSubscribe(ServiceUtil.getInstance().changeMobile(params, new Observer<ResultEntity<UserResponseEntity>>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				if (errorResult != null) {
					errorResult.accept(e.getMessage());
				}
			}

			@Override
			public void onNext(ResultEntity<UserResponseEntity> result) {
				if (CodeState.SUCCESS.equals(result.getCode())) {
					if (nextResult != null) {
						nextResult.accept(result.getData());
					}
				} else {
					if (errorResult != null) {
						errorResult.accept(result.getMessage());
					}
				}
			}
		}));
	}

}
