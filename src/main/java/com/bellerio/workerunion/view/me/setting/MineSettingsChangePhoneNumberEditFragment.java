/*
 * Reuses the login screen's form to enter a new phone number and confirm the change. initPage
 * restyles the inherited layout and fetches the activity-scoped MeViewModel. On confirm,
 * onClickEvent sends the change through the inherited login view model, and on success stores the
 * returned user in MeViewModel.mineUserBean, where pages sharing that view model can see it.
 * Requesting a code is refused when the current mobile is missing, when the entered account is
 * empty, or when the two match.
 */
package com.bellerio.workerunion.view.me.setting;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.login.LoginFragment;
import com.bellerio.workerunion.viewmodel.login.LoginViewModel;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

import java.util.Objects;

/**
 * 更换手机号
 */
public class MineSettingsChangePhoneNumberEditFragment extends LoginFragment {

    private MeViewModel meViewModel;

    @Override
    public void initPage() {
        // super.initPage runs first so that the inherited login form exists before it is restyled
        // below.
        super.initPage();
        getMainContext().setTitleBar(R.string.mine_change_phone_number);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginFragmentBinding.etAccount.getLayoutParams();
        // A vertical bias of 0.05 pulls the account field close to the top of its constraint
        // layout.
        layoutParams.verticalBias = 0.05f;
        loginFragmentBinding.loginParentLayout.setBackgroundColor(ContextCompat.getColor(getMainContext(), R.color.page_bg_color));
        loginFragmentBinding.btnLogin.setText("确认更换");
        // Scoped to the activity, so it holds the same mineUserBean that the other settings pages
        // read.
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);
    }

    @Override
    public void onClickEvent(View view) {
        PhoneSysUtils.hideSoft(getActivity());

        if (view.getId() == R.id.btnLogin) {
            mViewModel.configChangePhone(entity -> {
                meViewModel.mineUserBean.setValue(entity);
            }, errorMessage -> getMainContext().showErrorSnackBar(errorMessage));
        } else if (view.getId() == R.id.txtGetVerCode) {
            // requireNonNull throws NullPointerException if either LiveData has no value yet, and
            // this happens before any of the snackbar checks run.
            String meLoginPhone = Objects.requireNonNull(meViewModel.mineUserBean.getValue()).getMobile();
            String loginPhone = Objects.requireNonNull(mViewModel.loginBean.getValue()).getAccount();

            if (TextUtils.isEmpty(meLoginPhone)) {
                getMainContext().showErrorSnackBar("用户信息错误");
                return;
            }

            if (TextUtils.isEmpty(loginPhone)) {
                getMainContext().showErrorSnackBar("请填写手机号");
                return;
            }

            // When the current mobile equals the typed account, the method stops here, so no code
            // is requested for the number that is already bound.
            if (meLoginPhone.equals(loginPhone)) {
                getMainContext().showErrorSnackBar("不能绑定当前账号手机号");
                return;
            }

            String string = loginFragmentBinding.txtGetVerCode.getText().toString();
            // A code is requested only while the button shows the get_code text; any other label
            // skips the request.
            if (getString(R.string.get_code).equals(string)) {
                mViewModel.getChangePhoneCode();
            }
        }
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_change_phone_number;
    }
}
