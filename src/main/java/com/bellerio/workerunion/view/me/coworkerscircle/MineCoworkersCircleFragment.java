/*
 * Shows the user's coworker-circle posts as a paged list with pull-to-refresh, load-more, like and
 * delete. Each fetch calls CoworkersCircleViewModel.getCoworkersCirclePage right after the
 * refresh-data flag is set. The coworkersCircleLiveData observer appends a page only while that
 * flag is set, and then clears it. A full reload first resets pageNum to 0 and clears the adapter.
 * After a post is published on the publish screen, the PUBLISH_TAG preference makes onResume
 * reload the list from the top.
 */
package com.bellerio.workerunion.view.me.coworkerscircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineCoworkersCircleBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.adapter.CoworkersCircleAdapter;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.ArrayList;

/**
 * 我的工友圈
 */
public class MineCoworkersCircleFragment extends BaseFragment implements OnClickEvent, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    private FragmentMineCoworkersCircleBinding fragmentMineCoworkersCircleBinding;
    private CoworkersCircleViewModel coworkersCircleViewModel;

    private CoworkersCircleAdapter coworkersCircleAdapter;

    /**
     * Read once in onCreateView from the MeViewModel instance that getMainContext() holds. It is
     * passed to the adapter and compared with each post's author number before delete is offered.
     */
    private UserResponseEntity userInfo;
    private MeViewModel meViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentMineCoworkersCircleBinding = (FragmentMineCoworkersCircleBinding) baseBinding;
        fragmentMineCoworkersCircleBinding.setEvent(this);
        // Scoped to this fragment, so paging state such as pageNum and total belongs to this
        // screen alone.
        coworkersCircleViewModel = new ViewModelProvider(this).get(CoworkersCircleViewModel.class);
        coworkersCircleViewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);
        // Scoped to getMainContext() rather than to this fragment, so mineUserBean holds whatever
        // that shared instance has already loaded. It is read once, so a later change to the value
        // is not seen here.
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);
        userInfo = meViewModel.mineUserBean.getValue();
        return view;
    }

    @Override
    public void initPage() {
        super.initPage();
        fragmentMineCoworkersCircleBinding.swipeRefreshLayout.setOnRefreshListener(this);
        fragmentMineCoworkersCircleBinding.swipeRefreshLayout.setColorSchemeResources(R.color.txt_tip, R.color.tag_expend);
        fragmentMineCoworkersCircleBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);
        // Created once per fragment object, so its rows survive when the view is rebuilt and are
        // attached to the new RecyclerView below.
        if (coworkersCircleAdapter == null) {
            coworkersCircleAdapter = new CoworkersCircleAdapter(R.layout.item_coworkers_circle, new ArrayList<>());
        }
        coworkersCircleAdapter.setUserInfo(userInfo);
        coworkersCircleAdapter.setEmptyView(View.inflate(getMainContext(), R.layout.view_empty_preview, null));
        coworkersCircleAdapter.setOnItemClickListener(this);//条目点击事件监听
        fragmentMineCoworkersCircleBinding.coworkerscircleRv.setAdapter(coworkersCircleAdapter);
        //监听列表数据
        coworkersCircleViewModel.coworkersCircleLiveData.observe(getViewLifecycleOwner(), coworkersCircleEntities -> {
            // The flag gates appends. LiveData gives its latest value to each new observer, so a
            // rebuilt view would otherwise append the last page a second time. Only emissions that
            // follow a fetch started in this class get through.
            if (isRefreshDataWhenResume()) {
                coworkersCircleAdapter.addData(coworkersCircleEntities);
                coworkersCircleAdapter.getLoadMoreModule().loadMoreComplete();
                fragmentMineCoworkersCircleBinding.swipeRefreshLayout.setRefreshing(false);
                // Loading more ends once the adapter holds total rows. For example, with total 23
                // and pages of 10, 10 and 3 rows, sizes go 10, 20, 23, and the third page calls
                // loadMoreEnd.
                if (coworkersCircleAdapter.getData().size() >= coworkersCircleViewModel.total) {
                    coworkersCircleAdapter.getLoadMoreModule().loadMoreEnd();
                }
                setRefreshDataWhenResume(false);
            }
        });
        //加载更多监听
        coworkersCircleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The flag is set before the request so its result passes the observer's gate. pageNum
            // is left as it is, unlike on refresh.
            setRefreshDataWhenResume(true);
            coworkersCircleViewModel.getCoworkersCirclePage();
        });
        //监听点赞
        coworkersCircleAdapter.setZanClick(entity -> coworkersCircleViewModel.workerCircleLikeOrCancel(entity, b -> {
            // The row is looked up by entity only after the request returns, since the list may
            // have changed while it ran.
            int itemPosition = coworkersCircleAdapter.getItemPosition(entity);
            coworkersCircleAdapter.notifyItemChanged(itemPosition);
        }));
        //监听删除点击
        coworkersCircleAdapter.setDelClick(entity -> {
            // The confirm dialog appears only for the user's own posts. Tapping delete on another
            // user's post does nothing.
            if (userInfo.getUniqueNo().equals(entity.getUserUniqueNo())) {
                final WidgetDialog dialog = new WidgetDialog(getMainContext());
                dialog.setTitleText("提示");
                dialog.setContentText("删除该工友圈?");
                dialog.setTwoButtonText("删除", view -> {
                    coworkersCircleViewModel.workerCircleDelete(entity, b -> {
                        // The position is read before remove, because afterwards the entity is no
                        // longer in the list.
                        int itemPosition = coworkersCircleAdapter.getItemPosition(entity);
                        coworkersCircleAdapter.remove(entity);
                        coworkersCircleAdapter.notifyItemRemoved(itemPosition);
                    });
                    dialog.dismiss();
                }, "取消", view -> dialog.dismiss());
                dialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // MinePublishCoworkersCircleFragment sets this key to true after a successful publish.
        // Resetting it here makes the reload happen once per publish.
        if ((boolean) SpUtil.get(MinePublishCoworkersCircleFragment.PUBLISH_TAG, false)) {
            fragmentMineCoworkersCircleBinding.coworkerscircleRv.scrollToPosition(0);
            SpUtil.put(MinePublishCoworkersCircleFragment.PUBLISH_TAG, false);
            setRefreshDataWhenResume(true);
            // Paging restarts at 0 and the old rows are cleared, so the new post shows at the top
            // instead of being appended after the current rows.
            coworkersCircleViewModel.pageNum = 0;
            coworkersCircleAdapter.getData().clear();
            coworkersCircleAdapter.notifyDataSetChanged();
            coworkersCircleViewModel.getCoworkersCirclePage();
        }
    }

    @Override
    public void loadData() {
        // This is the first page request. It sets the flag so the observer accepts the result.
        setRefreshDataWhenResume(true);
        coworkersCircleViewModel.getCoworkersCirclePage();
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.coworkerscircle_fab_add) {//点击悬浮按钮前往发布工友圈界面
            gotoFragment(R.id.navigation_publish_coworkers_circle);
        }
    }

    @Override
    public void onRefresh() {
        setRefreshDataWhenResume(true);
        // Same reset as after a publish. The spinner is stopped by the list observer when the
        // first page arrives.
        coworkersCircleViewModel.pageNum = 0;
        coworkersCircleAdapter.getData().clear();
        coworkersCircleAdapter.notifyDataSetChanged();
        coworkersCircleViewModel.getCoworkersCirclePage();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_coworkers_circle;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_other_item_coworkers_circle;
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


    }
}
