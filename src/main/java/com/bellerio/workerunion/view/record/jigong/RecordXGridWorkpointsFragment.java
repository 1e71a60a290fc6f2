/*
 * Shows the work records and a statistics summary for one month, with arrows to step between
 * months. Month changes, pull-to-refresh, the first load and the screening dialog all go through
 * updateDateTextView. That method clears the list, resets the view model's page counter, records
 * the queried range in the tag fields and requests both the paged records and the statistics.
 * Load-more reads the same tag range to fetch later pages. "Look more" opens the statistics page
 * for the displayed month, and tapping a record opens its detail page by unique number.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentGridRecordWorkpointsBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.record.ConditionScreeningEntity;
import com.bellerio.workerunion.model.record.WorkAccountFS;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.adapter.RecordWorkpointsAdapter;
import com.bellerio.workerunion.viewmodel.record.jigong.RecordGridWorkpointsViewModel;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;

/**
 * 记录-宫格
 */
public class RecordXGridWorkpointsFragment extends BaseFragment
        implements OnClickEvent, RecordAHandle, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which the displayed month is passed to the statistics page, which reads it
     * back in its onCreate.
     */
    public static final String LOCALDATENOW = "localDateNow";
    private FragmentGridRecordWorkpointsBinding binding;
    private RecordGridWorkpointsViewModel recordGridWorkpointsViewModel;
    private RecordWorkpointsAdapter recordWorkpointsAdapter;
    /**
     * The month currently displayed. It starts as today and moves by one month for each arrow tap.
     */
    private LocalDate localDateNow = LocalDate.now();
    /**
     * Range of the latest query, set in updateDateTextView. Load-more requests and the screening
     * dialog reuse it, so later pages and a new screening continue from that range.
     */
    private LocalDate beginDateTag;
    private LocalDate endDateTag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_record_workpoints;
    }

    @Override
    public int getPageTitle() {
        return R.string.record_work_list;
    }

    @Override
    public void initPage() {
        super.initPage();

        binding = (FragmentGridRecordWorkpointsBinding) this.baseBinding;

        binding.setEvent(this);

        recordGridWorkpointsViewModel = new ViewModelProvider(this).get(RecordGridWorkpointsViewModel.class);

        recordWorkpointsAdapter = new RecordWorkpointsAdapter(R.layout.item_grid_record_workpoints, new ArrayList<>());
        View emptyView = View.inflate(getContext(), R.layout.view_empty_preview, null);
        recordWorkpointsAdapter.setEmptyView(emptyView);
        binding.itemGridRecordList.setAdapter(recordWorkpointsAdapter);
        recordWorkpointsAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.txt_tip, R.color.tag_expend);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);


        // Notices from the view model go to the base fragment's handler.
        recordGridWorkpointsViewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);
        recordGridWorkpointsViewModel.flowingListLiveData.observe(getViewLifecycleOwner()
                , list -> {
                    // Pages are appended here. The list is cleared only in updateDateTextView,
                    // before a new first page is requested.
                    recordWorkpointsAdapter.addData(list);
                    recordWorkpointsAdapter.getLoadMoreModule().loadMoreComplete();
                    // Stops the pull-to-refresh spinner, which onRefresh starts, once data
                    // arrives.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // For example, 25 loaded items against a total of 25 ends load-more, while 20
                    // items leave it open.
                    if(recordWorkpointsAdapter.getData().size() >= recordGridWorkpointsViewModel.total) {
                        recordWorkpointsAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                });

        recordWorkpointsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Uses the tag range rather than the month, so paging a screened query stays within
            // that range. The page counter lives in the view model and is reset to 0 by
            // updateDateTextView.
            recordGridWorkpointsViewModel.workAccountFlowing(beginDateTag, endDateTag);
        });

        recordGridWorkpointsViewModel.statisticsLiveData.observe(getViewLifecycleOwner()
                , list -> {
            // All five sections and the look-more link are hidden first, so a section absent from
            // this emission does not keep values from the previous range.
            binding.itemGridRecordDiangongLayout.setVisibility(View.GONE);
            binding.itemGridRecordBaogongLayout.setVisibility(View.GONE);
            binding.itemGridRecordBaogongliangLayout.setVisibility(View.GONE);
            binding.itemGridRecordJiezhiLayout.setVisibility(View.GONE);
            binding.itemGridRecordJiesuanLayout.setVisibility(View.GONE);
            binding.itemGridRecordLookMore.setVisibility(View.GONE);
            // Look-more appears only when at least one statistics entry came back.
            if(list.size() > 0) {
                binding.itemGridRecordLookMore.setVisibility(View.VISIBLE);
            }
            // Each entry shows the section for its statisticsType and fills in its count and
            // salary. If two entries share a type, the later one overwrites the texts.
            list.stream()
                    .forEach(it -> {
                        // 结算 、 借支 、 包工量 、 包工天 、 点工及其他
                        if("settlement".equals(it.getStatisticsType())) {
                            binding.itemGridRecordJiesuanLayout.setVisibility(View.VISIBLE);
                            binding.itemGridRecordJiesuanCount.setText("" + it.getTotalCount() + "笔");
                            binding.itemGridRecordJiesuanMoney.setText("" + it.getTotalSalary());
                        } else if("borrowing".equals(it.getStatisticsType())) {
                            binding.itemGridRecordJiezhiLayout.setVisibility(View.VISIBLE);
                            binding.itemGridRecordJiezhiCount.setText("" + it.getTotalCount() + "笔");
                            binding.itemGridRecordJiezhiMoney.setText("" + it.getTotalSalary());
                        } else if("contract_quantity".equals(it.getStatisticsType())) {
                            binding.itemGridRecordBaogongliangLayout.setVisibility(View.VISIBLE);
                            binding.itemGridRecordBaogongliangCount.setText("" + it.getTotalCount() + "笔");
                            binding.itemGridRecordBaogongliangMoney.setText("" + it.getTotalSalary());
                        } else if("contract_day".equals(it.getStatisticsType())) {
                            binding.itemGridRecordBaogongLayout.setVisibility(View.VISIBLE);
                            binding.itemGridRecordBaogongMoney.setText("" + it.getTotalSalary());
                            // The work and overtime hour labels are shown only when the value is
                            // non-null; otherwise they are hidden.
                            if(it.getWorkTime() != null) {
                                binding.itemGridRecordBaogongShangban.setText(String.format(getString(R.string.work_tag_hour), "" + it.getWorkTime()));
                                binding.itemGridRecordBaogongShangban.setVisibility(View.VISIBLE);
                            } else {
                                binding.itemGridRecordBaogongShangban.setVisibility(View.GONE);
                            }
                            if(it.getOverWorkTime() != null) {
                                binding.itemGridRecordBaogongJiaban.setText(String.format(getString(R.string.work_out_tag_hour), "" + it.getOverWorkTime()));
                                binding.itemGridRecordBaogongJiaban.setVisibility(View.VISIBLE);
                            } else {
                                binding.itemGridRecordBaogongJiaban.setVisibility(View.GONE);
                            }
                        } else {
                            // Any type not matched above, including an unlisted one, lands in this
                            // section.
                            binding.itemGridRecordDiangongLayout.setVisibility(View.VISIBLE);
                            binding.itemGridRecordDiangongMoney.setText("" + it.getTotalSalary());
                            if(it.getWorkTime() != null) {
                                binding.itemGridRecordDiangongShangban.setText(String.format(getString(R.string.work_tag_hour), "" + it.getWorkTime()));
                                binding.itemGridRecordDiangongShangban.setVisibility(View.VISIBLE);
                            } else {
                                binding.itemGridRecordDiangongShangban.setVisibility(View.GONE);
                            }
                            if(it.getOverWorkTime() != null) {
                                binding.itemGridRecordDiangongJiaban.setText(String.format(getString(R.string.work_out_tag_hour), "" + it.getOverWorkTime()));
                                binding.itemGridRecordDiangongJiaban.setVisibility(View.VISIBLE);
                            } else {
                                binding.itemGridRecordDiangongJiaban.setVisibility(View.GONE);
                            }
                        }
                    });
        });
    }

    @Override
    public void loadData() {
        // The first load takes the same path as month changes and refresh, with no screening
        // conditions.
        this.updateDateTextView();
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.grid_record_time_left_arrow) {
            // LocalDate rolls the year over, so stepping back from January shows December of the
            // previous year.
            localDateNow = localDateNow.plusMonths(-1);
            this.updateDateTextView();
        } else if(v.getId() == R.id.grid_record_time_right_arrow) {
            localDateNow = localDateNow.plusMonths(1);
            this.updateDateTextView();
        } else if(v.getId() == R.id.item_grid_record_look_more) {
            Bundle bundle = new Bundle();
            // Only the displayed month is passed, so the statistics page covers that whole month
            // even when a screened range is active here.
            bundle.putSerializable(LOCALDATENOW, localDateNow);
            gotoFragment(R.id.navigation_record_grid_statistics, bundle);
        } else if(v.getId() == R.id.grid_record_condition_screening || v.getId() == R.id.grid_record_condition_screening_0) {
            // The dialog starts from the range of the latest query, and its result re-runs the
            // query through updateDateTextView with the chosen conditions.
            handleConditionScreening(this, beginDateTag, endDateTag, conditionScreeningEntity -> {
                this.updateDateTextView(conditionScreeningEntity);
            });
        }
    }

    private void updateDateTextView() {
        // Null means the displayed month is queried without screening conditions.
        updateDateTextView(null);
    }

    private void updateDateTextView(ConditionScreeningEntity conditionScreeningEntity) {
        // The right arrow is hidden when the displayed month is the current month or later within
        // a year not before this one. With today in March, displaying March hides it and
        // displaying February shows it.
        if(LocalDate.now().getYear() <= localDateNow.getYear()) {
            if(LocalDate.now().getMonthValue() <= localDateNow.getMonthValue()) {
                binding.gridRecordTimeRightArrow.setVisibility(View.GONE);
            } else {
                binding.gridRecordTimeRightArrow.setVisibility(View.VISIBLE);
            }
        } else {
            // 早于当前年份时，允许向后翻月
            binding.gridRecordTimeRightArrow.setVisibility(View.VISIBLE);
        }
        // The list is cleared and the page counter reset, so the following request fetches the
        // first page into an empty adapter.
        recordWorkpointsAdapter.getData().clear();
        recordWorkpointsAdapter.notifyDataSetChanged();
        binding.gridRecordTimeYear.setText("" + localDateNow.getYear() + "年");
        binding.gridRecordTimeMonth.setText("" + localDateNow.getMonthValue() + "月");
        recordGridWorkpointsViewModel.pageNum = 0;
        final LocalDate beginDate = localDateNow.with(TemporalAdjusters.firstDayOfMonth());

        final LocalDate endDate = localDateNow.with(TemporalAdjusters.lastDayOfMonth());

        // The tags default to the displayed month and are overwritten below by any screened
        // bounds.
        this.beginDateTag = beginDate;

        this.endDateTag = endDate;

        if(conditionScreeningEntity != null) {
            LocalDate beginScreeningDate = conditionScreeningEntity.getBeginDate();

            LocalDate endScreeningDate = conditionScreeningEntity.getEndDate();

            this.beginDateTag = beginScreeningDate;

            this.endDateTag = endScreeningDate;

            // A missing bound is filled on the entity and the tags from the displayed month, and
            // the header visibility is left unchanged.
            if(beginScreeningDate == null || endScreeningDate == null) {
                if(beginScreeningDate == null) {
                    conditionScreeningEntity.setBeginDate(beginDate);
                    this.beginDateTag = beginDate;
                }
                if(endScreeningDate == null) {
                    conditionScreeningEntity.setEndDate(endDate);
                    this.endDateTag = endDate;
                }
            } else {
                // When the screened range equals the displayed month, the month header stays.
                // Otherwise the start/end header replaces it and shows the screened dates.
                if(beginDate.isEqual(beginScreeningDate) && endDate.isEqual(endScreeningDate)) {
                    binding.gridRecordTimeLayout.setVisibility(View.VISIBLE);
                    binding.gridRecordTimeLayout0.setVisibility(View.GONE);
                } else {
                    binding.gridRecordTimeLayout.setVisibility(View.GONE);
                    binding.gridRecordTimeLayout0.setVisibility(View.VISIBLE);
                    binding.gridRecordStartTime.setText(String.format(getString(R.string.record_start_time)
                            , beginScreeningDate.getYear(), beginScreeningDate.getMonthValue(), beginScreeningDate.getDayOfMonth()));
                    binding.gridRecordEndTime.setText(String.format(getString(R.string.record_end_time)
                            , endScreeningDate.getYear(), endScreeningDate.getMonthValue(), endScreeningDate.getDayOfMonth()));
                }
            }
            // Both the list and the statistics are requested with the entity, whose missing bounds
            // were just filled in.
            recordGridWorkpointsViewModel.workAccountFlowing(conditionScreeningEntity);
            recordGridWorkpointsViewModel.workAccountStatistics(conditionScreeningEntity);
        } else {
            // Without screening, the month header is shown and both requests use the month's first
            // and last day.
            binding.gridRecordTimeLayout.setVisibility(View.VISIBLE);
            binding.gridRecordTimeLayout0.setVisibility(View.GONE);
            recordGridWorkpointsViewModel.workAccountFlowing(beginDate, endDate);
            recordGridWorkpointsViewModel.workAccountStatistics(beginDate, endDate);
        }

    }

    /**
     * 进入详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast assumes the adapter holds WorkAccountFS items. Only the record's unique number
        // is passed on, and the detail page reads it back under the same key.
        WorkAccountFS item = (WorkAccountFS)adapter.getData().get(position);
        Bundle bundle = new Bundle();

        bundle.putString(RecordZGridWorkpointsInfoFragment.WORK_ACCOUNT_FS_UNIQUE_NO , item.getUniqueNo());
        gotoFragment(R.id.navigation_workpoints_info, bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the displayed month from its first page and drops any screening
        // conditions, since no entity is passed.
        this.updateDateTextView();
    }
}
