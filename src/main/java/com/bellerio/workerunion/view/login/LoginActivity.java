/*
 * Runs SMS-code login as a standalone screen and serves as the LoginContract.View of
 * LoginViewModel. onCreate binds the layout to this activity for clicks and to the view model for
 * data, and text watchers then enable the get-code link only for an 11-character account and the
 * login button only for a 6-character code with an 11-character account. Taps go through
 * onClickEvent to the view model, and results come back through onGetCodeSuccess, onLoginSuccess
 * or onError. A confirmed code request starts a 60-second countdown whose label also blocks repeat
 * requests. A successful login saves the token and user number and, when IM credentials are
 * present, logs in to IM and moves to MainActivity.
 */
package com.bellerio.workerunion.view.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.ActivityLoginBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.login.LoginContract;
import com.bellerio.workerunion.model.login.LoginResultEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.ActivityUtils;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.record.jigong.RecordAHandle;
import com.bellerio.workerunion.viewmodel.login.LoginViewModel;
import com.bellerio.workerunion.widget.LoadingDialog;

public class LoginActivity extends AppCompatActivity implements OnClickEvent, LoginContract.View {
    public ActivityLoginBinding loginFragmentBinding;
    public LoginViewModel mViewModel;
    /**
     * The running resend countdown, or null when none runs; startTimeCount and onDestroy both
     * check it before cancelling.
     */
    public CountDownTimer countDownTimer;
    /**
     * Shown by login() and hidden by every result callback, including a get-code success that
     * never showed it.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view; all the binding calls below depend on
        // this object.
        loginFragmentBinding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        //关联View 和 ViewModel
        mViewModel.attachView(this);
        loadingDialog = new LoadingDialog(this);

        //ViewModel + Binding
        loginFragmentBinding.setEvent(this);
        loginFragmentBinding.setLogin(mViewModel);
        // Lets LiveData in the bound view model, such as secondNum, refresh the layout while this
        // activity is active.
        loginFragmentBinding.setLifecycleOwner(this);

        // Both controls start disabled and grey because the watchers only react to later edits, so
        // an untouched empty form stays inert.
        loginFragmentBinding.txtGetVerCode.setEnabled(false);
        loginFragmentBinding.btnLogin.setEnabled(false);
        loginFragmentBinding.txtGetVerCode.setTextColor(getResources().getColor(R.color.txt_3));
        loginFragmentBinding.btnLogin.setBackgroundColor(getResources().getColor(R.color.txt_3));

        //监听手机号码输入
        loginFragmentBinding.etAccount.addTextChangedListener(new RecordAHandle.WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, not whether it is all digits: 10 or 12 characters
                // disables the link, and exactly 11 enables it in orange.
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
                // The login button is re-evaluated only here, when the code field changes; the
                // account watcher above changes only the get-code link.
                int smsCodeLength = s.toString().length();
                int phoneLength = loginFragmentBinding.etAccount.getText().toString().length();
                // For example, code "123456" with an 11-character account enables the orange
                // button, while a 5-character code or a 10-character account keeps it grey and
                // disabled.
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClickEvent(View v) {
        // The keyboard is hidden on every bound click before the click is dispatched.
        PhoneSysUtils.hideSoft(this);
        if (v.getId() == R.id.btnLogin) {
            login();
        } else if (v.getId() == R.id.txtGetVerCode) {
            String txt = loginFragmentBinding.txtGetVerCode.getText().toString();
            // During a countdown the label reads something like "42s", so this comparison fails
            // and the tap is ignored; only the get_code text sends a request.
            if (getString(R.string.get_code).equals(txt)) {
                mViewModel.getVerificationCode();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelled on destroy so that later ticks do not write to the views or view model of a
        // finished screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (loginFragmentBinding != null) {
            loginFragmentBinding.etAccount.addTextChangedListener(null);
            loginFragmentBinding.etVercode.addTextChangedListener(null);
            loginFragmentBinding.unbind();
        }

        if (mViewModel != null) {
            //deref it
            mViewModel.detachView();
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one countdown drives the label at a time.
     */
    private void startTimeCount() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A total of 60,000 ms, ticking about every 1,000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59,990 ms left gives 59 and shows "59s", while 1,500
                // ms gives 1, which already shows the get_code label and so accepts taps again.
                int second = (int) (millisUntilFinished / 1000);
                if (mViewModel != null) {
                    // Mirrors the remaining seconds into the view model's LiveData for anything
                    // bound to it.
                    mViewModel.secondNum.setValue(second);
                }
                if (loginFragmentBinding != null) {
                    loginFragmentBinding.txtGetVerCode.setText(second > 1 ? second + "s" : getString(R.string.get_code));
                }
            }

            public void onFinish() {
                if (mViewModel != null) {
                    // Zero marks the countdown as finished for observers of secondNum.
                    mViewModel.secondNum.setValue(0);
                }
                if (loginFragmentBinding != null) {
                    loginFragmentBinding.txtGetVerCode.setText(getString(R.string.get_code));
                }
                // Clearing the field lets the next startTimeCount see that no timer is running.
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }.start();
    }

    /**
     * The dialog is shown before the request and hidden again by onLoginSuccess or onError.
     */
    private void login() {
        showProgress(true);
        mViewModel.doLogin();
    }

    private void showProgress(boolean show) {
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    private void showErrorSnackBar(String message) {
        // Shown as a short Toast through the application context rather than this activity.
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showSuccessSnackBar(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess(LoginResultEntity mEntity) {
        showProgress(false);
        // The token name, token value and login id are stored before the IM check, so they stay
        // saved even when the branch below keeps the user on this screen.
        SpUtil.putTokenKey(mEntity.getData().getTokenName());
        SpUtil.putTokenValue(mEntity.getData().getTokenValue());
        SpUtil.putUserNo(mEntity.getData().getLoginId());
        String imId = mEntity.getData().getThirdUniqueNo();
        String imPwd = mEntity.getData().getThirdPassword();

        // TextUtils.isEmpty treats null as empty, so both the IM id and the password must be
        // non-null and non-empty before they are saved, used for App.login and followed by
        // MainActivity.
        if (!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(imPwd)) {
            SpUtil.putHuanXinId(imId);
            SpUtil.putHuanXinPwd(imPwd);
            ((App) getApplication()).login(imId, imPwd);
            ActivityUtils.gotoPageAndFinish(this, MainActivity.class);
        } else {
            showErrorSnackBar("环信通讯未初始化完成");
        }
    }

    @Override
    public void onGetCodeSuccess(ResultEntity mEntity) {
        showProgress(false);
        // The countdown starts only once the request is confirmed, so a failed request leaves the
        // get-code link usable at once.
        startTimeCount();
        showSuccessSnackBar(getString(R.string.vercode_success));
    }

    @Override
    public void onError(int type, String message) {
        // The error type is not used; only the message is shown.
        showProgress(false);
        showErrorSnackBar(message);
    }
}
