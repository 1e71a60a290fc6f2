/*
 * Shows paged work-account statistics for one date range, grouped by project or by person through
 * a two-tab bar. onCreate sets the range to the whole month of the date passed in the arguments,
 * or of today. initPage binds the list, the tabs and the range labels, and observes the view
 * model's page LiveData, which appends each delivered page. Tab switches and the screening dialog
 * clear the list, reset the view model's page counters and request again. The dimension, beginDate
 * and endDate fields are the query state that all requests share.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentGridRecordStatisticsBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.adapter.RecordStatisticsAdapter;
import com.bellerio.workerunion.viewmodel.record.jigong.RecordGridWorkpointsViewModel;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 记录-宫格
 */
public class RecordXGridStatisticsFragment extends BaseFragment
        implements OnClickEvent, OnTabSelectListener, RecordAHandle {

    private Bundle arguments;

    /**
     * Tab labels. Index 0 queries the "project" dimension and index 1 the "people" dimension in
     * onTabSelect.
     */
    private String[] statisticsArr = new String[]{"按项目查看", "按人查看"};

    private FragmentGridRecordStatisticsBinding binding;
    private RecordGridWorkpointsViewModel recordGridWorkpointsViewModel;
    /**
     * Starts as today and is replaced only in onCreate, by a LocalDate taken from the arguments.
     */
    private LocalDate localDateNow = LocalDate.now();

    private RecordStatisticsAdapter recordStatisticsAdapter;

    private LocalDate beginDate;
    private LocalDate endDate;
    /**
     * Starts as "project", the dimension tab 0 uses, and is reassigned on every tab selection.
     */
    private String dimension = "project";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        if (arguments != null) {
            // "Look more" puts this key in the bundle. Without it the range falls back to the
            // current month.
            Serializable localDateNowSer = arguments.getSerializable(RecordXGridWorkpointsFragment.LOCALDATENOW);
            if(localDateNowSer != null) {
                localDateNow = (LocalDate) localDateNowSer;
            }
        }
        // Both bounds come from the same month: a date on the 15th of a 30-day month gives the 1st
        // to the 30th.
        beginDate = localDateNow.with(TemporalAdjusters.firstDayOfMonth());
        endDate = localDateNow.with(TemporalAdjusters.lastDayOfMonth());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_record_statistics;
    }

    @Override
    public int getPageTitle() {
        return R.string.record_account_list;
    }

    @Override
    public void initPage() {
        super.initPage();

        binding = (FragmentGridRecordStatisticsBinding) this.baseBinding;

        binding.setEvent(this);

        recordGridWorkpointsViewModel = new ViewModelProvider(this).get(RecordGridWorkpointsViewModel.class);

        binding.gridRecordTab.setTabData(statisticsArr);
        binding.gridRecordTab.setOnTabSelectListener(this);

        recordStatisticsAdapter = new RecordStatisticsAdapter(R.layout.item_grid_record_statistics, new ArrayList<>());

        View emptyView = View.inflate(getContext(), R.layout.view_empty_preview, null);
        recordStatisticsAdapter.setEmptyView(emptyView);
        binding.gridRecordList.setAdapter(recordStatisticsAdapter);

        // Each emission is appended to what the adapter already holds. Once the adapter's item
        // count reaches the view model's total, load-more is ended so no further pages are
        // requested.
        recordGridWorkpointsViewModel.statisticsPageLiveData.observe(getViewLifecycleOwner()
                , list -> {
                    recordStatisticsAdapter.addData(list);
                    recordStatisticsAdapter.getLoadMoreModule().loadMoreComplete();
                    if(recordStatisticsAdapter.getData().size() >= recordGridWorkpointsViewModel.total) {
                        recordStatisticsAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                });
        binding.gridRecordStartTime.setText(String.format(getString(R.string.record_start_time)
                , beginDate.getYear(), beginDate.getMonthValue(), beginDate.getDayOfMonth()));
        binding.gridRecordEndTime.setText(String.format(getString(R.string.record_end_time)
                , endDate.getYear(), endDate.getMonthValue(), endDate.getDayOfMonth()));
    }

    @Override
    public void loadData() {
        // The initial request uses the month range from onCreate and the current dimension.
        recordGridWorkpointsViewModel.workAccountStatisticsPage(dimension, beginDate, endDate);

    }

    @Override
    public void onTabSelect(int position) {
        // The backing list is cleared directly, so notifyDataSetChanged is called at the end of
        // this method.
        recordStatisticsAdapter.getData().clear();
        if(position == 0) {
            // Each dimension has its own page counter, and only the counter for the newly selected
            // tab is reset to 0 before its first page is requested.
            recordGridWorkpointsViewModel.pageNumPage0 = 0;
            dimension = "project";
            recordGridWorkpointsViewModel.workAccountStatisticsPage(dimension, beginDate, endDate);
        } else {
            dimension = "people";
            recordGridWorkpointsViewModel.pageNumPage1 = 0;
            recordGridWorkpointsViewModel.workAccountStatisticsPage(dimension, beginDate, endDate);
        }
        recordStatisticsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.grid_record_condition_screening) {
            // Both page counters are reset before the dialog opens, so whichever tab is active
            // starts from its first page after screening.
            recordGridWorkpointsViewModel.pageNumPage0 = 0;
            recordGridWorkpointsViewModel.pageNumPage1 = 0;
            // The dialog is seeded with the current range, and the callback runs with the chosen
            // conditions.
            handleConditionScreening(this, beginDate, endDate, conditionScreeningEntity -> {
                recordStatisticsAdapter.getData().clear();
                recordStatisticsAdapter.notifyDataSetChanged();
                recordGridWorkpointsViewModel.statisticsPageLiveData.setValue(new ArrayList<>());

                // A date chosen in the dialog replaces the stored bound, and a missing one is
                // filled from the stored bound, so the request below always carries both dates.
                if (conditionScreeningEntity.getBeginDate() != null) {
                    this.beginDate = conditionScreeningEntity.getBeginDate();
                } else {
                    conditionScreeningEntity.setBeginDate(this.beginDate);
                }

                if (conditionScreeningEntity.getEndDate() != null) {
                    this.endDate = conditionScreeningEntity.getEndDate();
                } else {
                    conditionScreeningEntity.setEndDate(this.endDate);
                }

                binding.gridRecordStartTime.setText(String.format(getString(R.string.record_start_time)
                        , beginDate.getYear(), beginDate.getMonthValue(), beginDate.getDayOfMonth()));
                binding.gridRecordEndTime.setText(String.format(getString(R.string.record_end_time)
                        , endDate.getYear(), endDate.getMonthValue(), endDate.getDayOfMonth()));

                // Unlike loadData and onTabSelect, this request passes the whole entity rather
                // than only the two dates.
                recordGridWorkpointsViewModel.workAccountStatisticsPage(dimension, conditionScreeningEntity);
            });
        }
    }
}
