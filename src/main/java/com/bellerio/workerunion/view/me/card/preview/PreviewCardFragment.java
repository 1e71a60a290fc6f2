/*
 * Shows who has viewed the user's card in a nested list placed in the header of a paged list of
 * related work. initPage inflates the header and builds the preview adapter inside it, then
 * attaches that header to the work adapter. It subscribes both adapters to the CardViewModel's
 * LiveData, and the load-more module requests further work pages. loadData starts both loads
 * unless the page is being reloaded. A click on a work row opens its detail, and a click on a
 * preview row's look-work button opens the recruit page for that viewer.
 */
package com.bellerio.workerunion.view.me.card.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentPreviewCardBinding;
import com.bellerio.workerunion.model.me.card.preview.PreviewEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.card.preview.adapter.PreviewCardAdapter;
import com.bellerio.workerunion.view.work.adapter.WorkListAdapter;
import com.bellerio.workerunion.viewmodel.me.card.CardViewModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewCardFragment extends BaseFragment<CardViewModel> implements OnItemClickListener, OnItemChildClickListener {

    FragmentPreviewCardBinding binding;
    RecyclerView previewList ;
    WorkListAdapter adapter;
    PreviewCardAdapter previewCardAdapter;
    /**
     * Holds the last work list applied to the adapter; it is compared by reference, not by
     * content.
     */
    private Object lastWorkPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_card;
    }

    @Override
    public void initPage() {
        super.initPage();
        binding = (FragmentPreviewCardBinding) baseBinding;
        mViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_head_preview_card,null,false);
        initHeaderView(headView);

        // The work adapter is kept when the field survives a view re-creation, but it gets a
        // freshly inflated header, with a new preview adapter, on every call.
        if(adapter == null)
            adapter = new WorkListAdapter(R.layout.item_work,new ArrayList());
        adapter.setHeaderView(headView);

        adapter.setOnItemClickListener(this);
        binding.otherWorkList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.otherWorkList.setAdapter(adapter);

        mViewModel.relatedWorkList.observe(getViewLifecycleOwner(),list -> {
            // A page already shown in the retained adapter is not applied again.
            if (list == lastWorkPage)
                return;
            lastWorkPage = list;
            // The first page replaces the rows (LiveData redelivers it to a re-created view), later
            // pages are appended. This is why loadData resets pageNo before the first request.
            if (mViewModel.pageNo == 1)
                adapter.setList(list);
            else
                adapter.addData(list);
            // loadMoreComplete clears the loading state so the module can fire again. A page
            // shorter than pageSize ends paging, e.g. 7 rows with a pageSize of 10, and so does an
            // empty page.
            adapter.getLoadMoreModule().loadMoreComplete();
            if (list.size() < mViewModel.pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }

        });

        mViewModel.previewList.observe(getViewLifecycleOwner(), new Observer<List<PreviewEntity>>() {
            @Override
            public void onChanged(List<PreviewEntity> previews) {
                // Previews are appended, not replaced; because initHeaderView creates a new, empty
                // preview adapter on each initPage, a redelivered list fills it once.
                previewCardAdapter.addData(previews);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter lives in the ViewModel, so this handler only asks for the next
                // request.
                mViewModel.loadRelatedWork();
            }
        });

    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }

    private void initHeaderView(View headView) {

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview,null,false);
        previewCardAdapter = new PreviewCardAdapter(R.layout.item_preview_card,new ArrayList<>());
        // The empty view appears when the viewer list has no rows.
        previewCardAdapter.setEmptyView(emptyView);
        // This fragment's onItemChildClick handles child clicks only from this adapter, which is
        // why that method indexes previewCardAdapter.
        previewCardAdapter.setOnItemChildClickListener(this);

        previewList = headView.findViewById(R.id.previewList);
        previewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        previewList.setAdapter(previewCardAdapter);

    }

    @Override
    public void loadData() {
        // On a page reload nothing is requested, and the LiveData values already held are
        // delivered again to the new observers.
        if(!pageReload){
            mViewModel.loadPreviewList();
            // pageNo is reset right before loadRelatedWork, which is the state the observer's
            // first-page check relies on to replace rather than append.
            mViewModel.pageNo = 0;
            mViewModel.loadRelatedWork();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast requires the work adapter to hold WorkEntity.Work rows.
        WorkEntity.Work item = (WorkEntity.Work) adapter.getData().get(position);
        String uniqueNo = item.getUniqueNo();
        Bundle bundle = new Bundle();
        bundle.putString("uniqueNo",uniqueNo);
        gotoFragment(R.id.navigation_work_detail,bundle);

    }

    @Override
    public int getPageTitle() {
        return R.string.mine_business_card_2;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        PreviewEntity item = previewCardAdapter.getData().get(position);
        String browseUserUniqueNo = item.getBrowseUserUniqueNo();

        if(view.getId() == R.id.txtLookWork){

            Bundle bundle = new Bundle();
            // The viewer's id is a String, stored with putSerializable under "browseUserUniqueNo".
            bundle.putSerializable("browseUserUniqueNo",browseUserUniqueNo);
            gotoFragment(R.id.navigation_mine_my_recruit,bundle);
        }

    }
}
