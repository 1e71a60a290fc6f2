/*
 * Shows the current user's phone number page with a button that opens the edit form. initPage
 * binds the activity-scoped MeViewModel as the layout's userInfo, so this page reads the same user
 * data that the edit fragment writes after a successful change.
 */
package com.bellerio.workerunion.view.me.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineSettingsChangePhoneNumberBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

/**
 * 更换手机号
 */
public class MineSettingsChangePhoneNumberFragment extends BaseFragment implements OnClickEvent {
    private FragmentMineSettingsChangePhoneNumberBinding fragmentMineSettingsChangePhoneNumberBinding;
    private MeViewModel meViewModel;

    @Override
    public void initPage() {
        super.initPage();

        // Must be fetched before setUserInfo below, which would otherwise bind null.
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);

        fragmentMineSettingsChangePhoneNumberBinding = (FragmentMineSettingsChangePhoneNumberBinding) baseBinding;

        fragmentMineSettingsChangePhoneNumberBinding.setUserInfo(meViewModel);

        fragmentMineSettingsChangePhoneNumberBinding.setEvent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings_change_phone_number;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_change_phone_number;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {
        // Only the change button navigates, to the login-based edit form; other clicks are
        // ignored.
        if (view.getId() == R.id.mine_change_phone_button) {
            gotoFragment(R.id.navigation_login_mine_change_phone_number);
        }
    }
}
