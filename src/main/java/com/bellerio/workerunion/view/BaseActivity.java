/*
 * Abstract host activity for a navigation layout: it inflates the subclass's layout, wires the
 * bottom navigation bar and title bar to a NavController, and gives fragments helpers for
 * navigation, title bar setup and snack bar messages. onCreate must call setContentView before
 * initViews, because initViews looks up the views and builds the shared snack bar that later
 * messages and the permission callbacks use. Once location permission is granted, a location
 * client writes each reported city into defaultCity and passes it to the subclass through
 * locationSuccess. On the five top-level destinations, a second back press within two seconds
 * finishes every app task; elsewhere back pops normally.
 */
package com.bellerio.workerunion.view;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnBackListener;
import com.bellerio.workerunion.model.universally.ErrorBean;
import com.bellerio.workerunion.utils.universally.ArrowColor;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SnackBarUtils;
import com.bellerio.workerunion.widget.TitleBar;
import com.bellerio.workerunion.widget.TitleBarInputModeCallBack;

import java.util.List;

/**
 * 路由
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected NavController navController;
    /**
     * Slide animations shared by the forward-navigation helpers; built in onCreate before any
     * helper can run.
     */
    private NavOptions navOptions;
    protected BottomNavigationView navView;
    protected LinearLayout container;
    protected ImageView index_add_work_image; //发布
    protected TitleBar titleBar;
    /**
     * Single reusable snack bar created in initViews; showSnackBar only changes its text, so it
     * needs initViews to have run first.
     */
    private Snackbar snackbar;
    /**
     * Time of the last back press on a top-level destination, in milliseconds; it starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackTime;
    /**
     * When set, the title bar back button calls this instead of popping the navigation stack.
     */
    private OnBackListener onBackListener;
    /**
     * Starts as the default_city string resource and is replaced by each non-empty city the
     * location listener reports.
     */
    private String defaultCity;
    private View menuScrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Must come before initViews, which finds its views in this layout.
        setContentView(getLayout());

        defaultCity = getString(R.string.default_city);

        //fragment 转场动画
        navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.fragment_slide_left_enter)
                .setExitAnim(R.anim.fragment_slide_left_exit)
                .setPopEnterAnim(R.anim.fragment_slide_right_enter)
                .setPopExitAnim(R.anim.fragment_slide_right_exit)
                .build();
        // Runs before the permission request because the denial paths show snack bars on
        // container, which initViews sets.
        initViews();

        //申请定位权限
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both fine and coarse location must be granted; a partial grant only shows a warning, and
        // no location client is started.
        EsayPermissions.with(this)
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            //获得权限
                            initLocationSDK();
                        } else {
                            showWarnSnackBar(getString(R.string.bd_permission_no_all));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        showWarnSnackBar(getString(R.string.bd_permission_no_forever));
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.error("生命周期 Activity --->");
    }

    @Override
    public void onBackPressed() {
        // With no NavController the press is swallowed and nothing happens.
        if (navController != null) {
            //获取当前所在的Fragment
            int menuResId = navController.getCurrentDestination().getId();
            switch (menuResId) {
                case R.id.navigation_work:
                case R.id.navigation_worker:
                case R.id.navigation_record:
                case R.id.navigation_message:
                case R.id.navigation_me:
                    //处于首页菜单导航栏 退出App
                    long nowTime = System.currentTimeMillis();
                    // Example: a first press at 10000 ms shows the hint and stores 10000; a second
                    // press at 11500 is 1500 apart, within 2000, and exits; a second press at
                    // 12500 is 2500 apart and shows the hint again.
                    if (nowTime - lastBackTime > 2000) {
                        LogUtil.error("再点一次结束应用");
                        showSnackBar("再次返回将退出应用");
                        lastBackTime = nowTime;
                    } else {
                        //结束掉所有的Activity
                        LogUtil.error("结束应用");
                        exitApp();
                    }
                    break;
                default:
                    //其他页面使用Activity的返回方式，调用super.onBackPressed
                    super.onBackPressed();
                    break;
            }
        }
    }

    /**
     * 结束应用 结束当前Application 所有Activity
     */
    public void exitApp() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Finishes and removes each task belonging to this app, which closes every activity in
        // those tasks, not only this one.
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            appTask.finishAndRemoveTask();
        }
    }

    /**
     * 获取城市
     */
    public String getCity() {
        // Returns the resource default until the location listener has delivered a non-empty city.
        return defaultCity;
    }

    /**
     * 显示搜索框
     */
    public void showInputLayout(TitleBarInputModeCallBack callBack) {
        // Same as the two-argument form with a null hint text.
        titleBar.showInputLayout(callBack, null);
    }

    public void showInputLayout(TitleBarInputModeCallBack callBack, String hintText) {
        titleBar.showInputLayout(callBack, hintText);
    }

    /**
     * 关闭搜索框
     */
    public void dismissInputLayout() {
        titleBar.dismissInputLayout();
    }

    /**
     * 清除搜索框监听
     */
    public void removeInputListener() {
        titleBar.removeInputListener();
    }


    /**
     * Stays null until initLocationSDK runs, which happens only after both location permissions
     * are granted; onDestroy checks for null before stopping it.
     */
    public LocationClient mLocationClient = null;

    /**
     * 定位SDK
     */
    private void initLocationSDK() {
        //设置定位初始化信息
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedAddress(true);
        //可选：设置发起定位请求的间隔，int类型，单位ms 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(1000 * 60 * 60);
        mLocationClient = new LocationClient(getApplicationContext());
        //在定位SDK各接口使用之前，需要调用setLocOption()方法设置定位参数
        mLocationClient.setLocOption(locationOption);
        //注册定位监听
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                String city = location.getCity();
                // A null or empty city is ignored, so defaultCity keeps its previous value and
                // locationSuccess is not called.
                if (!TextUtils.isEmpty(city)) {
                    defaultCity = city;
                    locationSuccess(defaultCity);
                    LogUtil.error("定位获取到城市：" + city);
                }
            }
        });
        mLocationClient.start();
    }

    /**
     * Package-private, so only subclasses in this package can implement it; it is called on every
     * fix with a non-empty city, so it may run many times.
     */
    abstract void locationSuccess(String cityBD);

    public abstract void showProgressView(boolean visible);

    /**
     * 显示消息提示
     */
    public abstract void showMessageToast(String message);

    /**
     * ############### 导航 SnackBar ###################
     */

    /**
     * 自定义SnackBar
     */
    public void showSnackBar(ErrorBean errorBean) {
        // Reuses the shared snack bar, so the new message replaces whatever text it is showing.
        snackbar.setText(errorBean.getMessage());
        snackbar.show();
    }

    public void showErrorSnackBar(String message) {
        // Wraps the message with code 0 so both overloads share one path.
        showErrorSnackBar(new ErrorBean(0, message));
    }

    public void showErrorSnackBar(ErrorBean errorBean) {
        // Each styled snack bar is built fresh on container and shown for 2000 ms with its own
        // icon, unlike showSnackBar, which reuses the shared instance.
        SnackBarUtils
                .Custom(container, errorBean.getMessage(), 2000)
                .danger()
                .leftAndRightDrawable(getDrawable(R.drawable.icon_error), null)
                .show();
    }

    public void showInfoSnackBar(String message) {
        SnackBarUtils
                .Custom(container, message, 2000)
                .info()
                .leftAndRightDrawable(getDrawable(R.drawable.icon_info), null)
                .show();
    }

    public void showSuccessSnackBar(String message) {
        SnackBarUtils
                .Custom(container, message, 2000)
                .confirm()
                .leftAndRightDrawable(getDrawable(R.drawable.icon_success), null)
                .show();
    }

    public void showWarnSnackBar(String message) {
        SnackBarUtils
                .Custom(container, message, 2000)
                .warning()
                .leftAndRightDrawable(getDrawable(R.drawable.icon_warn), null)
                .show();
    }

    /**
     * 显示消息弹窗
     */
    public abstract void showMessageTipDialog(String message);

    /**
     * 获取布局文件
     */
    public abstract int getLayout();

    /**
     * 获取标题栏底部坐标
     */
    public int getTitleBarBottomY() {
        // Bottom edge of the title bar within its parent as of the last layout pass; it is 0
        // before the first layout.
        return titleBar.getBottom();
    }

    public void showSnackBar(String message) {
        snackbar.setText(message);
        snackbar.show();
    }

    /**
     * 返回上一页
     */
    public void gotoBack() {
        if (navController != null) {
            navController.popBackStack();
        }
    }

    public View getMenuScrollView(){
        return menuScrollView;
    }

    /**
     * 初始化View
     */
    private void initViews() {
        navView = findViewById(R.id.nav_view);
        index_add_work_image = findViewById(R.id.index_add_work_image);
        titleBar = findViewById(R.id.titleBar);
        container = findViewById(R.id.snackBarContainer);
        menuScrollView = findViewById(R.id.menuScrollView);
        //初始化SnackBar
        snackbar = Snackbar.make(container, "", Snackbar.LENGTH_SHORT);
        // Colored once here; later showSnackBar calls keep this background because they reuse this
        // instance.
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.title_bar_color));

        //配置顶部导航控制器
        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder
                        (R.id.navigation_work, R.id.navigation_worker, R.id.navigation_record,
                                R.id.navigation_message, R.id.navigation_me).build();


        //获取当前的导航控制器，调用者必须是导航宿主视图的Fragment，即R.id.nav_host_fragment
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The same five destinations that onBackPressed treats as top-level are roots here, so the
        // navigation UI shows no up arrow on them.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        //将底部导航栏和导航控制器关联在一起
        NavigationUI.setupWithNavController(navView, navController);
        //标题栏返回按钮
        titleBar.addBackClickListener(() -> {
            // A custom back listener, when set, replaces the default pop entirely.
            if (onBackListener != null) {
                onBackListener.doBack();
            } else {
                gotoBack();
            }
        });

    }

    /**
     * 自定义返回监听
     */
    public void setCustomBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * 清除监听
     */
    public void removeCustomBackListener() {
        onBackListener = null;
    }


    @Override
    public boolean onSupportNavigateUp() {
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return super.onSupportNavigateUp();
        }
    }

    /**
     * 设置导航栏右侧无图标按钮
     *
     * @param title    按钮标题
     * @param listener 事件
     */
    public void settingTitleBar(String title, TitleBar.OnNavBtnClickEvent listener) {
        if (titleBar != null) {
            // Uses the txt_tip color and does nothing if the title bar was not found.
            titleBar.initRightBtn(title, R.color.txt_tip, listener);
        }
    }

    /**
     * 设置右边文字
     */
    public BaseActivity setRightText(String str) {
        titleBar.initRightBtn(str, -1);
        // Returns this so title bar setters can be chained, for example
        // setTitleBar(...).setRightText(...).
        return this;
    }

    public BaseActivity setRightTextAndColor(String str, int colorRes) {
        titleBar.initRightBtn(str, colorRes);
        return this;
    }

    public BaseActivity setRightTextAndColor(String str, int colorRes,
                                             TitleBar.OnNavBtnClickEvent event) {
        titleBar.initRightBtn(str, colorRes, event);
        return this;
    }

    public void destroyRightEvent() {
        if (titleBar != null) {
            titleBar.destroyRightEvent();
        }
    }

    public BaseActivity setTitleBarOnly(String str) {
        titleBar.setTitleBarOnly(str);
        return this;
    }

    public BaseActivity setRightBtnNameOnly(String str) {
        titleBar.setRightBtnNameOnly(str);
        return this;
    }

    public BaseActivity setTitleBar(String titleName) {
        titleBar.initTitleBar(titleName);
        return this;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public BaseActivity setTitleBar(int titleName) {
        // Resolves the string resource and delegates to the String overload.
        this.setTitleBar(getString(titleName));
        return this;
    }

    /**
     * 设置导航栏文字颜色
     */
    public BaseActivity setTitleTextColor(int color) {
        titleBar.setTitleTextColor(color);
        return this;
    }

    public BaseActivity setTitleBarColor(int color) {
        titleBar.setBgColor(color);
        return this;
    }

    /**
     * 给标题栏的箭头图标调整颜色
     */
    public BaseActivity setArrowColor(ArrowColor arrowColor) {
        // Comparing ordinals is equivalent to comparing the constants; any value other than WHITE
        // gives the gray arrow.
        if (arrowColor.ordinal() == ArrowColor.WHITE.ordinal()) {
            titleBar.setArrowWhite();
        } else {
            titleBar.setArrowGray();
        }
        return this;
    }

    ////////////////////////////// 改变状态栏颜色 /////////////////////////////
    public BaseActivity changeStatusBarColor(int colorId) {
        // colorId is a color resource and is resolved to a color before it is applied.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId), false);
        return this;
    }

    public void showBackArrow(boolean isShow) {
        titleBar.showBackArrow(isShow);
    }


    /**
     * 显示或隐藏菜单导航栏
     */
    public abstract void showBottomNavigationView(boolean isShow);


    /****************** 导航 封装 ************************/

    /**
     * 去往一个页面，隐藏底部选项卡
     */
    public void gotoFragmentWithoutBottomBar(int destinationTag, Bundle args) {
        showBottomNavigationView(false);
        // This one destination is navigated to without navOptions, so it does not get the shared
        // slide animations.
        if (destinationTag == R.id.navigation_publish_worker_mu_to_navigation_mine_my_recruit) {
            navController.navigate(destinationTag, args);
        } else {
            navController.navigate(destinationTag, args, navOptions);
        }
    }

    /**
     * 去往一个页面，显示底部选项卡
     */
    public void gotoFragmentWithBottomBar(int destinationTag, Bundle args) {
        showBottomNavigationView(true);
        // Shows the bar before navigating, unlike the helpers below, which hide it.
        navController.navigate(destinationTag, args, navOptions);
    }

    /**
     * 去往一个页面，退栈上一个页面然后去往指定页面
     */
    public void gotoFragmentWithoutBottomBarAndPop(int destinationTag, Bundle args) {
        showBottomNavigationView(false);
        // Pops the current page first, so the new page replaces it on the back stack: stack A,B,C
        // with target D ends as A,B,D. No navOptions are passed, so the shared slide animations
        // are not used.
        navController.popBackStack();
        if (args == null) {
            navController.navigate(destinationTag);
        } else {
            navController.navigate(destinationTag, args);
        }
    }

    /**
     * 去往一个页面，退栈 定向 页面
     */
    public void gotoFragmentWithoutBottomBarAndPopBefore(int destinationTag, Bundle args) {
        showBottomNavigationView(false);
        // Pops until destinationTag is on top and keeps it there (inclusive is false); nothing new
        // is navigated to. Example: stack A,B,C,D with target B ends as A,B.
        navController.popBackStack(destinationTag, false);
    }

    /**
     * 去往一个页面，退栈所有页面然后去往指定页面
     */
    public void gotoFragmentWithoutBottomBarAndPopAll(int destinationTag, Bundle args) {
        showBottomNavigationView(false);
        //退栈
        //inclusive 如果值为true，会将目标页面也从回退栈中移除
        navController.popBackStack(destinationTag, true);
        // Example: stack A,B,C,D with target B is popped to A, then B is pushed again with the new
        // args, ending as A,B; if B is not on the stack, nothing is popped and B is simply added.
        if (args == null) {
            navController.navigate(destinationTag);
        } else {
            navController.navigate(destinationTag, args);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the title bar back listener, whose lambda refers to this activity, and stops the
        // hourly location updates.
        if (titleBar != null) {
            titleBar.removeBackClickListener();
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
