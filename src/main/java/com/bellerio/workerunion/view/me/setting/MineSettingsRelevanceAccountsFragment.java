/*
 * Linked-accounts page that supplies its layout and title resource ids and sets itself as the
 * layout's event object. Its click handler is empty, so no click on this page triggers anything
 * here.
 */
package com.bellerio.workerunion.view.me.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineSettingsRelevanceAccountsBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.view.BaseFragment;

/**
 * 关联账号
 */
public class MineSettingsRelevanceAccountsFragment extends BaseFragment implements OnClickEvent {
    private FragmentMineSettingsRelevanceAccountsBinding fragmentMineSettingsRelevanceAccountsBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentMineSettingsRelevanceAccountsBinding = (FragmentMineSettingsRelevanceAccountsBinding) baseBinding;
        // The cast requires baseBinding to be the binding of
        // fragment_mine_settings_relevance_accounts, the layout that getLayoutId returns.
        fragmentMineSettingsRelevanceAccountsBinding.setEvent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings_relevance_accounts;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_relevance_account;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {
    }
}
