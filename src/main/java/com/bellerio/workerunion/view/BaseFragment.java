/*
 * Base for the pages shown inside MainActivity. It inflates a data-binding layout, styles the
 * shared title bar, and passes navigation, toasts and title changes on to the host activity. The
 * lifecycle drives it in order: onCreateView inflates and notes whether a binding already existed,
 * and onViewStateRestored runs initPage. Then onStart wires the back arrow, the optional Notice
 * LiveData and EventBus, and onResume checks the stored token before calling loadData. Subclasses
 * supply the layout, the title resource and loadData, and may override hooks that default to no
 * notices, no EventBus and a white title bar.
 */
package com.bellerio.workerunion.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.EventBean;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.ActivityUtils;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.ArrowColor;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.login.onekeylogin.OneKeyLoginActivity;
import com.bellerio.workerunion.widget.LoadingDialog;
import com.bellerio.workerunion.widget.TitleBar;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 显示Fragment基类
 */
public abstract class BaseFragment<T extends BaseContract.ViewModel> extends Fragment {
    private View rootView;
    /**
     * Kept when the view is rebuilt: onCreateView reads it before inflating again, to tell a first
     * build from a rebuild.
     */
    public ViewDataBinding baseBinding;
    public T mViewModel;
    /**
     * True when onCreateView found a binding from an earlier view of this same instance; onResume
     * uses it to skip loadData when refreshing on resume is off.
     */
    public boolean pageReload;
    /**
     * Defaults to true, so loadData runs on every resume unless a subclass calls
     * setRefreshDataWhenResume(false).
     */
    private boolean isRefreshDataWhenResume = true;//每次是否都重新加载数据
    /**
     * Created on demand by showProgress, and created again by initPage each time the view is set
     * up.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the Album picker with MediaLoader each time a page is created, so a subclass
        // can open the picker without its own setup.
        Album.initialize(AlbumConfig.newBuilder(requireContext())
                .setAlbumLoader(new MediaLoader())
                .build()
        );
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Runs before initPage has made a dialog, so showProgress first creates one and then
        // dismisses it.
        showProgress(false);

        // Must come before the next line overwrites baseBinding: a non-null value means this
        // instance has already built a view once.
        pageReload = baseBinding != null;
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        //创建页面布局
        rootView = baseBinding.getRoot();
        return rootView;
    }

    /**
     * 这个函数会在 OnCreateView() 返回之后被调用，当 Fragment 所有的状态重新恢复后，
     * 可以实现 OnViewStateRestored() 并在此加载数据。
     * 这些恢复的状态有可能播放动画一类的，而这些动画只能发生在 onStart() 之后。
     * 当使用 嵌套Fragment 时，这一点显得尤为重要，因为对于嵌套 Fragment 来说，
     * 直到父 Fragment 的 onStart() 执行完毕，它们的 onStart() 才会被执行
     *
     * @param savedInstanceState
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This callback follows every onCreateView, so the title bar is restyled on every return
        // to the page.
        initPage();
    }

    @Override
    public void onStart() {
        super.onStart();

        showBackArrow(!isUnShowBack());
        if (getMainContext().getMenuScrollView() != null) {
            getMainContext().getMenuScrollView().setVisibility(View.GONE);
        }

        if (addNoticeListener() != null) {
            settingNoticeListener(addNoticeListener());
        }
        // onStart runs on every return to the foreground, so the isRegistered check prevents a
        // second register call; unregistering waits for onDestroy.
        if (addEventBusListener()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * Empty default that gives every subclass a subscriber method, which EventBus requires before
     * it will register the object; pages override it to handle messages on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBean<Map<String,Object>> message) {

    }

    /*************************系统全局消息通知****************************************/
    private final Observer<Notice> noticeObserver = new Observer<Notice>() {
        @Override
        public void onChanged(Notice notice) {
            // LiveData delivers on the main thread, so handleNotice may touch views and dialogs.
            handleNotice(notice);
        }
    };

    private void settingNoticeListener(MutableLiveData<Notice> listener) {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        // The same observer is reused, so observing again for the same view adds nothing.
        listener.observe(getViewLifecycleOwner(), noticeObserver);
    }


    /**
     * 处理消息
     *
     * @param notify
     */
    public void handleNotice(Object notify) {
        Notice notice = (Notice) notify;
        // Modes are compared by ordinal. PROGRESS_SHOW and PROGRESS_HIDE toggle the loading
        // dialog, SUCCESS, ERROR and WARN each show their kind of snack bar, and any other mode is
        // only logged.
        int mode = notice.getMode().ordinal();
        LogUtil.error(mode + "收到消息通知：" + notice.toString());
        if (mode == Notice.NoticeMode.SUCCESS.ordinal()) {
            getMainContext().showSuccessSnackBar(notice.getMessage());
        } else if (mode == Notice.NoticeMode.ERROR.ordinal()) {
            getMainContext().showErrorSnackBar(notice.getMessage());
        } else if (mode == Notice.NoticeMode.WARN.ordinal()) {
            getMainContext().showWarnSnackBar(notice.getMessage());
        } else if (mode == Notice.NoticeMode.PROGRESS_SHOW.ordinal()) {
            LogUtil.error("接收到展示显示加载中消息【显示】");
            showProgress(true);
        } else if (mode == Notice.NoticeMode.PROGRESS_HIDE.ordinal()) {
            LogUtil.error("接收到展示显示加载中消息【隐藏】");
            showProgress(false);
        }
    }

    public void gotoBack() {
        if (getMainContext() != null) {
            getMainContext().gotoBack();
        }
    }

    public void settingTitleBar(String title, TitleBar.OnNavBtnClickEvent onNavBtnClickEvent) {
        getMainContext().settingTitleBar(title, onNavBtnClickEvent);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored token sends the user to one-key login and finishes the activity,
        // skipping loadData.
        if (TextUtils.isEmpty(SpUtil.getTokenValue())) {
            ActivityUtils.gotoPageAndFinish(getActivity(), OneKeyLoginActivity.class);
            return;
        }
        // This reduces to refresh-on-resume or first build. With the flag false, a first view
        // (pageReload false) loads its data, and a view rebuilt over an existing binding does not.
        if (isRefreshDataWhenResume() || (!isRefreshDataWhenResume() && !pageReload)) {
            loadData();
        }
    }

    public abstract int getPageTitle();

    public abstract int getLayoutId();

    public abstract void loadData();

    public void setPageTitle(String pageTitle) {
        getMainContext().setTitleBar(pageTitle);
    }

    public void titleBarVisibility(int visibility) {
        getMainContext().getTitleBar().setVisibility(visibility);
    }

    public void gotoFragment(int routeId, Bundle options) {
        getMainContext().gotoFragmentWithoutBottomBar(routeId, options);
    }

    public void gotoFragmentAndPop(int routeId, Bundle options) {
        getMainContext().gotoFragmentWithoutBottomBarAndPop(routeId, options);
    }

    public void gotoFragmentWithNavBar(int routeId) {
        getMainContext().gotoFragmentWithBottomBar(routeId, null);
    }

    public void gotoFragmentWithNavBar(int routeId, Bundle options) {
        getMainContext().gotoFragmentWithBottomBar(routeId, options);
    }

    public void gotoFragment(int routeId) {
        getMainContext().gotoFragmentWithoutBottomBar(routeId, null);
    }

    public void gotoFragmentAndPopAll(int routeId) {
        getMainContext().gotoFragmentWithoutBottomBarAndPopAll(routeId, null);
    }

    public void gotoFragmentAndPop(int routeId) {
        getMainContext().gotoFragmentWithoutBottomBarAndPop(routeId, null);
    }

    public void gotoFragmentAndPopBefore(int routeId) {
        getMainContext().gotoFragmentWithoutBottomBarAndPopBefore(routeId, null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        showProgress(false);
        // baseBinding stays null if no view was ever created.
        if (baseBinding != null) {
            baseBinding.unbind();
        }
        if (null != mViewModel) {
            mViewModel.detachView();
        }
        // Mirrors the registration in onStart; the isRegistered check covers pages destroyed
        // without having registered.
        if (addEventBusListener()) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
        }
        // Hiding the keyboard is best effort: any exception is swallowed so teardown still
        // finishes.
        try {
            PhoneSysUtils.hideSoft(getActivity());
        } catch (Exception e) {

        }
    }

    public MainActivity getMainContext() {
        // Returns null when not attached, and the cast throws if the host is a different activity.
        return (MainActivity) getActivity();
    }

    private String getPageTitle(int pageTitle) {
        // Zero means no title resource, which gives an empty title instead of a getString lookup
        // that would throw.
        if (pageTitle == 0) {
            return "";
        } else {
            return getString(pageTitle);
        }
    }

    /**
     * Resets the shared title bar for this page: restores its layout, shows it and its left
     * button, and closes the input layout. It then colours the bar by getTitleBarStyle.
     */
    public void initPage() {

        getMainContext().getTitleBar().resumeRootLayoutView();
        loadingDialog = new LoadingDialog(getActivity());
        getMainContext().getTitleBar().setVisibility(View.VISIBLE);
        getMainContext().dismissInputLayout();
        getMainContext().getTitleBar().getLeftImgBtnClickView().setVisibility(View.VISIBLE);

        // A null style leaves the colours set by the previous page.
        if (getTitleBarStyle() != null) {
            if (getTitleBarStyle().ordinal() == TitleBarStyle.ORANGE.ordinal()) {
                getMainContext().setTitleBar(getPageTitle(getPageTitle()))
                        .setTitleTextColor(R.color.title_bar_text_color)
                        .setArrowColor(ArrowColor.WHITE)
                        .setTitleBarColor(R.color.title_bar_color)
                        .changeStatusBarColor(R.color.title_bar_color);
            } else if (getTitleBarStyle().ordinal() == TitleBarStyle.WHITE.ordinal()) {
                getMainContext().setTitleBar(getPageTitle(getPageTitle()))
                        .setTitleTextColor(R.color.txt_1)
                        .setArrowColor(ArrowColor.Gray)
                        .setTitleBarColor(R.color.white)
                        .changeStatusBarColor(R.color.white);
            }
        }
    }

    /**
     * 不展示返回按钮
     *
     * @return
     */
    public boolean isUnShowBack() {
        return false;
    }

    /********系统全局通知-加载返回配置****************************/

    /**
     * 创建提示监听器
     *
     * @return
     */
    public MutableLiveData<Notice> addNoticeListener() {
        // Null means no notice subscription; override to return the LiveData that Notice values
        // are posted to.
        return null;
    }

    /**
     * 添加EventBus监听该默认没有消息监听
     *
     * @return
     */
    public boolean addEventBusListener() {
        // Return true to have onStart register with EventBus and onDestroy unregister.
        return false;
    }


    public void showProgress(boolean showLoading) {
        LogUtil.error("显示加载中：" + showLoading);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (showLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }


    public void showBackArrow(boolean showBackArrow) {
        if (getMainContext() != null) {
            getMainContext().showBackArrow(showBackArrow);
        }

    }

    public void showBottomNavigationView(boolean showBottomNavigationView) {
        if (getMainContext() != null) {
            getMainContext().showBottomNavigationView(showBottomNavigationView);
        }
    }

    public void showMessageToast(String message) {
        if (getMainContext() != null) {
            getMainContext().showMessageToast(message);
        }
    }

    public void showMessageTipDialog(String message) {
        if (getMainContext() != null) {
            getMainContext().showMessageTipDialog(message);
        }
    }

    public TitleBarStyle getTitleBarStyle() {
        // White by default; return ORANGE for the coloured bar, or null to skip styling.
        return TitleBarStyle.WHITE;
    }

    public boolean isRefreshDataWhenResume() {
        return isRefreshDataWhenResume;
    }

    public void setRefreshDataWhenResume(boolean refreshDataWhenResume) {
        // Set this before the first onResume so that loadData runs only when a view is first
        // built.
        isRefreshDataWhenResume = refreshDataWhenResume;
    }
}
