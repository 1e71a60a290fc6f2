/*
 * Renders a work-record list grouped by recordDate. On the first row of each run of equal dates,
 * convert shows a date header and the number of records in that run. Every row then shows the
 * worker, project, leader and salary. judge counts the run into the shared tag map, and convert
 * prints that count and resets it to zero. recordType picks the salary colour and a fixed summary
 * text, and decides whether the work and overtime hour labels can appear.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.WorkAccountFS;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class RecordWorkpointsAdapter extends BaseQuickAdapter<WorkAccountFS, BaseViewHolder> implements LoadMoreModule, UpFetchModule {

    /**
     * These are per-date run counters kept between bindings; convert reads a counter right after
     * judge fills it and then zeroes it, so a value is meaningful only between those two steps.
     */
    private Map<String, AtomicInteger> tag = new LinkedHashMap<>();

    public RecordWorkpointsAdapter(int layoutResId, List<WorkAccountFS> data) {
        super(layoutResId, data);
    }

    // Counts the consecutive items from index on that share the given record date
    private void judge(List<WorkAccountFS> lis, String recordDate, int index) {
        // Starting at the header's own position means the header row counts itself: dates D1, D1,
        // D1, D2 scanned from index 0 give D1 a count of 3, and the loop breaks at D2. A date that
        // returns after other dates is counted only from its new header onward.
        for (int i = index; i < lis.size(); i++) {
            WorkAccountFS workAccountFS = lis.get(i);
            if (workAccountFS.getRecordDate().equals(recordDate)) {
                // A null value under an existing key is replaced by a fresh counter at 1, the same
                // as an absent key.
                if (tag.containsKey(recordDate)) {
                    AtomicInteger value = tag.get(recordDate);
                    if (value != null) {
                        value.getAndIncrement();
                    } else {
                        AtomicInteger ai = new AtomicInteger(0);
                        ai.getAndIncrement();
                        tag.put(recordDate, ai);
                    }
                } else {
                    AtomicInteger ai = new AtomicInteger(0);
                    ai.getAndIncrement();
                    tag.put(workAccountFS.getRecordDate(), ai);
                }
            } else {
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkAccountFS item) {
        // Grouping relies on the item's index in getData(); comparing with the item at position -
        // 1 decides whether this row opens a new date group.
        int position = getItemPosition(item);
        List<WorkAccountFS> lis = getData();
        if (position > 0) {
            WorkAccountFS itemBef = lis.get(position - 1);
            if (item.getRecordDate().equals(itemBef.getRecordDate())) {
                // Rows after the first of a date hide both the date and the count, so each group
                // shows them once.
                helper.getView(R.id.item_grid_record_name).setVisibility(View.GONE);
                helper.getView(R.id.item_grid_record_jigong_count).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_grid_record_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_grid_record_name, item.getRecordDate());
                helper.getView(R.id.item_grid_record_jigong_count).setVisibility(View.VISIBLE);
                judge(lis, item.getRecordDate(), position);
                // Each counter is zero or newly created when judge starts, so this prints exactly
                // the run length, for example 3 for D1, D1, D1, followed by a fixed counter
                // suffix.
                helper.setText(R.id.item_grid_record_jigong_count, Objects.requireNonNull(tag.get(item.getRecordDate())).get() + "笔");
                // Zeroing the counter lets the next rebind of this header, for example after
                // scrolling back, count from scratch instead of rising to 6.
                Objects.requireNonNull(tag.get(item.getRecordDate())).set(0);
            }
        } else {
            // Position 0 has no row above it, so it always opens a date group and shows the date
            // and count.
            helper.getView(R.id.item_grid_record_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_grid_record_name, item.getRecordDate());
            helper.getView(R.id.item_grid_record_jigong_count).setVisibility(View.VISIBLE);
            judge(lis, item.getRecordDate(), position);
            helper.setText(R.id.item_grid_record_jigong_count, Objects.requireNonNull(tag.get(item.getRecordDate())).get() + "笔");
            Objects.requireNonNull(tag.get(item.getRecordDate())).set(0);
        }

        View head = helper.getView(R.id.rootView);
        // tvMoney is kept so each branch can recolour the salary; every branch sets a colour, so a
        // recycled row never keeps the previous one.
        TextView tvMoney = helper.getView(R.id.item_grid_record_info_money);
        helper.setText(R.id.item_grid_record_info_money, item.getSalary() + "");

        // Name, project and leader are set for every row, with fixed text prefixes before the
        // project and leader names.
        helper.setText(R.id.item_grid_record_info_name, item.getWorkerName());
        helper.setText(R.id.item_grid_record_info_sec, "在" + item.getProjectName());
        helper.setText(R.id.item_grid_record_info_four, "班组长：" + item.getLeaderName());
        // Settlement, borrowing and contract_quantity hide both hour labels; only contract_day and
        // the fallback type show them, and only for non-null times.
        if ("settlement".equals(item.getRecordType())) {
            helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.GONE);
            helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.GONE);

            tvMoney.setTextColor(head.getResources().getColor(R.color.tag_expend));
            helper.setText(R.id.item_grid_record_info_thr, "记了1笔结算");
        } else if ("borrowing".equals(item.getRecordType())) {
            helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.GONE);
            helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.GONE);

            tvMoney.setTextColor(head.getResources().getColor(R.color.tag_borrow));
            helper.setText(R.id.item_grid_record_info_thr, "记了1笔借支");
        } else if ("contract_quantity".equals(item.getRecordType())) {
            helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.GONE);
            helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.GONE);

            tvMoney.setTextColor(head.getResources().getColor(R.color.worker_orange));
            helper.setText(R.id.item_grid_record_info_thr, "记了1笔包工(按量记)");
        } else if ("contract_day".equals(item.getRecordType())) {
            tvMoney.setTextColor(head.getResources().getColor(R.color.worker_orange));
            helper.setText(R.id.item_grid_record_info_thr, "记了1笔包工(按天记)");
            // Visibility is set in both branches because the holder may come from a row that
            // showed or hid this label.
            if (item.getWorkTime() != null) {
                helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_grid_record_info_shangban,
                        String.format(head.getResources().getString(R.string.work_tag_hour), item.getWorkTime() + ""));
            } else {
                helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.GONE);
            }
            if (item.getOverWorkTime() != null) {
                helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_grid_record_info_jiaban,
                        String.format(head.getResources().getString(R.string.work_out_tag_hour), item.getOverWorkTime() + ""));
            } else {
                helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.GONE);
            }
        } else {
            // Any recordType not named above, null included, is shown as this last kind with its
            // own summary text; tvMoney's Resources serve here the same as head's.
            tvMoney.setTextColor(tvMoney.getResources().getColor(R.color.worker_orange));
            helper.setText(R.id.item_grid_record_info_thr, "记了1笔点工");
            if (item.getWorkTime() != null) {
                helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_grid_record_info_shangban,
                        String.format(head.getResources().getString(R.string.work_tag_hour), item.getWorkTime() + ""));
            } else {
                helper.getView(R.id.item_grid_record_info_shangban).setVisibility(View.GONE);
            }
            if (item.getOverWorkTime() != null) {
                helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_grid_record_info_jiaban,
                        String.format(head.getResources().getString(R.string.work_out_tag_hour), item.getOverWorkTime() + ""));
            } else {
                helper.getView(R.id.item_grid_record_info_jiaban).setVisibility(View.GONE);
            }
        }
    }
}
