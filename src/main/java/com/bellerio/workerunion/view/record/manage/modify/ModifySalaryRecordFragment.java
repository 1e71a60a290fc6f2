/*
 * Shows the paged history of wage changes. loadData resets the page counter, clears the list and
 * requests the first page. Each page the view model publishes is appended by the observer, and
 * scrolling to the end requests the next page until the adapter holds as many rows as the view
 * model's total.
 */
package com.bellerio.workerunion.view.record.manage.modify;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentModifySalaryRecordBinding;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.modify.ModifySalaryViewModel;

import java.util.ArrayList;

public class ModifySalaryRecordFragment extends BaseFragment {

    private FragmentModifySalaryRecordBinding binding;
    private ModifySalaryViewModel modifySalaryViewModel;
    private ModifySalaryRecordAdapter adapter;

    @Override
    public void initPage() {
        super.initPage();
        binding = (FragmentModifySalaryRecordBinding) baseBinding;
        // Obtained from the main context, so this instance is scoped to that owner rather than to
        // this fragment.
        modifySalaryViewModel = new ViewModelProvider(getMainContext()).get(ModifySalaryViewModel.class);
        adapter = new ModifySalaryRecordAdapter(R.layout.item_modify_salary_record, new ArrayList<>());
        View emptyView = View.inflate(getMainContext(), R.layout.view_empty_preview, null);
        // The adapter shows this view while its data is empty, for instance when the history has
        // no entries.
        adapter.setEmptyView(emptyView);
        binding.modifySalaryRecordRv.setAdapter(adapter);
        //刷新数据会触发observer
        modifySalaryViewModel.listMutableLiveData.observe(getViewLifecycleOwner(), editMoneyEntityList -> {
            adapter.addData(editMoneyEntityList);
            adapter.getLoadMoreModule().loadMoreComplete();
            // Paging ends once the loaded count reaches total: with total 25, the page that brings
            // the list to 25 rows switches off further loading.
            if(adapter.getData().size()>=modifySalaryViewModel.total){
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Scrolling to the bottom fetches the next page with the same request, and the result is
        // appended through the observer above.
        adapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            modifySalaryViewModel.workAccountInquireChangeLog();
        });
    }

    @Override
    public void loadData() {
        //每次获取数据，把pageNum置零
        modifySalaryViewModel.pageNum = 0;
        // The backing list is cleared directly, so the full refresh below is needed for the view
        // to match the now-empty data.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        modifySalaryViewModel.workAccountInquireChangeLog();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_salary_record;
    }

    @Override
    public int getPageTitle() {
        return R.string.amendant_record;
    }

}
