/*
 * Static helpers that start another activity by its class from a given activity, with a variant
 * that also finishes the calling activity.
 */
package com.bellerio.workerunion.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

    public static void gotoPage(Activity activity, Class clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    public static void gotoPageAndFinish(Activity activity, Class clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
        // Finishing after starting removes the caller from the back stack, so going back skips it.
        activity.finish();
    }
}
