/*
 * Thin wrappers over Android Log at info, error and debug levels, sharing one tag and gated by one
 * static switch.
 */
package com.bellerio.workerunion.utils.universally;

import android.util.Log;

public class LogUtil {
    private static boolean SHOW = true;

    public static void console(String msg) {
        if (!SHOW) {
            return;
        }
        Log.i("工友会:", msg);
    }

    public static void error(String msg) {
        if (!SHOW) {
            return;
        }
        Log.e("工友会:", msg);
    }

    public static void debug(String msg) {
        if (!SHOW) {
            return;
        }
        Log.d("工友会:", msg);
    }

}
