// Stand-in for EaseIMKit's EaseIM (com.hyphenate.easeui): initialises the chat SDK stand-in once.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();
    private boolean initialized;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /** True when this call initialised the SDK, false when it was initialised before. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (initialized) return false;
        EMClient.getInstance().init(context, options);
        initialized = true;
        return true;
    }
}
