// Stand-in for EsayPermissions (com.apeng.permissions): checks runtime permissions and asks the
// system for the missing ones through the activity's result registry, then re-checks them.
package com.apeng.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EsayPermissions {
    private static int requests;
    private final Activity activity;
    private String[] permissions = {};

    private EsayPermissions(Activity activity) {
        this.activity = activity;
    }

    public static EsayPermissions with(Activity activity) {
        return new EsayPermissions(activity);
    }

    public EsayPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!isHasPermission(activity, p)) missing.add(p);
        if (missing.isEmpty()) {
            callback.hasPermission(Arrays.asList(permissions), true);
            return;
        }
        // The launcher is registered without a lifecycle, so it is unregistered once answered.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This stub needs a ComponentActivity, because it casts the activity to use its result
        // registry, so a plain Activity throws ClassCastException here; the library itself takes
        // any Activity and asks through a fragment it adds to it.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "EsayPermissions#" + (requests++), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    report(callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** Reports the permissions as the system now holds them. */
    private void report(OnPermission callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : permissions) (isHasPermission(activity, p) ? granted : denied).add(p);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
            return;
        }
        boolean quick = true;
        for (String p : denied) quick &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        callback.noPermission(denied, quick);
    }
}
