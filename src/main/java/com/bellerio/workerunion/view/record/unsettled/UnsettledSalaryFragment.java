/*
 * Shows a worker's unsettled wages as two paged lists, one by member and one by project, and lets
 * a row start settlement. Each list has its own adapter and RecyclerView, and a segment tab
 * controls which one is visible. The view model holds the shared state: the selected tab index,
 * one LiveData of result pages per list, the row totals and the overall outstanding wage. A tab
 * change is written to the view model, whose observer asks for more data. Each arriving page is
 * appended to the matching adapter. Tapping a row's settle control packs that row into a Bundle
 * and navigates to the settlement selection screen.
 */
package com.bellerio.workerunion.view.record.unsettled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentUnsettledSalaryBinding;
import com.bellerio.workerunion.interfaces.SettlementItemCallBack;
import com.bellerio.workerunion.model.record.unsettled.UnsettleSalaryTotalEntity;
import com.bellerio.workerunion.model.record.unsettled.UnsettledEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.anim.AnimUtils;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.unsettled.adapter.UnsettledSalaryAdapter;
import com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnsettledSalaryFragment extends BaseFragment<UnsettledSalaryViewModel>
        implements OnTabSelectListener, OnItemClickListener,
        SettlementItemCallBack {

    /**
     * Cast from the base class's binding in initPage, so it is only usable after that call.
     */
    private FragmentUnsettledSalaryBinding binding;
    /**
     * Adapters are created once per fragment instance and reused if initPage runs again, so rows
     * already loaded are kept.
     */
    private UnsettledSalaryAdapter adapterProject;
    private UnsettledSalaryAdapter adapterMember;


    @Override
    public void initPage() {
        super.initPage();
        String[] mTitles = {getString(R.string.by_member), getString(R.string.by_project)};
        // The null check stops a second initPage from replacing the adapter and dropping its rows
        // and listeners.
        if (adapterMember == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
            adapterMember = new UnsettledSalaryAdapter(R.layout.item_unsettled, new ArrayList<>());
            adapterMember.setEmptyView(view);
            adapterMember.setOnItemClickListener(this);
            adapterMember.setSettlementItemCallBack(this);
            // Both adapters page through the same view model call; mViewModel is read only when
            // paging fires, so it is set by then even though it is assigned further down.
            adapterMember.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mViewModel.loadUnsettledSalary();
                }
            });
        }

        if (adapterProject == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
            adapterProject = new UnsettledSalaryAdapter(R.layout.item_unsettled, new ArrayList<>());
            adapterProject.setOnItemClickListener(this);
            adapterProject.setEmptyView(view);
            adapterProject.setSettlementItemCallBack(this);
            adapterProject.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mViewModel.loadUnsettledSalary();
                }
            });
        }

        // Scoped to this fragment, so the same view model and its LiveData values come back while
        // the fragment instance lives.
        mViewModel = new ViewModelProvider(this).get(UnsettledSalaryViewModel.class);
        binding = (FragmentUnsettledSalaryBinding) baseBinding;
        binding.segmentTab.setTabData(mTitles);
        binding.segmentTab.setOnTabSelectListener(this);

        binding.dataMemberList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dataMemberList.setAdapter(adapterMember);
        binding.dataProjectList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dataProjectList.setAdapter(adapterProject);

        // region 注册观察者
        if (!mViewModel.tagIndex.hasObservers()) {
            // The hasObservers guard keeps a repeated initPage from adding a second observer that
            // would load each page twice; a tab change both syncs the tab widget and asks for
            // data.
            mViewModel.tagIndex.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    binding.segmentTab.setCurrentTab(integer);
                    mViewModel.loadUnsettledSalary();
                }
            });
        }
        if (!mViewModel.unsettleListMember.hasObservers()) {
            mViewModel.unsettleListMember.observe(this, new Observer<List<UnsettledEntity>>() {
                @Override
                public void onChanged(List<UnsettledEntity> data) {
                    String msg = getString(R.string.unsettled_member);
                    binding.txtTopCount.setText(String.format(msg, mViewModel.totalOfNumber));
                    // addData appends and never clears, so each delivered page adds to the rows
                    // already shown.
                    adapterMember.addData(data);
                    adapterMember.getLoadMoreModule().loadMoreComplete();
                    // Paging stops once the shown rows reach the total: with totalOfNumber 25 and
                    // pages of 10, 10 and 5 rows, the third page brings the size to 25 and
                    // loadMoreEnd is called.
                    if (adapterMember.getData().size() >= mViewModel.totalOfNumber) {
                        adapterMember.getLoadMoreModule().loadMoreEnd();
                    }
                }
            });
        }
        if (!mViewModel.unsettleListByProject.hasObservers()) {
            mViewModel.unsettleListByProject.observe(this, new Observer<List<UnsettledEntity>>() {
                @Override
                public void onChanged(List<UnsettledEntity> data) {
                    String msg = getString(R.string.unsettled_project);
                    binding.txtTopCount.setText(String.format(msg, mViewModel.totalOfProject));
                    adapterProject.addData(data);
                    adapterProject.getLoadMoreModule().loadMoreComplete();
                    if (adapterProject.getData().size() >= mViewModel.totalOfProject) {
                        adapterProject.getLoadMoreModule().loadMoreEnd();
                    }
                }
            });
        }
        // This observer has no hasObservers guard and is not removed in onDestroy, unlike the list
        // observers.
        mViewModel.total.observe(this, new Observer<UnsettleSalaryTotalEntity>() {
            @Override
            public void onChanged(UnsettleSalaryTotalEntity unsettleSalaryTotalEntity) {
                // A null total shows "0"; otherwise the outstanding wage is formatted to two
                // decimals.
                if (unsettleSalaryTotalEntity == null) {
                    binding.txtUnsettledSalary.setText("0");
                } else {
                    binding.txtUnsettledSalary.setText(DataFactory.getFloatWith2Point(unsettleSalaryTotalEntity.getOutstandingWages()));
                }
            }
        });
        //endregion

        initTabViewChange();
    }

    private void initTabViewChange() {
        // Index 0 is the member list and any other value is the project list; the header count
        // uses the total that matches the visible list.
        if (mViewModel.tagIndex.getValue() == 0) {
            String msg = getString(R.string.unsettled_member);
            binding.txtTopCount.setText(String.format(msg, mViewModel.totalOfNumber));
            binding.dataMemberList.setVisibility(View.VISIBLE);
            binding.dataProjectList.setVisibility(View.GONE);
        } else {
            String msg = getString(R.string.unsettled_project);
            binding.txtTopCount.setText(String.format(msg, mViewModel.totalOfProject));
            binding.dataProjectList.setVisibility(View.VISIBLE);
            binding.dataMemberList.setVisibility(View.GONE);
        }
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        // The base class listens to this LiveData for notices raised by the view model.
        return mViewModel.onNotice;
    }

    @Override
    public void loadData() {
        // Only the overall total is requested here; list pages are requested by the tagIndex
        // observer and by load-more.
        mViewModel.loadUnsettledSalaryTotal();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unsettled_salary;
    }

    @Override
    public int getPageTitle() {
        return R.string.unsettled_title;
    }


    @Override
    public void onTabSelect(int position) {
        // Writing the index fires the tagIndex observer, which loads data; visibility is switched
        // here directly.
        mViewModel.tagIndex.setValue(position);
        if (position == 0) {
            binding.dataMemberList.setVisibility(View.VISIBLE);
            binding.dataProjectList.setVisibility(View.GONE);
        } else {
            binding.dataProjectList.setVisibility(View.VISIBLE);
            binding.dataMemberList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and still reads binding, so binding must not be cleared
        // before this point.
        AnimUtils.removeAnimOfView(binding.dataMemberList);
        AnimUtils.removeAnimOfView(binding.dataProjectList);

        // region 移除监听
        mViewModel.tagIndex.removeObservers(this);
        // Removing these observers lets the hasObservers guards in initPage pass again if the view
        // model outlives this fragment.
        mViewModel.unsettleListMember.removeObservers(this);
        mViewModel.unsettleListByProject.removeObservers(this);
        mViewModel.onNotice.removeObservers(this);
        //endregion
    }

    @Override
    public void onClickSettlement(UnsettledEntity item, int position) {
        Bundle bundle = new Bundle();
        // The dimension key tells the settlement screen whether the id and name refer to a person
        // or a project.
        if (mViewModel.tagIndex.getValue() == 0) {
            bundle.putString("dimension", "people");
            //班组长名称，人员编号
            bundle.putString("leaderName", item.getLeaderName());
            bundle.putString("leaderNo", item.getLeaderUniqueNo());
            //区分身份：班组长传工人名称和编号，否则传班组长名称和编号
            if ("leader".equals(SpUtil.getIdentity())) {
                // A leader settles with a worker, so the worker's name and number are sent; any
                // other identity gets the leader's name and number.
                bundle.putString("name", item.getWorkerName());
                bundle.putString("id", item.getWorkerUniqueNo());
            } else {
                bundle.putString("name", item.getLeaderName());
                bundle.putString("id", item.getLeaderUniqueNo());
            }
        } else {
            bundle.putString("dimension", "project");
            //项目名称，项目编号
            bundle.putString("id", item.getProjectUniqueNo());
            bundle.putString("name", item.getProjectName());
        }
        // The amount is sent as a raw double, not the two-decimal text shown in the row.
        bundle.putDouble("money", item.getOutstandingWages());
        gotoFragment(R.id.navigation_settlement_select, bundle);
    }
}
