/*
 * Runs phone-number one-key login. On first launch a consent dialog must be accepted, otherwise
 * the process is killed, and the stored consent flag is checked again in initSDK. onCreate asks
 * LoginViewModel for the auth secret, and each value published on authString reaches initSDK
 * through the author observer. initSDK sets up analytics, the local database and the speech and
 * chat SDKs, then gives the secret to PhoneNumberAuthHelper and requests a login token. A token
 * goes to the server via doOneKeyLogin; onLoginSuccess stores the session, logs into chat and
 * opens MainActivity, while token failures fall back to LoginActivity.
 */
package com.bellerio.workerunion.view.login.onekeylogin;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.login.LoginContract;
import com.bellerio.workerunion.model.login.LoginResultEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.ActivityUtils;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.login.LoginActivity;
import com.bellerio.workerunion.view.message.chat.ChatTxtAdapterDelegateCustomDefault;
import com.bellerio.workerunion.viewmodel.login.LoginViewModel;
import com.bellerio.workerunion.widget.LoadingDialog;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class OneKeyLoginActivity extends AppCompatActivity implements LoginContract.View, View.OnClickListener {
    /**
     * Obtained from PhoneNumberAuthHelper.getInstance, first with no listener in initAliSDK so the
     * custom page can be registered, then again in initSDK with mTokenResultListener.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private LoadingDialog loadingDialog;
    private LoginViewModel mViewModel;
    /**
     * Non-null once initSDK has started a token request; initSDK returns early while it is set, so
     * onClick and onRestart clear it before asking for the secret again.
     */
    private TokenResultListener mTokenResultListener;
    private TextView txtLoginStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onkey_login);
        txtLoginStatus = findViewById(R.id.txtLoginStatus);
        txtLoginStatus.setOnClickListener(this);
        App.setHasCard(false);
        loadingDialog = new LoadingDialog(this);
        // The loading dialog stays up until one of the token callbacks in initSDK hides it.
        showLoadingView(true);
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        mViewModel.attachView(this);
        // Runs before any secret is known, while mTokenResultListener is still null, so only the
        // custom page and UI config are applied here.
        initAliSDK();
        // When the view model reports Auth_Not_Get, the secret is requested again and the notice
        // message is shown as a toast.
        mViewModel.onNotice.observe(this, notice -> {
            if (notice.getCode() == ResponseCode.Auth_Not_Get) {
                mViewModel.getAuthSecret();
                showWarnSnackBar(notice.getMessage());
            }
        });
        // Every auth secret value triggers initSDK; its guards decide whether a token request is
        // actually started.
        mViewModel.authString.observe(this, author);

        LogUtil.error("11查看是否显示隐私协议：");
        showPrivacy();

    }

    private void showPrivacy() {
        // Any non-empty value under this key counts as consent; initSDK reads the same key.
        String tagValue = (String) SpUtil.get("OneKeyLoginActivityTag", "");
        LogUtil.error("查看是否显示隐私协议：" + tagValue);
        if (TextUtils.isEmpty(tagValue)) {
            WidgetDialog widgetDialog = new WidgetDialog(this);
            // With cancel turned off, back and outside taps do not close the dialog, so one of the
            // two buttons has to be chosen.
            widgetDialog.setCancelable(false);
            widgetDialog.setTitleText(getString(R.string.please_check_agree_title));
            widgetDialog.setContentText(getString(R.string.please_check_agree_tips)+"<br>"+getString(R.string.please_check_agree_tips1)
                    +"<font color='#FF6600'><a href='https://terms.app.example/agreement.html'>《服务协议》</a></font>"
                    +"和<font color='#FF6600'><a href='https://terms.app.example/privacy.html'>《隐私政策》</a></font>"
                    +getString(R.string.please_check_agree_tips2));
            // The flag is written before getAuthSecret so that initSDK, reached when the secret
            // arrives, passes its consent check.
            widgetDialog.setTwoButtonText("同意",
                    view -> {
                        SpUtil.put("OneKeyLoginActivityTag", "OneKeyLoginActivityTag");
                        mViewModel.getAuthSecret();
                        widgetDialog.dismiss();
                    },
                    "拒绝",
                    view -> {
                        // Refusing ends the app: the dialog is dismissed and every process that
                        // killAppProcess finds is killed.
                        widgetDialog.dismiss();
                        killAppProcess();
                        finish();
                    });
            widgetDialog.setDismissListener(b -> {
                killAppProcess();
                finish();
            });
            widgetDialog.show();

        } else {
            // Consent was given on an earlier launch, so the secret is requested without the
            // dialog.
            mViewModel.getAuthSecret();
        }


    }

    private void initAliSDK() {
        /*
         * 获取授权页单例对象
         * 第一个参数是Context
         * 第二个参数是阿里云号码认证服务鉴权监听器，这里的PhoneNumberAuthHelper对象有且只会有一个，当需要自定义授权页面的时候，使用addAuthRegisterXmlConfig或addAuthRegisterViewConfig方法设置的View也是被设置给该对象
         */
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);

        setCustomView();
    }

    @Override
    public void onBackPressed() {
        // Back on this screen exits the app entirely instead of returning to a previous activity.
        LogUtil.error("点击返回");
        killAppProcess();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.onNotice.removeObservers(this);
        // author is kept as a field so this exact observer instance can be removed.
        mViewModel.authString.removeObserver(author);
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.clearPreInfo();
        }
    }

    public void killAppProcess() {
        LogUtil.error("杀死进程！！！");
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        //退出程序
        System.exit(0);
    }

    private void setCustomView() {
        // On API 26 exactly the auth page uses SCREEN_ORIENTATION_BEHIND, taking the orientation
        // of the activity below it; every other level gets sensor-driven portrait.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        final AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_on_key_custom, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The tv_switch view in the custom layout closes the auth page and opens
                        // LoginActivity, leaving this activity in place.
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPhoneNumberAuthHelper.quitLoginPage();
                                ActivityUtils.gotoPage(OneKeyLoginActivity.this, LoginActivity.class);
                            }
                        });
                    }
                }).build();
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        // Hides the logo, slogan and switch-account entry, lists the two app agreements next to
        // the carrier's own in 《》 brackets, and shows the privacy checkbox unticked by default.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                // 登录按钮的背景
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_btn_bg))
                // 登录按钮的文字颜色
                .setLogBtnTextColor(ContextCompat.getColor(this, R.color.white))
                // 隐私协议
                .setAppPrivacyOne("《隐私协议》", "https://terms.app.example/privacy.html")
                .setAppPrivacyTwo("《服务协议》", "https://terms.app.example/agreement.html")
                .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(this, R.color.txt_tip))
                // 配置导航栏
                .setNavHidden(false)
                .setStatusBarColor(getResources().getColor(R.color.white))//状态栏颜色（5.0以上）
                .setNavColor(getResources().getColor(R.color.white))
                // H5页导航颜色配置
                .setWebNavColor(getResources().getColor(R.color.purple_500))
                // 配置导航栏文字颜色
                .setWebNavTextColor(getResources().getColor(R.color.white))
                .setWebViewStatusBarColor(getResources().getColor(R.color.purple_500))
                // logo
                .setLogoHidden(true)
                // 标语
                .setSloganHidden(true)
                // 切换账号
                .setSwitchAccHidden(true)
                // 隐私协议
                .setPrivacyState(false) // 设置隐私协议的前置选择框是否选中
                .setCheckboxHidden(false) // 设置是否隐藏隐私协议的前置选择框
                .setLightColor(true) // 导航栏关闭按钮等使用黑色，否则使用白色
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)//中间的 11位手机字号
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity") // 打开授权页的入场动画和拉新授权页的入场动画
                .setAuthPageActOut("in_activity", "out_activity") // 授权页退出的动画
                .setVendorPrivacyPrefix("《") // 设置运营商协议名称的前缀符号
                .setVendorPrivacySuffix("》") // 设置运营商协议名称的后缀符号
                // 背景
                .setPageBackgroundPath("page_background_color") // 设置授权页面背景图片的路径。
                //logo
                .setLogoImgPath("mytel_app_launcher") // 设置授权页面logo图片的路径。
                .setLogBtnBackgroundPath("login_btn_bg") // 设置登录按钮背景图片的路径。
                .setScreenOrientation(orientation) // 设置授权页面屏幕方向
                .create());
    }


    /**
     * Toggles the single LoadingDialog created in onCreate.
     */
    private void showLoadingView(boolean isShow) {
        if (isShow) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * 提示
     *
     * @param message
     */
    private void showWarnSnackBar(String message) {
        //提示
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 错误提示
     *
     * @param message
     */
    private void showErrorSnackBar(String message) {
        //提示
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetCodeSuccess(ResultEntity entity) {

    }


    /**
     * entity.getData() must be non-null here, as the token name, token value, login id and chat
     * credentials are all read from it without a check.
     */
    @Override
    public void onLoginSuccess(LoginResultEntity entity) {
        LogUtil.error("成功登录了");
        //登录成功
        SpUtil.putTokenKey(entity.getData().getTokenName());
        SpUtil.putTokenValue(entity.getData().getTokenValue());
        SpUtil.putUserNo(entity.getData().getLoginId());
        String huanXinId = entity.getData().getThirdUniqueNo();
        String huanXinPWD = entity.getData().getThirdPassword();
        //登录环信
        if (!TextUtils.isEmpty(huanXinId) && !TextUtils.isEmpty(huanXinPWD)) {
            SpUtil.putHuanXinId(huanXinId);
            SpUtil.putHuanXinPwd(huanXinPWD);
            ((App) this.getApplication()).login(huanXinId, huanXinPWD);
        } else {
            // Login still goes on to MainActivity without chat credentials; only this toast
            // reports the gap.
            showErrorSnackBar("环信通讯初始化未完成");
        }
        if (null != mPhoneNumberAuthHelper) {
            mPhoneNumberAuthHelper.hideLoginLoading();
            mPhoneNumberAuthHelper.quitLoginPage();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onError(int errCode, String message) {

    }

    @Override
    public void onClick(View view) {
        // Tapping the status text retries: clearing the listener lets initSDK, reached again
        // through the author observer, start a fresh token request.
        mTokenResultListener = null;
        mViewModel.getAuthSecret();
    }

    private void pushAuthToken2Server4Login(String authToken) {
        // The server reply comes back through the LoginContract.View callbacks, with
        // onLoginSuccess handling success.
        mViewModel.doOneKeyLogin(authToken);
    }

    /**
     * Casts a method reference to a raw Observer; each emitted String is passed to initSDK as the
     * auth secret.
     */
    Observer author = (Observer<String>) this::initSDK;

    @Override
    protected void onRestart() {
        super.onRestart();
        mTokenResultListener = null;
        // Requesting the auth secret again makes the author observer call initSDK once it
        // arrives, now that the listener is cleared.
        mViewModel.getAuthSecret();
    }

    private void initSDK(String authSecret) {
        String tagValue = (String) SpUtil.get("OneKeyLoginActivityTag", "");
        LogUtil.error("查看是否显示隐私协议：" + tagValue);
        // Without stored consent no SDK is initialised and no token is requested.
        if (TextUtils.isEmpty(tagValue)) {
            return;
        }
        // A request is already running for this listener; this keeps repeated secret values from
        // starting a second one.
        if (null != mTokenResultListener) {
            return;
        }
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                // Either token callback ends the loading dialog shown in onCreate.
                showLoadingView(false);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Only code 600000 carries a token and leads to a server login; 600001 is only
                    // logged, and any other code or a JSON parse error is ignored apart from the
                    // stack trace.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "一键登录授权获取唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        LogUtil.error("一键登录授权成功获取了一键登录token");
                        pushAuthToken2Server4Login(tokenRet.getToken());
                        // Detaching the listener stops further token callbacks from reaching this
                        // activity once the token has been used.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String ret) {
                showLoadingView(false);
                LogUtil.error("一键登录授权获取TOKEN 失败：" + ret);
                // An empty result, or one containing 700000, leaves the auth page open; any other
                // failure closes it and switches to LoginActivity with a toast.
                if (!TextUtils.isEmpty(ret) && !ret.contains("700000")) {
                    showWarnSnackBar("切换至手机验证码登录");
                    mPhoneNumberAuthHelper.quitLoginPage();
                    mPhoneNumberAuthHelper.setAuthListener(null);
                    ActivityUtils.gotoPage(OneKeyLoginActivity.this, LoginActivity.class);
                    finish();
                }
            }
        };
        // Third-party SDK setup happens here, only after consent, and runs again each time initSDK
        // gets past its guards.
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, App.AppKey, "", UMConfigure.DEVICE_TYPE_PHONE, "");
        initUtils();
        initHX();
        LogUtil.error("查看是否显示隐私协议   已同意");
        // Fetching the instance again with the new listener attaches it before the secret is set
        // and the token is requested.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSecret);
        // Requests the token with a timeout argument of 5000; the result arrives in
        // mTokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, 5000);
    }

    /**
     * 初始化工具类
     */
    private void initUtils() {
        //建库
        SqlDataUtil.initialization(this);
        //然后其它地方使用，也需要先调用一次初始化
        SqlDataUtil sqlDataUtil = SqlDataUtil.getInstance();
        //清楚过期消息
        sqlDataUtil.deleteTimeOutRecord();
        // 讯飞AppID，需与语音+控制台上绑定的包名、应用名一致
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        //关闭定位，不使用定位功能
        Setting.setLocationEnable(false);
    }

    /////////////     以下环信初始化        /////////////////////

    public void initHX() {
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAutoLogin(true); //自动登录
        options.setRequireAck(true); //设置消息已发送到服务器回执
        options.setRequireDeliveryAck(true); //设置已送达消息回执
        options.setAcceptInvitationAlways(false); //设置接收自动同意好友邀请
        options.setAutoAcceptGroupInvitation(false); //设置接收自动同意群邀请
        options.setDeleteMessagesAsExitGroup(false); //设置退出群组时删除群聊消息
        options.allowChatroomOwnerLeave(true); //允许聊天室创建者离开
        //初始化
        if (EaseIM.getInstance().init(this, options)) {
            // Debug logging is enabled only when EaseIM reports a successful init; initEaseUI runs
            // either way.
            EMClient.getInstance().setDebugMode(true);
        }
        initEaseUI();
    }

    /**
     * Registers the expression message delegate and sets ChatTxtAdapterDelegateCustomDefault as
     * the default message type.
     */
    private void initEaseUI() {
        //use default
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(EaseExpressionAdapterDelegate.class)
                .setDefaultMessageType(ChatTxtAdapterDelegateCustomDefault.class);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
