/*
 * Provides the same SMS-code login as a page inside the main activity's navigation, with
 * BaseFragment supplying baseBinding and getMainContext(). initPage attaches the view model, wires
 * the binding, styles the host's title bar and installs the same length gates: 11 characters for
 * the account and 6 for the code. Clicks go to the view model, and results come back through the
 * LoginContract.View callbacks, which report through the host's snack bars. A confirmed code
 * request runs a 60-second countdown that blocks repeat requests. A successful login saves the
 * token and user number and, when IM credentials exist, navigates to the publish-worker
 * destination and starts the IM login.
 */
package com.bellerio.workerunion.view.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.LoginFragmentBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.login.LoginContract;
import com.bellerio.workerunion.model.login.LoginResultEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.ArrowColor;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.jigong.RecordAHandle;
import com.bellerio.workerunion.viewmodel.login.LoginViewModel;

/**
 * 注册登录
 */
public class LoginFragment extends BaseFragment<LoginViewModel> implements OnClickEvent, LoginContract.View {
    /**
     * The binding of this page, taken from baseBinding in initPage; the watchers, clicks and timer
     * all use it.
     */
    public LoginFragmentBinding loginFragmentBinding;
    /**
     * The active resend countdown, or null; startTimeCount and onDestroy cancel it when present.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        // The binding class of this layout is LoginFragmentBinding, which initPage casts
        // baseBinding to.
        return R.layout.login_fragment;
    }

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return null;
    }

    @Override
    public void initPage() {
        // Base setup runs first, and the cast of baseBinding below expects it to hold this page's
        // LoginFragmentBinding.
        super.initPage();

        // Scoped to this fragment rather than the host activity, replacing whatever mViewModel
        // held before.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        //关联View 和 ViewModel
        mViewModel.attachView(this);

        //ViewModel + Binding
        loginFragmentBinding = (LoginFragmentBinding) baseBinding;
        loginFragmentBinding.setEvent(this);
        loginFragmentBinding.setLogin(mViewModel);
        loginFragmentBinding.setLifecycleOwner(this);


        // Styles the host's title bar through chained setters: login title, dark text, gray arrow,
        // and white bar and status bar.
        getMainContext().setTitleBar(R.string.login)
                .setTitleTextColor(R.color.txt_1)
                .setArrowColor(ArrowColor.Gray)
                .setTitleBarColor(R.color.white)
                .changeStatusBarColor(R.color.white);

        // Both controls start disabled and grey, since the watchers react only to later edits.
        loginFragmentBinding.txtGetVerCode.setEnabled(false);
        loginFragmentBinding.btnLogin.setEnabled(false);
        loginFragmentBinding.txtGetVerCode.setTextColor(getResources().getColor(R.color.txt_3));
        loginFragmentBinding.btnLogin.setBackgroundColor(getResources().getColor(R.color.txt_3));

        //监听手机号码输入
        loginFragmentBinding.etAccount.addTextChangedListener(new RecordAHandle.WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the character count matters: exactly 11 enables the orange link, and any
                // other length greys it out.
                if (s.toString().length() != 11) {
                    loginFragmentBinding.txtGetVerCode.setEnabled(false);
                    loginFragmentBinding.txtGetVerCode.setTextColor(getResources().getColor(R.color.txt_3));
                } else {
                    loginFragmentBinding.txtGetVerCode.setEnabled(true);
                    loginFragmentBinding.txtGetVerCode.setTextColor(getResources().getColor(R.color.worker_orange));
                }
            }
        });

        loginFragmentBinding.etVercode.addTextChangedListener(new RecordAHandle.WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only edits to the code field recompute the button, and the account length is
                // read fresh on each such edit.
                int smsCodeLength = s.toString().length();
                int phoneLength = loginFragmentBinding.etAccount.getText().toString().length();
                // For example, a 6-character code with an 11-character account enables the orange
                // button, and anything else keeps it disabled and grey.
                if (smsCodeLength == 6 && phoneLength == 11) {
                    loginFragmentBinding.btnLogin.setEnabled(true);
                    loginFragmentBinding.btnLogin.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_btn_orange, null));
                } else {
                    loginFragmentBinding.btnLogin.setEnabled(false);
                    loginFragmentBinding.btnLogin.setBackgroundColor(getResources().getColor(R.color.txt_3));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's bottom navigation is hidden each time this page resumes.
        getMainContext().showBottomNavigationView(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isUnShowBack() {
        return false;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    @Override
    public void onClickEvent(View v) {
        // The keyboard is hidden through the host activity before the click is handled.
        PhoneSysUtils.hideSoft(getActivity());
        if (v.getId() == R.id.btnLogin) {
            login();
        } else if (v.getId() == R.id.txtGetVerCode) {
            String txt = loginFragmentBinding.txtGetVerCode.getText().toString();
            // While counting down, the label shows seconds such as "30s", so only the get_code
            // text sends a new request.
            if (getString(R.string.get_code).equals(txt)) {
                mViewModel.getVerificationCode();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The timer is cancelled so that its callbacks stop touching this page after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Any previous countdown is cancelled first, so a single timer owns the label.
     */
    private void startTimeCount() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A total of 60,000 ms, ticking about every 1,000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Truncating division: 59,990 ms gives 59 and "59s", while 1,500 ms gives 1, which
                // already restores the get_code label and accepts taps.
                int second = (int) (millisUntilFinished / 1000);
                if (mViewModel != null) {
                    mViewModel.secondNum.setValue(second);
                }
                if (loginFragmentBinding != null) {
                    loginFragmentBinding.txtGetVerCode.setText(second > 1 ? second + "s" : getString(R.string.get_code));
                }
            }

            public void onFinish() {
                if (mViewModel != null) {
                    // Zero tells observers of secondNum that the countdown has ended.
                    mViewModel.secondNum.setValue(0);
                }
                if (loginFragmentBinding != null) {
                    loginFragmentBinding.txtGetVerCode.setText(getString(R.string.get_code));
                }
                // Nulling the field lets the next startTimeCount know that no timer is running.
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }.start();
    }

    private void login() {
        // showProgress comes from BaseFragment and is turned off again by onLoginSuccess or
        // onError.
        showProgress(true);
        mViewModel.doLogin();
    }

    @Override
    public void onLoginSuccess(LoginResultEntity mEntity) {
        showProgress(false);
        // The token and login id are saved before the IM check, so they persist even if navigation
        // does not happen.
        SpUtil.putTokenKey(mEntity.getData().getTokenName());
        SpUtil.putTokenValue(mEntity.getData().getTokenValue());
        SpUtil.putUserNo(mEntity.getData().getLoginId());
        String imId = mEntity.getData().getThirdUniqueNo();
        String imPwd = mEntity.getData().getThirdPassword();

        // Null or empty IM credentials skip both navigation and IM login and only report an error.
        if (!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(imPwd)) {
            SpUtil.putHuanXinId(imId);
            SpUtil.putHuanXinPwd(imPwd);
            // Navigates by the action id to the publish-worker destination before the IM login is
            // started.
            gotoFragment(R.id.navigation_login_to_navigation_publish_worker);
            ((App) getActivity().getApplication()).login(imId, imPwd);
        } else {
            // Checked for null before use, so the error is dropped when no host context is
            // available.
            if (getMainContext() != null) {
                getMainContext().showErrorSnackBar("环信通讯未初始化完成");
            }
        }
    }

    @Override
    public void onGetCodeSuccess(ResultEntity mEntity) {
        showProgress(false);
        // The countdown starts only after a confirmed send, so a failure leaves the link usable.
        startTimeCount();
        getMainContext().showSuccessSnackBar(getString(R.string.vercode_success));
    }

    @Override
    public void onError(int type, String message) {
        // The error type is ignored, and the message goes to the host's error snack bar.
        showProgress(false);
        getMainContext().showErrorSnackBar(message);
    }
}
