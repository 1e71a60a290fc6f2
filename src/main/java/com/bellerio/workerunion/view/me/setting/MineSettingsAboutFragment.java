/*
 * Backs the about page: it gives BaseFragment the layout and title resource ids and registers
 * itself as the layout's click handler.
 */
package com.bellerio.workerunion.view.me.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineSettingsAboutBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.view.BaseFragment;

/**
 * 关于
 */
public class MineSettingsAboutFragment extends BaseFragment implements OnClickEvent {
    private FragmentMineSettingsAboutBinding fragmentMineSettingsAboutBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fragmentMineSettingsAboutBinding = (FragmentMineSettingsAboutBinding) baseBinding;
        // Exposes this fragment as the layout's event variable, so views bound to it report their
        // clicks to onClickEvent.
        fragmentMineSettingsAboutBinding.setEvent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings_about;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_settings_about;
    }

    @Override
    public void loadData() {

    }

    /**
     * No view id is handled here, so each click delivered to this method has no effect.
     */
    @Override
    public void onClickEvent(View view) {

    }
}
