// Stand-in for the Pangle ad manager: makes loaders that have no ad to give.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** Error code given to listeners: there is no ad network here. */
    public static final int NO_AD = -1;

    public TTAdNative createAdNative(Context context) {
        return (slot, listener, timeout) -> new Handler(Looper.getMainLooper())
                .post(() -> listener.onError(NO_AD, "no ad network available"));
    }
}
