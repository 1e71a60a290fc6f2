/*
 * Reads the screen size from the context's display metrics, either in pixels or converted to dp by
 * dividing by density.
 */
package com.bellerio.workerunion.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a screen 1080 pixels wide at density 3.0 gives 360 dp; px2dip applies the same
        // division to any value.
        return metrics.widthPixels / metrics.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
