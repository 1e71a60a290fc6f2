/*
 * Shows one fixed external web page in a WebView with JavaScript and DOM storage turned on, and
 * takes over every link the page tries to open. If one particular app package is installed, that
 * app is launched. Otherwise the link is handed to any app that can open browsable links. The
 * fragment is the host's custom back listener from loadData until onDestroy, so back presses in
 * that span go through doBack.
 */
package com.bellerio.workerunion.view.me.cad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineNewsBinding;
import com.bellerio.workerunion.interfaces.OnBackListener;
import com.bellerio.workerunion.utils.Utils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.widget.TitleBar;

public class MineCADFragment extends BaseFragment implements TitleBar.BackButtonCallClick, OnBackListener {


    private static final String URL = "https://activity.gstarcad.com/activity/downloadGuideflow";
    private FragmentMineNewsBinding binding;

    private WebView webView;
    @Override
    public void loadData() {
        // Registered before the page loads, so back presses step through the WebView instead of
        // leaving at once.
        getMainContext().setCustomBackListener(this);
        binding = (FragmentMineNewsBinding) baseBinding;
        webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Returning true means the WebView never loads a clicked link itself, so the fixed page
        // stays on screen whichever branch runs.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String pkg = "com.gstarmc.android";
                if (Utils.isAppInstalled(getMainContext(), pkg)) {
                    PackageManager packageManager = getMainContext().getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage(pkg);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // With CATEGORY_BROWSABLE, only activities that accept links opened from a
                    // browser are matched.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri uri = request.getUrl();
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link; leave the page as it is.
                    }
                }
                return true;
            }
        });
        webView.loadUrl(URL);
    }

    @Override
    public int getPageTitle() {
        return R.string.cad_look;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed here so that the host stops sending back presses to this
        // fragment once it is destroyed.
        getMainContext().removeCustomBackListener();
    }

    @Override
    public void doBack() {
        // On the start page, back leaves the fragment. Anywhere else it steps back through the
        // WebView history while there is any.
        if (URL.equals(binding.webView.getUrl())) {
            getActivity().onBackPressed();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_news;
    }
}
