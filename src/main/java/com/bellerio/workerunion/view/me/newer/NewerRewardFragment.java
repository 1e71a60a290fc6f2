/*
 * Shows one of three promotion pages in a WebView, chosen by tab, and intercepts links that use
 * external app schemes. For those links it asks for confirmation in a dialog, then hands the link
 * to the installed app. It also takes over the back key to step through web history. loadData
 * wires the tab clicks, selects the first tab, configures the WebView and its client, and
 * registers this fragment as the host's custom back listener; onDestroy removes that listener.
 * NEWER_URL is the state shared here: updateUI writes it and loads it, and loadData loads it
 * again.
 */
package com.bellerio.workerunion.view.me.newer;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentNewerRewardBinding;
import com.bellerio.workerunion.interfaces.OnBackListener;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.utils.Utils;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.widget.TitleBar;
import com.bellerio.workerunion.widget.WidgetDialog;

public class NewerRewardFragment extends BaseFragment implements TitleBar.BackButtonCallClick, OnBackListener, OnClickEvent {
    private FragmentNewerRewardBinding binding;
    // 新手赚赏金 webView 加载
    private String NEWER_URL = "https://mobile.yangkeduo.com/duo_nine_nine.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&duoduo_type=2";

    /**
     * Id of the tab view last clicked. -1 means no click yet, so the first click on any tab,
     * including the one selected at start, passes the check in onClickEvent and reloads its page.
     */
    private int currentId = -1;

    @Override
    public void loadData() {
        getMainContext().setCustomBackListener(this);
        binding = (FragmentNewerRewardBinding) baseBinding;
        //设置顶部点击事件
        binding.setEvent(this);
        // Reset on each loadData, so after the view is rebuilt no tab counts as already clicked.
        currentId = -1;
        updateUI(R.id.layoutPinduoduo);
        // 设置WebView
        binding.webView.getSettings().setJavaScriptEnabled(true);//支持js
        binding.webView.getSettings().setLoadWithOverviewMode(true);//扩大比例的缩放
        binding.webView.getSettings().setDomStorageEnabled(true);//设置适应Html5
        binding.webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片
        binding.webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        // Lets an HTTPS page load some HTTP content instead of blocking all of it.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式下允许混合内容
        //自定义dialog
        WidgetDialog widgetDialog = new WidgetDialog(getMainContext());
        widgetDialog.setTitleText("温馨提示");
        widgetDialog.setContentText("即将跳转到外部应用，是否同意");
        binding.webView.setWebViewClient(new WebViewClient() {//重写WebViewClient，可使点击链接仍然显示在本应用内
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.error("请求地址：" + url);
                // Returning false lets the WebView load the URL itself; this is the older String
                // overload.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page with a certificate error is not loaded; the error is only logged.
                handler.cancel(); // 证书错误时取消加载
                LogUtil.error("请求地址错误：" + error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                LogUtil.error("打印头：" + url);
                // The strings from these checks are compared only by prefix; anything not listed,
                // such as http or https, returns false below and stays inside the WebView.
                if (url == null) return false;
                try {
                    //判断请求地址的协议头是否属于下列第三方应用协议，是则弹窗确认跳转
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto://")
                            || url.startsWith("tel://")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")) {
                        // Confirm button: for three of the schemes it first checks that the
                        // matching package is installed, and if it is not, shows a toast and
                        // closes the dialog without launching anything.
                        widgetDialog.setTwoButtonText(v -> {
                            if (url.startsWith("pinduoduo://") && !Utils.isAppInstalled(getMainContext(), "com.xunmeng.pinduoduo")) {
                                Toast.makeText(getMainContext(), "未安装拼多多，请先下载安装", Toast.LENGTH_SHORT).show();
                                widgetDialog.dismiss();
                            } else if ((url.startsWith("tbopen://") || url.startsWith("tmast://")) && !Utils.isAppInstalled(getMainContext(), "com.taobao.taobao")) {
                                Toast.makeText(getMainContext(), "未安装淘宝，请先下载安装", Toast.LENGTH_SHORT).show();
                                widgetDialog.dismiss();
                            } else if (url.startsWith("openapp.jdmobile://") && !Utils.isAppInstalled(getMainContext(), "com.jingdong.app.mall")) {
                                Toast.makeText(getMainContext(), "未安装京东，请先下载安装", Toast.LENGTH_SHORT).show();
                                widgetDialog.dismiss();
                            } else {
                                LogUtil.error("打印下url端头：" + url);
                                //用系统浏览意图打开第三方应用
                                try {
                                    // Hands the raw scheme URL to the system; if no app can handle
                                    // it, startActivity throws, the exception is caught and a
                                    // toast is shown.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(getMainContext(), "第三方应用异常，无法跳转", Toast.LENGTH_SHORT).show();

                                }
                                widgetDialog.dismiss();
                            }
                        }, v -> widgetDialog.dismiss());
                        // A link intercepted while the dialog is already open closes it instead of
                        // opening it a second time.
                        if (widgetDialog.isShow()) {
                            widgetDialog.dismiss();
                        } else {
                            widgetDialog.show();
                        }
                        // True stops the WebView from trying to load a scheme it cannot render,
                        // whatever the user picks in the dialog.
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {//防止crash
                    // Any exception while handling the link consumes the request, so the WebView
                    // does not navigate.
                    return true;
                }
            }
        });
        binding.webView.loadUrl(NEWER_URL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the host no longer routes the back key to doBack, whose binding would belong
        // to a destroyed view.
        getMainContext().removeCustomBackListener();
    }

    @Override
    public void doBack() {
        //返回上一界面
        String url = binding.webView.getUrl();
        LogUtil.error("连接：" + url);
        // Leaves the page on a tab landing page or the login page. Elsewhere, back steps through
        // WebView history while there is any.
        if (TextUtils.isEmpty(url)) {
            getActivity().onBackPressed();
        } else if (url.contains("https://temai.m.taobao.com/index.htm") ||
                url.contains("tbopen://m.taobao.com/tbopen/index.html") ||
                url.contains("https://mobile.yangkeduo.com/login.html") ||
                url.contains("https://mobile.yangkeduo.com/duo_nine_nine.html") ||
                url.contains("https://wqs.jd.com/pingou/seckillv2/index.shtml")) {
            getActivity().onBackPressed();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onClickEvent(View v) {
        // Clicking the tab that is already selected does nothing, which avoids reloading its page.
        if (v.getId() == currentId) return;
        currentId = v.getId();
        updateUI(currentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newer_reward;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_other_item_newer;
    }

    /**
     * Shows the indicator view of the selected tab, hides the other two, colours the selected
     * tab's text, sets NEWER_URL to that tab's page and loads it.
     */
    private void updateUI(int id) {
        switch (id) {
            case R.id.layoutPinduoduo:
                binding.viewTaoBao.setVisibility(View.INVISIBLE);
                binding.viewJingDong.setVisibility(View.INVISIBLE);
                binding.viewPinduoduo.setVisibility(View.VISIBLE);
                NEWER_URL = "https://mobile.yangkeduo.com/duo_nine_nine.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&duoduo_type=2";
                binding.txtTaobao.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_1));
                binding.txtPinduoduo.setTextColor(ContextCompat.getColor(getActivity(), R.color.newer_tab_selected));
                binding.txtJingDong.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_1));
                break;
            case R.id.layoutJingDong:
                NEWER_URL = "https://union-click.jd.com/jdc?e=&p=JF8BAKsJK1olXDYDZBoCUBVIMzZNXhpXVhgcEh4fFxBCHD1WR0VUBVlUChpDSh9FWTdVRkVNAlNWHUEfUQ5LXl9VHzlTLgZxBD4iUBwfGS5pBQFLA2ZEWFJtDUsWAm4MHl8WWDYCVV9cDUoSBW0MK2sVXjZJOl9tCkoWAWcBE1kSXTYCU1xZC0kXAmsMHloSbQECXW4ZDxNIUV84K1glbTYDZF1tVw9KXl8KGloRVDY";
                binding.viewTaoBao.setVisibility(View.INVISIBLE);
                binding.viewJingDong.setVisibility(View.VISIBLE);
                binding.viewPinduoduo.setVisibility(View.INVISIBLE);
                binding.txtTaobao.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_1));
                binding.txtPinduoduo.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_1));
                binding.txtJingDong.setTextColor(ContextCompat.getColor(getActivity(), R.color.newer_tab_selected));

                break;
            case R.id.layoutTaobao:
                NEWER_URL = "https://temai.m.taobao.com/index.htm?pid=YOUR_TAOBAO_PID&union_lens=lensId%3APUB%401635231101%400b0b4eb0_0f25_17cbb5e7265_09e6%4001";
                binding.viewTaoBao.setVisibility(View.VISIBLE);
                binding.viewJingDong.setVisibility(View.INVISIBLE);
                binding.viewPinduoduo.setVisibility(View.INVISIBLE);
                binding.txtTaobao.setTextColor(ContextCompat.getColor(getActivity(), R.color.newer_tab_selected));
                binding.txtPinduoduo.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_1));
                binding.txtJingDong.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_1));
                break;
            // An unknown id leaves the indicators, colours and NEWER_URL unchanged, but the
            // current URL is still reloaded below.
            default:
                break;
        }
        // Runs for every id, including the default case.
        binding.webView.loadUrl(NEWER_URL);
    }
}
