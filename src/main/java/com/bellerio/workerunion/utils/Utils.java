/*
 * Static UI and app helpers: collapsing long text in a TextView behind a tappable toggle, checking
 * a server for a newer app version and offering the download, and testing whether a package is
 * installed. The text toggle waits for layout through a one-shot pre-draw listener, because line
 * counts exist only after measuring. The version check runs only when a token is stored, and it
 * reports to its callback from the service's asynchronous result.
 */
package com.bellerio.workerunion.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.login.onekeylogin.MyClickSpan;
import com.bellerio.workerunion.widget.UpdateLoadingDialog;

import java.util.function.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Utils {

    /**
     * Works only when the view already shows desc, since layout line offsets are used as indexes
     * into desc. expendTag picks the initial state, and true shows the full text first.
     * callBackTag, if not null, gets the new state after each tap.
     */
    public static void textViewExpend(TextView textView, String desc, boolean expendTag, Consumer<Boolean> callBackTag) {
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 查看完成后需要将绘制监听移除，否则查看时会一直回调
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Texts of four lines or fewer are left untouched and get no toggle.
                if (textView.getLineCount() > 4) {
                    Layout layout = textView.getLayout();
                    StringBuilder desShorBuilder = new StringBuilder();
                    StringBuilder desAllBuilder = new StringBuilder();
                    for (int i = 0; i < 4; i++) {//截取前四行作为简介
                        int lineStart = layout.getLineStart(i);
                        int lineEnd = layout.getLineEnd(i);
                        String line_content = desc.substring(lineStart, lineEnd);
                        desShorBuilder.append(line_content);
                    }
                    // Each appended label is two characters long, which is why the click ranges
                    // below cover exactly the last two characters of each text.
                    desShorBuilder.append("\n").append("全文");
                    desAllBuilder.append(desc).append("\n").append("\n").append("收起");
                    SpannableString desShortSpan = new SpannableString(desShorBuilder);
                    SpannableString desAllSpan = new SpannableString(desAllBuilder);

                    // One span instance serves both texts, so the same click event toggles the
                    // text in either state.
                    MyClickSpan clickSpan = new MyClickSpan(textView.getContext(), Color.parseColor("#FF6600"), false);
                    //设置全文和收起的点击范围
                    desShortSpan.setSpan(clickSpan, desShortSpan.length() - 2, desShortSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    desAllSpan.setSpan(clickSpan, desAllSpan.length() - 2, desAllSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // A mutable holder is needed because the lambda must change the state. For
                    // example, starting false shows the short text; a tap then shows the full text
                    // and passes true to the callback.
                    AtomicBoolean expandTag = new AtomicBoolean(expendTag);
                    clickSpan.addClickEvent(() -> {
                        if (expandTag.get()) {
                            textView.setText(desShortSpan);
                        } else {
                            textView.setText(desAllSpan);
                        }
                        expandTag.set(!expandTag.get());
                        if (null != callBackTag) {
                            callBackTag.accept(expandTag.get());
                        }
                    });

                    if (expandTag.get()) {
                        textView.setText(desAllSpan);
                    } else {
                        textView.setText(desShortSpan);
                    }
                    // 在使用SpannableString时，如果要使用其中的事件必须要调用这个方法使TextView可以点击。否则点击没反应
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Returning true lets this frame draw as usual.
                return true;
            }
        });
    }

    /**
     * When no token is stored, nothing happens and the consumer is not called. The consumer
     * receives true when the server version is not above 202 or the download address does not
     * start with http. It is not called when the dialog is shown.
     */
    public static void checkNewVersion(FragmentActivity fragmentActivity, Consumer<Boolean> consumer) {
        //检测更新
        String genToken = SpUtil.getTokenValue();
        if (!TextUtils.isEmpty(genToken)) {
            ServiceUtil.getInstance().freeLatestVersion(info -> {
                Integer version = info.getVersion();
                LogUtil.error("1更新判断：" + version + " : " + 202 + "  " + (version > 202));
                // Compared with a fixed value: a server version of 203 leads to the dialog, while
                // 202 leads to consumer.accept(true).
                if (version > 202) {
                    LogUtil.error("2更新判断：" + version + " : 202");
                    if (!TextUtils.isEmpty(info.getDownloadUrl()) && (info.getDownloadUrl().startsWith("http") || info.getDownloadUrl().startsWith("https"))) {
                        // The second argument is true only when forcedUpdate is the string "0".
                        UpdateLoadingDialog updateVersionDialog = new UpdateLoadingDialog(fragmentActivity, "0".equals(info.getForcedUpdate()));
                        updateVersionDialog.addConfirmButtonEvent(v -> {
                            // Opens the download address with whichever app handles ACTION_VIEW
                            // for it.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(info.getDownloadUrl()));
                            fragmentActivity.startActivity(intent);
                        });
                        updateVersionDialog.show();
                    } else {
                        if (null != consumer) {
                            consumer.accept(true);
                        }
                    }
                } else {
                    if (null != consumer) {
                        consumer.accept(true);
                    }
                }
            });
        }
    }

    /**
     * Compares package names, ignoring case, over the full list from the package manager and stops
     * at the first match; an empty list yields false.
     */
    public static boolean isAppInstalled(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        boolean isInstall = false;
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo pi = installedPackages.get(i);
            if (pi.packageName.equalsIgnoreCase(pkgName)) {
                isInstall = true;
                break;
            }
        }
        return isInstall;
    }
}
