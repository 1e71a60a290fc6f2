/*
 * Small system helpers: one hides an activity's soft keyboard, the other checks for one package
 * through Utils.isAppInstalled.
 */
package com.bellerio.workerunion.utils.universally;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.bellerio.workerunion.utils.Utils;

/**
 * 手机系统相关工具
 */
public class PhoneSysUtils {

    //隐藏软键盘
    public static void hideSoft(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token belongs to the whole window, so this hides the keyboard whichever
        // view holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    //是否安装了微信
    public static boolean isWeixinAvilible(Context context) {
        return Utils.isAppInstalled(context, "com.tencent.mm");
    }
}
