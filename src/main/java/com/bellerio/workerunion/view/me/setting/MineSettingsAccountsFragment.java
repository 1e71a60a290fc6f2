/*
 * Account settings page that binds itself as the layout's click handler and turns taps on three
 * rows into navigation: linked accounts, change phone number, or close the account. Each row's
 * view id maps to exactly one navigation destination id, which is passed to gotoFragment.
 */
package com.bellerio.workerunion.view.me.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineSettingsAccountsBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.view.BaseFragment;

/**
 * 账号设置
 */
public class MineSettingsAccountsFragment extends BaseFragment implements OnClickEvent {

    private FragmentMineSettingsAccountsBinding fragmentMineSettingsAccountsBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fragmentMineSettingsAccountsBinding = (FragmentMineSettingsAccountsBinding) baseBinding;

        // Exposes this fragment to the layout as its event variable so that bound rows deliver
        // their clicks to onClickEvent.
        fragmentMineSettingsAccountsBinding.setEvent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings_accounts;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_settings_accounts;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {
        // Ids other than the three row ids fall through every branch and do nothing.
        int id = view.getId();

        if (id == R.id.mine_relevance_account) {
            gotoFragment(R.id.navigation_mine_settings_relevance_accounts);
        } else if (id == R.id.mine_change_phone_number) {
            gotoFragment(R.id.navigation_mine_change_phone_number);
        } else if (id == R.id.mine_close_an_account) {
            gotoFragment(R.id.navigation_mine_close_an_account);
        }
    }
}
