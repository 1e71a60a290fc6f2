/*
 * Host activity for the fragment pages. On creation it calls App.loginWhenNotLogin with the stored
 * huanXinId and huanXinPwd when both are present, checks for a new version, and wires the add
 * button to a dialog that routes to a publishing or work-card page. On each resume it starts a
 * three-step guide unless the isFinishGuide flag is stored. Each step's click handler clears the
 * layers and builds the next one, and only the last step stores the flag. A configuration change
 * relaunches the app after a one-second delay, and the bottom-bar and message calls made by
 * BaseFragment land here.
 */
package com.bellerio.workerunion.view;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.clip.CustomClip;
import aiven.guide.view.face.IntroPanel;
import aiven.guide.view.layer.GuidView;
import aiven.guide.view.util.SmartUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.Utils;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.widget.IndexAddDialog;

/**
 * app主页面
 * 实际不同页面在搭配框架内自定义框架内，该页面只载入相关顶部居中标题，底部导航和相关页面
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The relaunch runs 1000 ms after the change rather than during it.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above the launcher activity if it is
        // already in the task.
        restartAppHandler.postDelayed(() -> {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }, 1000);
    }

    /**
     * 用于延迟重启App
     */
    static class RestartAppHandler extends Handler {
        /**
         * A plain Handler subclass with no behaviour of its own; both constructors pass straight
         * to Handler.
         */
        public RestartAppHandler(@Nullable Looper looper) {
            super(looper);
        }

        public RestartAppHandler(@Nullable Looper looper, @Nullable Callback callback) {
            super(looper, callback);
        }
    }

    /**
     * Built while the activity is being constructed, so Looper.myLooper() is that thread's looper,
     * and the delayed relaunch runs on it.
     */
    private final MainActivity.RestartAppHandler restartAppHandler = new MainActivity.RestartAppHandler(Looper.myLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String huanXinId = SpUtil.getHuanXinId();
        String huanXinPwd = SpUtil.getHuanXinPwd();
        // Login is attempted only when both stored values are non-empty; otherwise it is skipped
        // without notice.
        if (!TextUtils.isEmpty(huanXinId) && !TextUtils.isEmpty(huanXinPwd)) {
            App app = (App) getApplication();
            app.loginWhenNotLogin(huanXinId, huanXinPwd);
        }
        Utils.checkNewVersion(this, null);
        // Each click builds a new IndexAddDialog, and both choices dismiss it before navigating to
        // a page without the bottom bar.
        index_add_work_image.setOnClickListener(v -> {
            IndexAddDialog indexAddDialog = new IndexAddDialog(this);
            indexAddDialog.show();
            indexAddDialog.setZhaogongClickListener(v1 -> {
                indexAddDialog.dismiss();
                gotoFragmentWithoutBottomBar(R.id.navigation_publish_worker, null);
            });
            indexAddDialog.setZhaohuoClickListener(v12 -> {
                indexAddDialog.dismiss();
                // When App.isHasCard is true the second choice opens the work card page; otherwise
                // it opens the publish-work page.
                if (App.isHasCard()) {
                    gotoFragmentWithoutBottomBar(R.id.navigation_work_card, null);
                } else {
                    gotoFragmentWithoutBottomBar(R.id.navigation_publish_work, null);
                }
            });
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume. Until step three stores true, the guide restarts from step one, so
        // leaving it midway shows it again next time.
        boolean isFinishGuide = (boolean) SpUtil.get("isFinishGuide", false);
        if (!isFinishGuide)
            showStep1();
    }

    /**
     * 第一步引导
     */
    private void showStep1() {

        /**---------------------引导开始----------------------*/
        SmartGuide.newGuide(this)
                .initBaseColor(Integer.MIN_VALUE) //引导布局背景设为半透明
                .newLayer("topbar") //创建第一个引导图层，取名topbar
                .buildCustomClip(new SmartGuide.ClipPositionBuilder<CustomClip>() {//创建用户自定义的CustomClip对象
                    @Override
                    public CustomClip buildTarget() {
                        // Step one cuts a full-width hole from the top-left corner, as tall as the
                        // status bar plus 70 dp. For example, a 72 px status bar plus 210 px for
                        // 70 dp gives a 282 px tall hole.
                        int screenWidth = SmartUtils.getScreenWidth(MainActivity.this.getApplicationContext());//获取屏幕宽度
                        CustomClip customRect = CustomClip.newClipPos()
                                .setAlignX(SmartGuide.AlignX.ALIGN_LEFT)//以横坐标0
                                .setAlignY(SmartGuide.AlignY.ALIGN_TOP)//纵坐标0为起点
                                .setClipSize(screenWidth, //开始挖孔的大小
                                        SmartUtils.getStatusBarHeight(MainActivity.this.getApplicationContext())
                                                + SmartUtils.dip2px(MainActivity.this.getApplicationContext(),70));
                        return customRect; //返回一个CustomClip对象
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        // The panel is 200 by 230 dp, anchored bottom-right and moved 250 dp to
                        // the left.
                        IntroPanel facePanel = IntroPanel.newIntroPanel(MainActivity.this.getApplicationContext())//创建FacePanel面板
                                .setIntroBmp(R.mipmap.bg_1) //设置图片
                                .setAlign(SmartGuide.AlignX.ALIGN_RIGHT, SmartGuide.AlignY.ALIGN_BOTTOM)
                                .setSize(SmartUtils.dip2px(MainActivity.this.getApplicationContext(), 200), SmartUtils.dip2px(MainActivity.this.getApplicationContext(), 230))
                                .setOffset(SmartUtils.dip2px(MainActivity.this.getApplicationContext(), -250), 0);
                        return facePanel;
                    }
                })
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {
                    @Override
                    public void clipClicked(SmartGuide smartGuide, GuidView guideLayerView, String layerName) {  //GuidView是具体挖孔自定义View的上一个层次，用于绘制相对Target的位置信息
                        // Clicking either the hole or the panel moves the same SmartGuide on to
                        // step two.
                        showStep2(smartGuide);
                    }

                    @Override
                    public void introClicked(SmartGuide smartGuide, GuidView guideLayerView, String layerName) {  //GuidView是具体挖孔自定义View的上一个层次，用于绘制相对Target的位置信息
                        showStep2(smartGuide);
                    }

                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {  //当前引导结束时点击了别的地方
                        return false;   //继续这一步
                    }
                })
                .show();  //开始第一步引导


        /**---------------------引导结束----------------------*/

    }

    /**
     * 第二步引导
     */
    private void showStep2(SmartGuide guide) {
        // Removes step one's layer so that only the new one shows.
        guide.clearLayers();
        guide.newLayer("record")
                .buildCustomClip(new SmartGuide.ClipPositionBuilder<CustomClip>() {//创建用户自定义的CustomClip对象
                    @Override
                    public CustomClip buildTarget() {
                        float localScreenWidth = SmartUtils.getScreenWidth(MainActivity.this.getApplicationContext());//获取屏幕宽度
                        // The screen width is split into fifths; 1080 px gives 216 px. The hole is
                        // then 237.6 px from the left edge, measured at the bottom, and 162 px
                        // square with rounded corners.
                        localScreenWidth /= 5;
                        CustomClip customRect = CustomClip.newClipPos()
                                .setAlignX(SmartGuide.AlignX.ALIGN_LEFT)//以横坐标0
                                .setAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)//纵坐标0为起点
                                .setOffsetX((float) (localScreenWidth * 1.1))
                                .setClipSize((int) (localScreenWidth * 0.75), (int) (localScreenWidth * 0.75))
                                .clipRadius(SmartUtils.dip2px(MainActivity.this.getApplicationContext(),50));
                        return customRect; //返回一个CustomClip对象
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        float localScreenWidth = SmartUtils.getScreenWidth(MainActivity.this.getApplicationContext());//获取屏幕宽度
                        localScreenWidth /= 5;
                        IntroPanel facePanel = IntroPanel.newIntroPanel(MainActivity.this.getApplicationContext())//创建FacePanel面板
                                .setIntroBmp(R.mipmap.bg_3) //设置图片
                                .setAlign(SmartGuide.AlignX.ALIGN_RIGHT, SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(MainActivity.this.getApplicationContext(), 200), SmartUtils.dip2px(MainActivity.this.getApplicationContext(), 261))
                                .setOffset((float) (-1 * localScreenWidth * 0.85), 0);
                        return facePanel;
                    }
                })
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {
                    @Override
                    public void clipClicked(SmartGuide smartGuide, GuidView guideLayerView, String layerName) {  //GuidView是具体挖孔自定义View的上一个层次，用于绘制相对Target的位置信息
                        // Either click moves on to the last step.
                        showStep3(smartGuide);
                    }

                    @Override
                    public void introClicked(SmartGuide smartGuide, GuidView guideLayerView, String layerName) {  //GuidView是具体挖孔自定义View的上一个层次，用于绘制相对Target的位置信息
                        showStep3(smartGuide);
                    }

                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {  //当前引导结束时点击了别的地方
                        return false;   //继续这一步
                    }
                })
                .show();  //开始第二步引导


        /**---------------------引导结束----------------------*/

    }

    /**
     * 第三步引导
     */
    private void showStep3(SmartGuide guide) {
        // Removes step two's layer before the final one is added.
        guide.clearLayers();

        guide.newLayer("publish")
                .buildCustomClip(new SmartGuide.ClipPositionBuilder<CustomClip>() {//创建用户自定义的CustomClip对象
                    @Override
                    public CustomClip buildTarget() {
                        float localScreenWidth = SmartUtils.getScreenWidth(MainActivity.this.getApplicationContext());//获取屏幕宽度
                        // With 216 px as one fifth, the hole sits 448.2 px from the left and 32.4
                        // px up. It is 183 px square, because the int cast drops the 0.6.
                        localScreenWidth /= 5;
                        CustomClip customRect = CustomClip.newClipPos()
                                .setAlignX(SmartGuide.AlignX.ALIGN_LEFT)//以横坐标0
                                .setAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)//纵坐标0为起点
                                .setOffsetX((float) (localScreenWidth * 2.075))
                                .setOffsetY((float) (localScreenWidth * 0.15))
                                .setClipSize((int) (localScreenWidth * 0.85), (int) (localScreenWidth * 0.85))
                                .clipRadius(SmartUtils.dip2px(MainActivity.this.getApplicationContext(),50));
                        return customRect; //返回一个CustomClip对象
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        float localScreenWidth = SmartUtils.getScreenWidth(MainActivity.this.getApplicationContext());//获取屏幕宽度
                        localScreenWidth /= 5;
                        IntroPanel facePanel = IntroPanel.newIntroPanel(MainActivity.this.getApplicationContext())//创建FacePanel面板
                                .setIntroBmp(R.mipmap.bg_2) //设置图片
                                .setAlign(SmartGuide.AlignX.ALIGN_LEFT, SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(MainActivity.this.getApplicationContext(), 200), SmartUtils.dip2px(MainActivity.this.getApplicationContext(), 162))
                                .setOffset((float) (-1 * localScreenWidth * 0.85), 0);
                        return facePanel;
                    }
                })
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {
                    @Override
                    public void clipClicked(SmartGuide smartGuide, GuidView guideLayerView, String layerName) {  //GuidView是具体挖孔自定义View的上一个层次，用于绘制相对Target的位置信息
                        // The flag is stored before dismissing, so onResume does not start the
                        // guide again.
                        SpUtil.put("isFinishGuide", true);
                        smartGuide.dismiss();
                    }

                    @Override
                    public void introClicked(SmartGuide smartGuide, GuidView guideLayerView, String layerName) {  //GuidView是具体挖孔自定义View的上一个层次，用于绘制相对Target的位置信息
                        SpUtil.put("isFinishGuide", true);
                        smartGuide.dismiss();
                    }

                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {  //当前引导结束时点击了别的地方
                        LogUtil.error("点了非引导和锢空的蒙层区域");
                        // Unlike steps one and two, a tap outside also ends the guide: the flag is
                        // stored and true is returned.
                        SpUtil.put("isFinishGuide", true);
                        return true;
                    }
                })
                .show();  //开始第三步引导


        /**---------------------引导结束----------------------*/

    }


    @Override
    void locationSuccess(String city) {
        // The city name is shown only when the title bar exists.
        if(titleBar!=null){
            titleBar.setCityName(city);
        }

    }

    /**
     * 显示加载中
     *
     * @param isShow
     */
    @Override
    public void showProgressView(boolean isShow) {

    }

    /**
     * 全局消息吐司
     *
     * @param message
     */
    @Override
    public void showMessageToast(String message) {
    }

    /**
     * 全局消息弹窗展示
     *
     * @param message
     */
    @Override
    public void showMessageTipDialog(String message) {
    }

    @Override
    public void showBottomNavigationView(boolean showBottomNavigationView) {
        // The bottom bar and the add button are hidden and shown together; GONE also frees the
        // space they took in the layout.
        if (navView != null) {
            navView.setVisibility(showBottomNavigationView ? View.VISIBLE : View.GONE);
        }
        if (index_add_work_image != null) {
            index_add_work_image.setVisibility(showBottomNavigationView ? View.VISIBLE : View.GONE);
        }
    }
}
