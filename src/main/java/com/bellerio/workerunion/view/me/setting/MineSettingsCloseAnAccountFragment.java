/*
 * Account-closing page: the user picks a reason from a radio group, may type a description, and
 * confirms in a two-button dialog before the request goes through the activity-scoped MeViewModel.
 * On success the stored token data is cleared and OneKeyLoginActivity replaces the current
 * activity. A false result or an error message closes the dialog and shows a snackbar instead.
 */
package com.bellerio.workerunion.view.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineSettingsCloseAnAccountBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.utils.ActivityUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.login.onekeylogin.OneKeyLoginActivity;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

/**
 * 注销账号
 */
public class MineSettingsCloseAnAccountFragment extends BaseFragment implements OnClickEvent {
    private FragmentMineSettingsCloseAnAccountBinding fragmentMineSettingsCloseAnAccountBinding;
    private MeViewModel meViewModel;
    /**
     * Holds the text of the checked radio button; it stays null until the user picks one, which
     * blocks the apply action.
     */
    private String causeStr;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);

        fragmentMineSettingsCloseAnAccountBinding = (FragmentMineSettingsCloseAnAccountBinding) baseBinding;
        fragmentMineSettingsCloseAnAccountBinding.setEvent(this);
        fragmentMineSettingsCloseAnAccountBinding.mineCloseAnAccountRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            // The reason kept is the button's displayed text, not its id, and that text is what
            // gets sent as the cause.
            causeStr = radioButton.getText().toString();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings_close_an_account;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_close_an_account;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.mine_apply_close_an_account) {
            // Read and trimmed when apply is tapped and captured by the dialog callback, so text
            // typed after this tap is not sent.
            String desc = fragmentMineSettingsCloseAnAccountBinding.mineCloseAnAccountDesc.getText().toString().trim();
            // Covers both the never-checked null case and a checked button with an empty label.
            if (causeStr == null || causeStr.length() <= 0) {
                getMainContext().showSnackBar("请选择注销原因");
                return;
            }
            WidgetDialog widgetDialog = new WidgetDialog(getMainContext());
            widgetDialog.setTitleText("特别注意");
            widgetDialog.setContentText("<font color='#FF6600'>请再次确认，确定注销账号后，该账号的全部数据将会被删除，所有积分将清零，且无法恢复其相关权益，请谨慎操作！</font>");
            widgetDialog.setTwoButtonText(v -> {
                // Progress shows from the confirm tap until either callback hides it, and both
                // callbacks also dismiss the dialog.
                showProgress(true);
                meViewModel.closeAnAccount(causeStr, desc, aBoolean -> {
                    widgetDialog.dismiss();
                    showProgress(false);
                    if (aBoolean) {
                        // Token data is cleared before the activity is finished and replaced by
                        // OneKeyLoginActivity.
                        SpUtil.clearTokenData();
                        ActivityUtils.gotoPageAndFinish(getActivity(), OneKeyLoginActivity.class);
                    } else {
                        // A false result keeps the user on this page with the same reason and
                        // description still filled in.
                        getMainContext().showSnackBar("注销失败");
                    }
                }, message -> {
                    widgetDialog.dismiss();
                    showProgress(false);
                    getMainContext().showErrorSnackBar(message);
                });
            }, v -> widgetDialog.dismiss());
            widgetDialog.show();
        }
    }
}
