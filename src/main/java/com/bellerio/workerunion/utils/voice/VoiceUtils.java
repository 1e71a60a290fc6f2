/*
 * Wraps a speech recognizer bound to an activity held through a soft reference, turning spoken
 * input into text for a caller's VoiceStateCallBack. The constructor creates the recognizer, and
 * its init callback applies the recognition parameters. startVoice then resets the gathered text
 * and asks for storage and microphone permissions; listening begins only when both are granted.
 * Recognizer events are forwarded to the callback, and each result fragment is parsed from JSON
 * and appended to the shared text, so the callback receives the whole text so far. stopVoice,
 * cancelVoice and destroy end a session, and destroy also drops the callback and the activity
 * reference.
 */
package com.bellerio.workerunion.utils.voice;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.bellerio.workerunion.interfaces.VoiceStateCallBack;
import com.bellerio.workerunion.model.universally.VoiceWord;
import com.bellerio.workerunion.utils.universally.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 语音识别工具箱
 */
public class VoiceUtils {

    /**
     * Created only when the activity is still reachable at construction; otherwise it stays null,
     * which stopVoice and cancelVoice check for.
     */
    private SpeechRecognizer mIat;
    private SoftReference<Activity> activitySoftReference;
    private VoiceStateCallBack voiceStateCallBack;
    /**
     * Text gathered across the result callbacks of one session; startVoice resets it to empty so a
     * new session does not append to the previous one.
     */
    private String voiceText = "";

    private VoiceUtils(SoftReference<Activity> activitySoftReference) {
        this.activitySoftReference = activitySoftReference;
        if (activitySoftReference != null) {
            Activity mActivity = activitySoftReference.get();
            if (activitySoftReference.get() != null) {
                //创建语音识别对象，初始化回调中设置识别参数
                mIat = SpeechRecognizer.createRecognizer(mActivity, code -> {
                    LogUtil.error("工具中初始化回调：" + code);
                    // Runs inside the init callback, so the parameters are applied only after the
                    // recognizer has reported its init code.
                    settingVoiceSDK();
                });
            }
        }
    }

    public static VoiceUtils newInstance(SoftReference<Activity> activitySoftReference) {
        return new VoiceUtils(activitySoftReference);
    }

    /**
     * 开始语音
     */
    public void startVoice(VoiceStateCallBack voiceStateCallBack) {
        this.voiceStateCallBack = voiceStateCallBack;
        voiceText = "";
        // Listening starts from the permission callback, not here, so startVoice returns before
        // any audio is captured.
        requestPermission();
    }

    /**
     * 停止语音
     */
    public void stopVoice() {
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**
     * 取消语音
     */
    public void cancelVoice() {
        if (mIat != null) {
            mIat.cancel();
        }
    }

    /**
     * 回收资源：停止语音，释放回调与Activity引用
     */
    public void destroy() {
        //如果语音处于监听 停止 就立即终止
        stopVoice();
        if (voiceStateCallBack != null) {
            voiceStateCallBack = null;
        }
        // After clear, requestPermission finds no activity, so a later startVoice reports an error
        // instead of listening.
        if (activitySoftReference != null) {
            activitySoftReference.clear();
        }
    }

    private void settingVoiceSDK() {
        //对识别引擎进行设置，采用云端在线引擎，识别结果采用Json格式。
        //清空参数
        mIat.setParameter("cloud_grammar", null);
        //设置返回结果格式
        mIat.setParameter("subject", null);
        mIat.setParameter("result_type", "json");

        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置识别语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        // 前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "5000");
        // 后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "1500");
        //设置是否需要在识别结果中添加标点符号
        mIat.setParameter("asr_ptt", "1");
    }

    private void requestPermission() {
        if (activitySoftReference != null && activitySoftReference.get() != null) {
            //注册运行时权限
            EsayPermissions.with(activitySoftReference.get())
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // isAll is false when only one of the two permissions was granted;
                            // that partial grant is reported as missPermission and listening does
                            // not start.
                            if (isAll) {
                                doVoice2TextStart();
                            } else {
                                if (voiceStateCallBack != null) {
                                    voiceStateCallBack.missPermission();
                                }
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (voiceStateCallBack != null) {
                                voiceStateCallBack.noPermission();
                            }
                        }
                    });
        } else {
            // Reached when the activity reference is null or already cleared, for example after
            // destroy; the error is built here rather than coming from the recognizer.
            voiceStateCallBack.onError(new SpeechError(404, "内存不足，请重启App"));

        }
    }

    /***
     * 解析语音json
     */
    private String parseVoice(RecognizerResult result) {
        String text = result.getResultString();
        Gson gson = new Gson();
        VoiceWord voiceWord = gson.fromJson(text, VoiceWord.class);
        // Each fragment's text is capped at 200 characters, so a 250-character fragment keeps its
        // first 200; the cap is per fragment, so the appended voiceText can grow past 200.
        String fullText = voiceWord.getFullText();
        if (fullText != null && fullText.length() > 200) {
            fullText = fullText.substring(0, 200);
        }
        return fullText;
    }

    /**
     * 开始语音识别
     */
    private void doVoice2TextStart() {
        mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {
                LogUtil.error("语音开始");
                if (voiceStateCallBack != null) {
                    voiceStateCallBack.onBegin();
                }
            }

            @Override
            public void onEndOfSpeech() {
                LogUtil.error("语音结束");
                if (voiceStateCallBack != null) {
                    voiceStateCallBack.onEnd();
                }
            }

            @Override
            public void onResult(RecognizerResult result, boolean finish) {
                LogUtil.error("语音结果：" + result.getResultString());
                // Appends rather than replaces, so the callback always gets the full text so far;
                // finish marks the last fragment of the session.
                voiceText += parseVoice(result);
                if (voiceStateCallBack != null) {
                    voiceStateCallBack.onResult(voiceText, finish);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                LogUtil.error("语音错误");
                if (voiceStateCallBack != null) {
                    voiceStateCallBack.onError(speechError);
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }
}
