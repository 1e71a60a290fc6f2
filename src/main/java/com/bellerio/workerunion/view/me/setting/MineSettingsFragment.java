/*
 * Settings hub: initPage binds this fragment as the click handler and shows the cache size,
 * loadData sets the update row's text, and onClickEvent dispatches each row by its view id. Rows
 * navigate to a sub-page, check for a new version, clear the cache and refresh the shown size, log
 * out after a confirmation dialog, or open the shared agreement page with a user_agreement
 * argument of "0" or "1".
 */
package com.bellerio.workerunion.view.me.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineSettingsBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.utils.ActivityUtils;
import com.bellerio.workerunion.utils.Utils;
import com.bellerio.workerunion.utils.cache.CacheDataManager;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.login.onekeylogin.OneKeyLoginActivity;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

/**
 * 设置
 */
public class MineSettingsFragment extends BaseFragment implements OnClickEvent {
    private FragmentMineSettingsBinding fragmentMineSettingsBinding;
    private MeViewModel meViewModel;

    @Override
    public void initPage() {
        super.initPage();
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);
        fragmentMineSettingsBinding = (FragmentMineSettingsBinding) baseBinding;
        fragmentMineSettingsBinding.setEvent(this);
        // Runs after the binding is cast above, because initCache writes into that binding.
        initCache();
    }

    /**
     * Writes the total cache size text into the clear row. Any exception is printed, and the row
     * keeps whatever text it already had.
     */
    private void initCache() {
        try {
            String totalCacheSize = CacheDataManager.getInstance().getTotalCacheSize(requireActivity());
            fragmentMineSettingsBinding.mineSettingsClear.setRightText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {

        fragmentMineSettingsBinding.mineSettingsUpdate.setRightText("v2.0.2");
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.mine_settings_accounts) {
            gotoFragment(R.id.navigation_mine_settings_accounts);
        } else if (id == R.id.mine_settings_about) {
            gotoFragment(R.id.navigation_mine_settings_about);
        } else if (id == R.id.mine_settings_update) {
            // The callback given here only shows the already-latest-version message.
            Utils.checkNewVersion(getMainContext(),
                    b -> getMainContext().showSnackBar("已经是最新版本了~"));
        } else if (id == R.id.mine_settings_clear) {
            // Clears the cache, reports success, then calls initCache again so the row shows the
            // size that remains after clearing.
            CacheDataManager.getInstance().clearAllCache(requireActivity());
            getMainContext().showSnackBar("清理缓存成功~");
            initCache();
        } else if (id == R.id.mine_settings_logout) {
            WidgetDialog widgetDialog = new WidgetDialog(getMainContext());
            widgetDialog.setTitleText("提示");
            widgetDialog.setContentText("确定退出?");
            widgetDialog.setTwoButtonText(v1 -> {
                showProgress(true);
                // The card flag is reset as soon as logout is confirmed, before the reply arrives,
                // so it stays false even if logout fails.
                App.setHasCard(false);
                meViewModel.doLogout(
                        b -> {
                            showProgress(false);
                            // On success the token is cleared, the dialog dismissed and the
                            // activity finished in favour of OneKeyLoginActivity. On failure the
                            // user stays on this page and the error is shown.
                            SpUtil.clearTokenData();
                            widgetDialog.dismiss();
                            ActivityUtils.gotoPageAndFinish(getActivity(), OneKeyLoginActivity.class);
                        }, s -> {
                            showProgress(false);
                            widgetDialog.dismiss();
                            getMainContext().showErrorSnackBar(s);
                        }
                );
            }, v12 -> widgetDialog.dismiss());
            widgetDialog.show();
        } else if (id == R.id.mine_settings_agreement) {
            Bundle bundle = new Bundle();
            // UserAgreementFragment loads the user agreement for "0". The "1" sent below takes its
            // other branch, because any value other than "0" does.
            bundle.putString("user_agreement", "0");
            gotoFragment(R.id.navigation_user_agreement, bundle);
        }else if (id == R.id.mine_settings_agreement1) {
            Bundle bundle = new Bundle();
            bundle.putString("user_agreement", "1");
            gotoFragment(R.id.navigation_user_agreement, bundle);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_other_item_settings;
    }
}
