// Stand-in for the iFlytek speech recogniser: there is no recognition engine here, so init
// reports NO_ENGINE and every startListening answers the listener's onError (on the main thread).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** Code reported when there is no recognition engine. */
    public static final int NO_ENGINE = -1;
    final Map<String, String> params = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(NO_ENGINE));
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new SpeechError(NO_ENGINE, "no speech recognition engine available")));
        return NO_ENGINE;
    }

    /** Nothing is ever listening here, so there is nothing to stop or cancel. */
    public void stopListening() {
    }

    public void cancel() {
    }
}
