/*
 * Speech callbacks for begin and end, text chunks flagged when last, SpeechError, and two
 * permission cases.
 */
package com.bellerio.workerunion.interfaces;

import com.iflytek.cloud.SpeechError;

public interface VoiceStateCallBack {
    void onBegin();

    void onEnd();

    void onResult(String result, boolean isLast);

    void onError(SpeechError error);

    void noPermission();

    void missPermission();

}
