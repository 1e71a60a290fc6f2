/*
 * Shows one of two web documents in a WebView, chosen by the user_agreement argument. "0" loads
 * the user agreement under its title; any other value loads the second document titled by
 * mine_settings_agreement1. A progress indicator is shown when loading starts and hidden once the
 * WebView reports 100 percent.
 */
package com.bellerio.workerunion.view.me.setting;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentUserAgreementBinding;
import com.bellerio.workerunion.view.BaseFragment;

/**
 * 用户协议
 */
public class UserAgreementFragment extends BaseFragment {
    FragmentUserAgreementBinding binding;
    /**
     * Defaults to "0", so a missing bundle or missing key shows the user agreement.
     */
    private String user_agreement = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // bundle.get checks that the key is present, so a key mapped to null also keeps the
        // default.
        if (bundle != null && bundle.get("user_agreement") != null) {
            user_agreement = bundle.getString("user_agreement", "0");
        }
    }

    @Override
    public void loadData() {
        showProgress(true);
        binding = (FragmentUserAgreementBinding) baseBinding;
        if ("0".equals(user_agreement)) {
            getMainContext().setTitleBarOnly(getString(R.string.user_agreement));
            binding.webView.loadUrl("https://privacy.example/agreement.html");
        } else {
            getMainContext().setTitleBarOnly(getString(R.string.mine_settings_agreement1));
            binding.webView.loadUrl("https://privacy.example/privacy.html");
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a value of exactly 100 hides the indicator; a load that never reaches it
                // leaves the progress shown.
                if (newProgress == 100) {
                    showProgress(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_agreement;
    }

    @Override
    public int getPageTitle() {
        // No title resource is given; the title bar text is set in loadData through
        // setTitleBarOnly instead.
        return 0;
    }
}
