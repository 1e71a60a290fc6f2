/*
 * Runs the launch screen: it either waits a fixed delay or shows a TTAdSdk splash ad, then opens
 * MainActivity when a token is stored and OneKeyLoginActivity when it is not. onCreate chooses the
 * path from a stored preference value. An empty value, or denied permissions, goes through
 * doHandle, which posts message 2000 to MHandler after `delay` milliseconds. Otherwise showAd
 * loads the ad. A load error, a timeout or a missing view leads to gotoMainActivity, while a shown
 * ad leaves navigation to SplashAdInteractionListener on skip or countdown end. onDestroy drops a
 * pending message so a destroyed activity does not navigate.
 */
package com.bellerio.workerunion.view;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.ActivityUtils;
import com.bellerio.workerunion.utils.UIUtils;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.login.onekeylogin.OneKeyLoginActivity;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 开屏广告加载示例
 */
public class SplashActivity extends AppCompatActivity {
    private MHandler handler;
    FrameLayout mSplashContainer;
    ConstraintLayout mSplashCustom;
    /**
     * Milliseconds that the no-ad path waits before MHandler routes on; doHandle passes it to
     * sendMessageDelayed.
     */
    private int delay = 3000;
    //开屏广告加载超时时间,单位ms
    private static final int AD_TIME_OUT = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_csj);
        ActionBar actionBar = getActionBar();
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashCustom = findViewById(R.id.splash_custom);
        if (actionBar != null) actionBar.hide();
        // An empty value (the "" default when nothing is stored) skips permissions and ads and
        // routes after the fixed delay; any non-empty value asks for the four permissions first.
        String token = (String) SpUtil.get("OneKeyLoginActivityTag", "");
        LogUtil.error("查看是否显示隐私协议："+token);
        if (TextUtils.isEmpty(token)) {
            LogUtil.error("未同意隐私协议");
            doHandle();
        } else {
            LogUtil.error("已同意隐私协议");
            String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            // The permission result picks the path: the granted callback loads the ad, and the
            // denied callback falls back to the fixed-delay message, so both callbacks end in
            // navigation.
            EsayPermissions.with(this)
                    .permission(permission)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            LogUtil.error("已同意隐私协议 有权限");
                            showAd();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            LogUtil.error("已同意隐私协议 无权限");
                            doHandle();
                        }
                    });
        }


    }

    TTSplashAd.AdInteractionListener listener;

    public void showAd() {
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //填充广告位Id等数据
        //设备分辨率信息
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        //屏幕宽
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        //屏幕宽（像素）
        int screenWidthPx = UIUtils.getScreenWidthInPx(this);
        //屏幕高
        int expressViewHeight = UIUtils.getScreenHeight(this);
        // Width already comes in dp from getScreenWidthDp, while the height is read in pixels and
        // converted here, so both express dimensions share one unit; the pixel values are kept for
        // setImageAcceptedSize.
        float expressViewHeightDp = UIUtils.px2dip(this, expressViewHeight);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID")
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeightDp)
                //这个参数设置即可，不影响开屏广告的请求逻辑（开屏广告不能申请自渲染，只能是模板渲染广告）
                .setImageAcceptedSize(screenWidthPx, expressViewHeight)
                //设置开屏广告加载的类型，此为可选项: TTAdLoadType.PRELOAD:开屏素材预加载； TTAdLoadType.LOAD:开屏素材实时加载
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Built before the load so that onSplashAdLoad attaches this one instance; it receives the
        // container so it can clear the ad view when it navigates.
        listener = new SplashAdInteractionListener(this, false, mSplashContainer);

        // AD_TIME_OUT (5000 ms) bounds the load; onError and onTimeout both route on through
        // gotoMainActivity, so a failed or slow load still leaves the splash screen.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.error(code + "加载开屏出错：" + message);
                gotoMainActivity();
            }

            @Override
            public void onTimeout() {
                LogUtil.error("加载开屏超时：");
                gotoMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                LogUtil.error("开屏广告请求成功：");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while the activity is not finishing. The container
                // is shown and the custom splash layout hidden so the ad takes its place. Without
                // a view or a container, the user is routed on at once.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    mSplashCustom.setVisibility(View.GONE);
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                } else {
                    gotoMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(listener);

                LogUtil.error("开屏类型" + ad.getInteractionType() + "  " + 4);

            }
        }, AD_TIME_OUT);
    }

    /**
     * A static class holding the activity weakly, so the ad SDK keeping this listener does not
     * keep the activity alive. A skip or the end of the countdown opens MainActivity when a token
     * is stored, otherwise login.
     */
    public static class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {

        /**
         * goToMainActivity checks get() for null first, so a callback arriving after the activity
         * was collected does nothing.
         */
        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;
        private ViewGroup mSplashContainer;

        public SplashAdInteractionListener(Activity context, boolean isSplashClickEye, ViewGroup splashContainer) {
            mContextRef = new WeakReference<>(context);
            mIsSplashClickEye = isSplashClickEye;
            mSplashContainer = splashContainer;
        }

        @Override
        public void onAdClicked(View view, int type) {
            LogUtil.error("开屏广告点击");
        }

        @Override
        public void onAdShow(View view, int type) {
            LogUtil.error("展示开屏广告");
        }

        @Override
        public void onAdSkip() {
            LogUtil.error("开屏广告跳过");
            // Skip and countdown end share one exit, so either event opens the next screen and
            // finishes the splash activity.
            goToMainActivity(mIsSplashClickEye, mSplashContainer);
        }

        @Override
        public void onAdTimeOver() {
            LogUtil.error("开屏广告倒计时结束");
            goToMainActivity(mIsSplashClickEye, mSplashContainer);
        }

        private void goToMainActivity(boolean isClick, ViewGroup splashContainer) {
            if (mContextRef.get() ==null){
                return;
            }
            //清除所有的广告
            Intent mainIntent = new Intent(mContextRef.get(), TextUtils.isEmpty(SpUtil.getTokenValue()) ? OneKeyLoginActivity.class : MainActivity.class);
            mContextRef.get().startActivity(mainIntent);
            if (splashContainer != null) {
                // The ad view is removed from the container the SDK content was added to before
                // the activity is finished.
                splashContainer.removeAllViews();
            }
            mContextRef.get().finish();
        }

    }

    public void gotoMainActivity() {
        // An attached ad view is cleared and the custom splash restored only when the container
        // actually has children, so the plain splash shows during the transition.
        if (mSplashContainer != null && mSplashContainer.getChildCount() > 0) {
            mSplashContainer.removeAllViews();
            mSplashCustom.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(SpUtil.getTokenValue())) {
            ActivityUtils.gotoPageAndFinish(this, MainActivity.class);
        } else {
            ActivityUtils.gotoPageAndFinish(this, OneKeyLoginActivity.class);
        }
    }

    private void doHandle() {
        // Created once and reused. It holds the activity through a SoftReference, so a queued
        // delayed message does not hold the activity strongly.
        if (handler == null) handler = new MHandler(new SoftReference<>(this));
        Message message = handler.obtainMessage();
        // 2000 is the code that MHandler acts on and that onDestroy removes; the wait itself comes
        // from the delay field, 3000 ms.
        message.what = 2000;
        handler.sendMessageDelayed(message, delay);
        LogUtil.error("发送消息：" + message.what);
    }


    //无法回退
    @Override
    public void onBackPressed() {

    }

    public static class MHandler extends Handler {

        private SoftReference<SplashActivity> reference;

        public MHandler(SoftReference<SplashActivity> reference) {
            this.reference = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.error("收到消息："+ TextUtils.isEmpty(SpUtil.getTokenValue()));

            // Acts only on code 2000 and only while the activity is still referenced; any other
            // message, or a cleared reference, is ignored.
            if (msg.what == 2000&&reference.get() !=null) {
                if (!TextUtils.isEmpty(SpUtil.getTokenValue())) ActivityUtils.gotoPageAndFinish(reference.get(), MainActivity.class);
                else ActivityUtils.gotoPageAndFinish(reference.get(), OneKeyLoginActivity.class);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Cancels a still-pending delayed message, so MHandler cannot start a new screen after
            // this activity is destroyed.
            handler.removeMessages(2000);
        }
    }
}
