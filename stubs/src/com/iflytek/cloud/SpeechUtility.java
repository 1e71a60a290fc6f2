// Stand-in for the iFlytek speech SDK set-up (SpeechUtility); keeps the given parameters.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }
}
