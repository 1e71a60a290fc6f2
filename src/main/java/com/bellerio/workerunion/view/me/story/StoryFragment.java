/*
 * Shows a web page inside the fragment's WebView and sends the back action through the page
 * history before the activity. loadData binds the layout and configures the WebView settings. It
 * then installs a client that keeps link navigation inside the view and cancels loads that hit
 * certificate errors, and loads the start address. doBack reads the binding, so it depends on
 * loadData having run first.
 */
package com.bellerio.workerunion.view.me.story;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentStoryBinding;
import com.bellerio.workerunion.interfaces.OnBackListener;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.view.BaseFragment;

public class StoryFragment extends BaseFragment implements OnClickEvent, OnBackListener {
    String NEWER_URL = "https://m.yynovel.com/channel/1?siteId=4";

    FragmentStoryBinding binding;


    @Override
    public void loadData() {
        // baseBinding is cast to the binding generated for the layout from getLayoutId, so
        // changing that layout without changing this type makes the cast fail.
        binding = (FragmentStoryBinding) baseBinding;
        binding.setEvent(this);


        binding.webView.getSettings().setJavaScriptEnabled(true);//启用JS脚本
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDomStorageEnabled(true);//启用DOM存储空间
        binding.webView.getSettings().setBlockNetworkImage(false);//显示网络图片
        binding.webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.error("请求地址：" + url);
                // Returning false lets the WebView load the link itself instead of handing it to
                // another app.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel stops the load, so a page with a certificate error is not shown.
                handler.cancel();
                LogUtil.error("请求地址错误：" + error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

        });

        binding.webView.loadUrl(NEWER_URL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story;
    }

    @Override
    public int getPageTitle() {
        return R.string.xiuxianwangwen;
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void doBack() {
        // Back first steps through pages visited inside the view, and the activity handles back
        // only when that history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getActivity().onBackPressed();
        }
    }
}
