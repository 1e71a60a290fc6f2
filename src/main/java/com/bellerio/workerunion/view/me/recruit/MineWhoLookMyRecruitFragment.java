/*
 * Shows a paged list of users who looked at the signed-in user's recruitment posts. The user comes
 * from the shared MeViewModel, and pages come through MyRecruitViewModel.whoLookMyRecruit, whose
 * observer appends each page and ends load-more once the adapter holds at least total items.
 * Initial load, load-more and pull-to-refresh all go through loadData; refresh first resets
 * pageNum and clears the list.
 */
package com.bellerio.workerunion.view.me.recruit;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineWhoLookMyRecruitBinding;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.adapter.MyRecruitLookAdapter;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.viewmodel.me.recruit.MyRecruitViewModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mine who look my recruit
 *
 * @see BaseFragment
 */
public class MineWhoLookMyRecruitFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMineWhoLookMyRecruitBinding fragmentMineWhoLookMyRecruitBinding;
    private MyRecruitViewModel myRecruitViewModel;

    private MeViewModel meViewModel;

    private MyRecruitLookAdapter myRecruitLookAdapter;
    private AtomicBoolean isRefresh = new AtomicBoolean(false);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_who_look_my_recruit;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_my_worker_2_2;
    }

    @Override
    public void initPage() {
        super.initPage();

        // Scoped to this fragment for its own paging state; MeViewModel is shared through
        // getMainContext() to read the current user.
        myRecruitViewModel = new ViewModelProvider(this).get(MyRecruitViewModel.class);
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);

        fragmentMineWhoLookMyRecruitBinding = (FragmentMineWhoLookMyRecruitBinding) baseBinding;
        fragmentMineWhoLookMyRecruitBinding.setLifecycleOwner(this);

        myRecruitLookAdapter = new MyRecruitLookAdapter(R.layout.item_my_recruit_who_look, new ArrayList<>());
        myRecruitLookAdapter.setEmptyView(View.inflate(getMainContext(), R.layout.view_empty_preview, null));
        fragmentMineWhoLookMyRecruitBinding.myRecruitLookRv.setAdapter(myRecruitLookAdapter);


        fragmentMineWhoLookMyRecruitBinding.swipeRefreshLayout.setOnRefreshListener(this);
        fragmentMineWhoLookMyRecruitBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.txt_tip, R.color.tag_expend);
        fragmentMineWhoLookMyRecruitBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);


        // Each emission is appended, and the refresh spinner and load-more state are settled here
        // once data arrives.
        myRecruitViewModel.whoLookMyRecruit.observe(getViewLifecycleOwner(), whoLookMyRecruit -> {
            myRecruitLookAdapter.addData(whoLookMyRecruit);
            myRecruitLookAdapter.getLoadMoreModule().loadMoreComplete();
            fragmentMineWhoLookMyRecruitBinding.swipeRefreshLayout.setRefreshing(false);

            // Example: total 7 and 7 rows loaded, so loadMoreEnd stops further requests.
            if (myRecruitLookAdapter.getData().size() >= myRecruitViewModel.total) {
                myRecruitLookAdapter.getLoadMoreModule().loadMoreEnd();
            }

        });

        // Load-more issues the same request as the first load; which page comes back depends on
        // MyRecruitViewModel's pageNum.
        myRecruitLookAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
    }

    @Override
    public void loadData() {

        UserResponseEntity userResponseEntity = meViewModel.mineUserBean.getValue();

        // Without a user value no request is made and no progress is shown.
        if (userResponseEntity != null) {
            showProgress(true);
            myRecruitViewModel.getWhoLookMyRecruit(userResponseEntity.getUniqueNo(), success -> showProgress(false));
        }
    }

    @Override
    public void onRefresh() {
        // pageNum is reset and the adapter cleared before reloading, because the observer appends
        // pages.
        myRecruitViewModel.pageNum = 0;
        this.myRecruitLookAdapter.getData().clear();
        this.myRecruitLookAdapter.notifyDataSetChanged();

        loadData();
    }
}
