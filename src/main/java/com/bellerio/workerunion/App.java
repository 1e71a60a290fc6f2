/*
 * Keeps a process-wide application context and a card flag in static fields, and wraps the
 * EMClient login. onCreate must run before getContext or getStringById, because both read the
 * static context that onCreate sets. Before that, the string lookups throw a NullPointerException.
 * loginWhenNotLogin asks EMClient.isLoggedInBefore and calls login only when it returns false.
 */
package com.bellerio.workerunion;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 应用入口
 */
public class App extends Application {
    // 友盟AppKey
    public static String AppKey = "YOUR_UMENG_APP_KEY";
    // 当前底部导航页面id
    public static int pageId;
    /**
     * Set in onCreate and never cleared; it holds the Application itself, so it outlives any
     * activity that reads it.
     */
    private static Context context;
    /**
     * Defaults to false and changes only through setHasCard; nothing here keeps it across a
     * process restart.
     */
    private static boolean hasCard;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // A later start with a stored token goes from the splash straight to MainActivity, so the
        // local database is opened here once the privacy agreement has been accepted.
        if (!TextUtils.isEmpty((String) SpUtil.get("OneKeyLoginActivityTag", ""))) {
            SqlDataUtil.initialization(this);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getStringById(int resId) {
        return context.getString(resId);
    }

    public static String getStringById(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static boolean isHasCard() {
        return hasCard;
    }

    public static void setHasCard(boolean hasCard) {
        App.hasCard = hasCard;
    }

    /**
     * 登录环信
     */
    public void login(String id, String pwd) {
        // Callers get no result back: success and failure are only logged, and progress reports
        // are ignored. Callers must ask EMClient for the login state themselves.
        EMClient.getInstance().login(id, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.error("环信登录成功：" + EMClient.getInstance().getCurrentUser());
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.error("环信登录失败：" + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 未登录环信时登录
     */
    public void loginWhenNotLogin(String id, String pwd) {
        // Skips the call when EMClient reports an earlier login, so calling this repeatedly does
        // not log in again.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            login(id, pwd);
        }
    }
}
