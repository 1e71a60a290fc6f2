/*
 * Base class for chat screens built on EaseChatFragment and hosted by MainActivity, which owns the
 * title bar, progress view, snack bars, navigation and back arrow. These are all reached through
 * getMainContext. When the view state is restored it styles the title bar. On start it sets the
 * back arrow and, if a subclass supplies a notice LiveData, observes it so that notices become
 * snack bars or progress changes. On resume it reloads data unless a subclass opts out. On destroy
 * it detaches the view model and hides the soft keyboard.
 */
package com.bellerio.workerunion.view.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.ArrowColor;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.widget.TitleBar;

public abstract class ChatBaseFragment<T extends BaseContract.ViewModel> extends EaseChatFragment {
    public T mViewModel;
    /**
     * Holds the view lifecycle owner the notice observer was registered with, so repeated onStart
     * calls for the same view attach only one observer.
     */
    private LifecycleOwner noticeOwner;

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // initPage runs after every view-state restore, so the title bar is styled again whenever
        // the view is recreated.
        initPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        showBackArrow(!isUnShowBack());

        // With the default addNoticeListener returning null, nothing is observed.
        if (addNoticeListener() != null) {
            settingNoticeListener(addNoticeListener());
        }
    }


    public boolean isUnShowBack() {
        return false;
    }

    /**
     * 监听 通知
     */
    private void settingNoticeListener(MutableLiveData<Notice> notice) {
        // A recreated view has a new lifecycle owner, so this check fails and a fresh observer is
        // attached, while LiveData drops the old observer once the old owner is destroyed.
        if (noticeOwner == getViewLifecycleOwner()) {
            return;
        }
        noticeOwner = getViewLifecycleOwner();
        notice.observe(getViewLifecycleOwner(), new Observer<Notice>() {
            @Override
            public void onChanged(Notice notice) {
                handleNotice(notice);
            }
        });
    }

    /**
     * 处理通知的 各状态
     *
     * @param notify Notice
     */
    public void handleNotice(Object notify) {
        // notify must be a Notice, otherwise the cast throws ClassCastException. Modes are compared by
        // ordinal, and any mode not listed below is only logged.
        Notice notice = (Notice) notify;
        int mode = notice.getMode().ordinal();
        LogUtil.error(mode + "收到消息通知：" + notice.toString());
        if (mode == Notice.NoticeMode.SUCCESS.ordinal()) {
            getMainContext().showSuccessSnackBar(notice.getMessage());
        } else if (mode == Notice.NoticeMode.ERROR.ordinal()) {
            getMainContext().showErrorSnackBar(notice.getMessage());
        } else if (mode == Notice.NoticeMode.WARN.ordinal()) {
            getMainContext().showWarnSnackBar(notice.getMessage());
        } else if (mode == Notice.NoticeMode.PROGRESS_SHOW.ordinal()) {
            showProgress(true);
        } else if (mode == Notice.NoticeMode.PROGRESS_HIDE.ordinal()) {
            showProgress(false);
        }
    }


    /**
     * 重写添加 通知 LiveData
     *
     * @return data
     */
    public MutableLiveData<Notice> addNoticeListener() {
        // Subclasses override this to return the LiveData of notices to observe; the default null
        // turns observation off.
        return null;
    }


    public void gotoBack() {
        // getActivity is null while the fragment is detached, so navigation is skipped then
        // instead of throwing.
        if (getMainContext() != null) {
            getMainContext().gotoBack();
        }
    }

    public void settingTitleBar(String title, TitleBar.OnNavBtnClickEvent listener) {
        getMainContext().settingTitleBar(title, listener);
    }

    /**
     * 抽象：必须有标题
     */
    public abstract int getPageTitle();

    /**
     * 必须添加
     */
    public abstract void loadData();


    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshDataWhenResume()) {
            // With the default true, loadData runs on every resume, including the first one after
            // the view is created.
            loadData();
        }
    }


    public boolean isRefreshDataWhenResume() {
        return true;
    }


    public void setPageTitle(String title) {
        getMainContext().setTitleBar(title);
    }


    public void titleBarVisibility(int visibality) {
        getMainContext().getTitleBar().setVisibility(visibality);
    }


    public void gotoFragment(@IdRes int id, Bundle bundle) {
        getMainContext().gotoFragmentWithoutBottomBar(id, bundle);
    }


    public void gotoFragmentAndPop(@IdRes int id, Bundle bundle) {
        getMainContext().gotoFragmentWithoutBottomBarAndPop(id, bundle);
    }


    public void gotoFragmentWithNavBar(@IdRes int id) {
        getMainContext().gotoFragmentWithBottomBar(id, null);
    }

    public void gotoFragmentWithNavBar(@IdRes int id, Bundle bundle) {
        getMainContext().gotoFragmentWithBottomBar(id, bundle);
    }


    public void gotoFragment(@IdRes int id) {
        getMainContext().gotoFragmentWithoutBottomBar(id, null);
    }

    public void gotoFragmentAndPop(@IdRes int id) {
        getMainContext().gotoFragmentWithoutBottomBarAndPop(id, null);
    }

    /**
     * 标题栏样式
     */
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        // Any exception from hiding the keyboard is swallowed so that destruction continues.
        try {
            PhoneSysUtils.hideSoft(getActivity());
        } catch (Exception e) {
        }
    }

    public MainActivity getMainContext() {
        // The cast requires the host activity to be MainActivity; the null it returns when
        // detached is what the null checks in the helpers below guard against.
        return (MainActivity) getActivity();
    }

    private String getPageTitle(int pageTitle) {
        // A title resource id of 0 means no title and gives an empty string instead of a failed
        // resource lookup.
        if (pageTitle == 0) {
            return "";
        }
        return getString(pageTitle);
    }

    /**
     * 初始Page 配置
     */
    public void initPage() {
        // Unlike the show helpers below, this does not check the activity for null, so initPage
        // must run while attached.
        getMainContext().getTitleBar().setVisibility(View.VISIBLE);
        getMainContext().dismissInputLayout();
        //标题
        if (getTitleBarStyle() != null) {
            // Only ORANGE and WHITE are styled here. Any other style, or null, leaves the title
            // text and colours as the activity last set them, although the bar was already made
            // visible above.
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
     * 展现 Loading 对话框
     */
    public void showProgress(boolean show) {
        if (getMainContext() != null) {
            getMainContext().showProgressView(show);
        }
    }

    /**
     * 展现 显示返回按钮
     */
    public void showBackArrow(boolean show) {
        if (getMainContext() != null) {
            getMainContext().showBackArrow(show);
        }
    }

    /**
     * 展现 BottomNavigationView 按钮
     */
    public void showBottomNavigationView(boolean show) {
        if (getMainContext() != null) {
            getMainContext().showBottomNavigationView(show);
        }
    }

    /**
     * 展现 Toast 提示信息
     */
    public void showMessageToast(String msg) {
        if (getMainContext() != null) {
            getMainContext().showMessageToast(msg);
        }
    }

    /**
     * 展现 提示对话框
     */
    public void showMessageTipDialog(String msg) {
        if (getMainContext() != null) {
            getMainContext().showMessageTipDialog(msg);
        }
    }

}
