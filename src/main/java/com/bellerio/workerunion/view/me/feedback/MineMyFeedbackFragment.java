/*
 * Lists the user's past feedback page by page. Each page from MyFeedbackViewModel's
 * listMutableLiveData is appended to the adapter, and loading more stops once the adapter holds
 * total rows. loadData requests the first page and the load-more listener requests later ones,
 * each wrapped in the progress indicator.
 */
package com.bellerio.workerunion.view.me.feedback;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineMyFeedbackBinding;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.adapter.FeedbackListAdapter;
import com.bellerio.workerunion.viewmodel.me.feedback.MyFeedbackViewModel;

import java.util.ArrayList;

/**
 * 我的反馈
 */
public class MineMyFeedbackFragment extends BaseFragment<MyFeedbackViewModel> {
    private FragmentMineMyFeedbackBinding fragmentMineMyFeedbackBinding;
    private FeedbackListAdapter adapter;

    @Override
    public void initPage() {
        super.initPage();
        fragmentMineMyFeedbackBinding = (FragmentMineMyFeedbackBinding) baseBinding;
        // mViewModel is assigned only here, and loadData does nothing while it is still null.
        mViewModel = new ViewModelProvider(this).get(MyFeedbackViewModel.class);
        adapter = new FeedbackListAdapter(R.layout.item_feed_back, new ArrayList<>());
        adapter.setEmptyView(View.inflate(getMainContext(), R.layout.view_empty_preview, null));
        fragmentMineMyFeedbackBinding.feedbackRv.setAdapter(adapter);
        mViewModel.listMutableLiveData.observe(getViewLifecycleOwner(), list -> {
            adapter.addData(list);
            // Marks the current load-more as finished so the next scroll to the end can start
            // another one.
            adapter.getLoadMoreModule().loadMoreComplete();
            //查看当前页面中持有的条目是否达到总条目数，如果达到就是没有更多数据
            if (adapter.getData().size() >= mViewModel.total) {
                // For example, with total 12 and pages of 10 and 2 rows, the adapter reaches 12
                // after the second page and loading more ends.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Each load-more request shows progress, and its callback hides it again.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            showProgress(true);
            mViewModel.getMyFeedback(b -> showProgress(false));
        });
    }

    @Override
    public void loadData() {
        // Skips the fetch when initPage has not yet created the view model.
        if (mViewModel != null) {
            showProgress(true);
            mViewModel.getMyFeedback(b -> showProgress(false));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_my_feedback;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_my_feedback;
    }
}
