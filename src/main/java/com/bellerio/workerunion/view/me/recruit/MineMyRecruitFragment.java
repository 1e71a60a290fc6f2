/*
 * Lists recruitment posts page by page, either the signed-in user's own or, when a
 * browseUserUniqueNo argument is given, those of the browsed user. Pages arrive through
 * MyRecruitViewModel.myRecruit; the observer appends each page and ends load-more once the adapter
 * holds at least total items. Pull-to-refresh resets pageNum and clears the list before fetching
 * again. The adapter tag records whether another user's list is shown, and onResume uses it to
 * choose the title and the tips visibility. Row buttons open the edit screen or toggle the filled
 * status.
 */
package com.bellerio.workerunion.view.me.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineMyRecruitBinding;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.adapter.MyRecruitAdapter;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.viewmodel.me.recruit.MyRecruitViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mine my recruit
 *
 * @see BaseFragment
 */
public class MineMyRecruitFragment extends BaseFragment
        implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {


    /**
     * Used as both the key and the value in the bundle passed to the publish screen.
     */
    public static final String MINE_MY_RECRUIT = "MineMyRecruit";

    private FragmentMineMyRecruitBinding fragmentMineMyRecruitBinding;

    private MyRecruitViewModel myRecruitViewModel;


    private MeViewModel meViewModel;

    private MyRecruitAdapter myRecruitAdapter;


    private UserResponseEntity userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_my_recruit;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_my_worker_1_1;
    }

    @Override
    public void initPage() {
        super.initPage();

        // Scoped to this fragment, so paging state (pageNum, total) belongs to this screen, while
        // MeViewModel is shared through getMainContext().
        myRecruitViewModel = new ViewModelProvider(this).get(MyRecruitViewModel.class);
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);

        fragmentMineMyRecruitBinding = (FragmentMineMyRecruitBinding) baseBinding;
        fragmentMineMyRecruitBinding.setLifecycleOwner(this);

        // Created only once per fragment instance, so a rebuilt view reattaches the same adapter
        // object.
        if (myRecruitAdapter == null) {
            myRecruitAdapter = new MyRecruitAdapter(R.layout.item_my_recruit, new ArrayList<>());
        }
        myRecruitAdapter.setEmptyView(View.inflate(getMainContext(), R.layout.view_empty_preview, null));
        fragmentMineMyRecruitBinding.mineMyRecruitRecyclerView.setAdapter(myRecruitAdapter);

        fragmentMineMyRecruitBinding.swipeRefreshLayout.setOnRefreshListener(this);
        fragmentMineMyRecruitBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.txt_tip, R.color.tag_expend);
        fragmentMineMyRecruitBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);

        // userInfo is read when load-more fires, which comes after it is assigned later in this
        // method.
        myRecruitAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            showProgress(true);
            myRecruitViewModel.getUserRecruitment(userInfo.getUniqueNo(), success -> showProgress(false));
        });

        //监听数据
        myRecruitViewModel.myRecruit.observe(getViewLifecycleOwner(), observer);


        // Defaults to the signed-in user. With a browseUserUniqueNo argument it is replaced by a
        // new entity that holds only that uniqueNo, which is all the recruitment request uses.
        userInfo = meViewModel.mineUserBean.getValue();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String browseUserUniqueNo = (String) arguments.get("browseUserUniqueNo");
            if (!TextUtils.isEmpty(browseUserUniqueNo)) {
                userInfo = new UserResponseEntity();
                userInfo.setUniqueNo(browseUserUniqueNo);
                // Tag true means another user's posts are shown; onResume then hides the tips and
                // uses the other-user title.
                myRecruitAdapter.setTag(true);
            } else {
                myRecruitAdapter.setTag(false);
            }
        } else {
            myRecruitAdapter.setTag(false);
        }


        myRecruitAdapter.setOnItemClickListener(this);
        myRecruitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myRecruitAdapter.isTag()) {
            getMainContext().setTitleBar(getString(R.string.mine_ta_worker_1_1));
            this.fragmentMineMyRecruitBinding.mineMyRecruitTipsLayout.setVisibility(View.GONE);
        } else {
            getMainContext().setTitleBar(getString(R.string.mine_my_worker_1_1));
            this.fragmentMineMyRecruitBinding.mineMyRecruitTipsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        // Fetches only when pageReload is false and a user is known; otherwise nothing is
        // requested and no progress is shown.
        if (!pageReload) {
            if (userInfo != null) {
                showProgress(true);
                myRecruitViewModel.getUserRecruitment(userInfo.getUniqueNo(), success -> showProgress(false));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myRecruitViewModel.myRecruit.removeObserver(observer);
    }

    /**
     * Appends rather than replaces, so any path that restarts paging must clear the adapter first,
     * as onRefresh does.
     */
    Observer<List<WorkEntity.Work>> observer = new Observer<List<WorkEntity.Work>>() {
        @Override
        public void onChanged(List<WorkEntity.Work> works) {

            myRecruitAdapter.addData(works);
            myRecruitAdapter.getLoadMoreModule().loadMoreComplete();
            // The refresh spinner is stopped here, when a page arrives, not in onRefresh.
            fragmentMineMyRecruitBinding.swipeRefreshLayout.setRefreshing(false);

            // Stops paging once the loaded count reaches the server total. Example: total 12, and
            // after a second page the adapter holds 12 rows, so loadMoreEnd is called and no
            // further page is requested.
            if (myRecruitAdapter.getData().size() >= myRecruitViewModel.total) {
                myRecruitAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        WorkEntity.Work item = (WorkEntity.Work) adapter.getData().get(position);
        String uniqueNo = item.getUniqueNo();
        Bundle bundle = new Bundle();
        bundle.putString("uniqueNo", uniqueNo);

        gotoFragment(R.id.navigation_work_detail, bundle);

    }

    @Override
    public void onRefresh() {
        // pageNum goes back to 0, and the list is emptied before the fetch so the appending
        // observer does not duplicate rows.
        myRecruitViewModel.pageNum = 0;
        this.myRecruitAdapter.getData().clear();
        this.myRecruitAdapter.notifyDataSetChanged();
        if (userInfo != null) {
            showProgress(true);
            myRecruitViewModel.getUserRecruitment(userInfo.getUniqueNo(), success -> showProgress(false));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorkEntity.Work item = myRecruitAdapter.getData().get(position);

        if (view.getId() == R.id.my_recruit_modification_btn) {
            //修改
            Bundle bundle = new Bundle();
            // The marker key tells the publish screen it was opened for editing from this list,
            // and "obj" carries the post to edit.
            bundle.putString(MINE_MY_RECRUIT, MINE_MY_RECRUIT);
            bundle.putSerializable("obj", item);

            gotoFragment(R.id.navigation_mine_my_recruit_to_navigation_publish_worker, bundle);
        } else if (view.getId() == R.id.my_recruit_status_btn) {
            //状态
            String uniqueNo = item.getUniqueNo();
            // isFilled is true when the post is currently marked "0". On callback the flag flips
            // locally: "0" becomes "1" and anything else becomes "0", and then only that row is
            // redrawn.
            boolean isFilled = "0".equals(item.getIsFilled());

            showProgress(true);
            myRecruitViewModel.recruitmentIsFilled(uniqueNo, isFilled, success -> {

                item.setIsFilled(isFilled ? "1" : "0");

                myRecruitAdapter.notifyItemChanged(position);
                showProgress(false);
            });
        }

    }
}
