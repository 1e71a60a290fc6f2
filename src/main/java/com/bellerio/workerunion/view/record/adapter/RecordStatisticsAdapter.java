/*
 * Renders per-person statistics rows grouped by nameUniqueNo. BaseQuickAdapter calls convert for
 * each bound item. convert shows the person's name only on the first row of a run of equal
 * nameUniqueNo values and hides it on the rows below. It then reveals exactly one of five
 * sections, chosen by statisticsType, and fills count, salary and, for the day-based types, work
 * and overtime hours. The tag map is shared across bindings and holds one run counter per
 * nameUniqueNo, which judge fills and convert resets to zero.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.view.View;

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

public class RecordStatisticsAdapter extends BaseQuickAdapter<WorkAccountFS, BaseViewHolder> implements LoadMoreModule, UpFetchModule {

    /**
     * Keyed by nameUniqueNo in insertion order; an entry is created the first time judge meets
     * that key and then stays in the map, only its counter being reset.
     */
    private Map<String, AtomicInteger> tag = new LinkedHashMap<>();

    public RecordStatisticsAdapter(int layoutResId, List<WorkAccountFS> data) {
        super(layoutResId, data);
    }

    // Counts the consecutive items from index on that share the given nameUniqueNo
    private void judge(List<WorkAccountFS> lis, String nameUniqueNo, int index) {
        // The scan starts at index, which convert passes as the item's own position, so the first
        // element matches itself and the key is present afterwards; it stops at the first
        // different nameUniqueNo. Example: names A, A, B scanned from index 0 give A a count of 2.
        for (int i = index; i < lis.size(); i++) {
            WorkAccountFS workAccountFS = lis.get(i);
            if (workAccountFS.getNameUniqueNo().equals(nameUniqueNo)) {
                // A key mapped to null is handled like an absent key: a new counter is created and
                // raised to 1.
                if (tag.containsKey(nameUniqueNo)) {
                    AtomicInteger value = tag.get(nameUniqueNo);
                    if (value != null) {
                        value.getAndIncrement();
                    } else {
                        AtomicInteger ai = new AtomicInteger(0);
                        ai.getAndIncrement();
                        tag.put(nameUniqueNo, ai);
                    }
                } else {
                    AtomicInteger ai = new AtomicInteger(0);
                    ai.getAndIncrement();
                    tag.put(workAccountFS.getNameUniqueNo(), ai);
                }
            } else {
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkAccountFS item) {
        // The position comes from looking the item up in the adapter data, so grouping compares
        // against the neighbour in getData(), not against the previously bound view.
        int position = getItemPosition(item);
        List<WorkAccountFS> lis = getData();
        if (position > 0) {
            WorkAccountFS itemBef = lis.get(position - 1);
            // The same nameUniqueNo as the row above means this row continues a group, so its name
            // label is hidden; with A, A, B, only positions 0 and 2 show a name.
            if (item.getNameUniqueNo().equals(itemBef.getNameUniqueNo())) {
                helper.getView(R.id.item_grid_record_statistics_name).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_grid_record_statistics_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_grid_record_statistics_name, item.getName());
                judge(lis, item.getNameUniqueNo(), position);
                // judge has just created or updated this key, so requireNonNull does not throw
                // here; zeroing the counter keeps a later rebind of this header from adding onto
                // the old total.
                Objects.requireNonNull(tag.get(item.getNameUniqueNo())).set(0);
            }
        } else {
            // The first row has no predecessor, so it always starts a group and shows the name.
            helper.getView(R.id.item_grid_record_statistics_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_grid_record_statistics_name, item.getName());
            judge(lis, item.getNameUniqueNo(), position);
            Objects.requireNonNull(tag.get(item.getNameUniqueNo())).set(0);
        }
        // head is used only to reach Resources for the hour format strings.
        View head = helper.getView(R.id.item_grid_record_statistics_layout);

        // All five sections are hidden first because recycled view holders keep the visibility of
        // the row they showed before; each branch below then makes exactly one section visible.
        helper.getView(R.id.item_grid_record_jiesuan_layout).setVisibility(View.GONE);
        helper.getView(R.id.item_grid_record_jiezhi_layout).setVisibility(View.GONE);
        helper.getView(R.id.item_grid_record_baogongliang_layout).setVisibility(View.GONE);
        helper.getView(R.id.item_grid_record_baogong_layout).setVisibility(View.GONE);
        helper.getView(R.id.item_grid_record_diangong_layout).setVisibility(View.GONE);

        // Calling equals on the literal keeps a null statisticsType from throwing; any other type,
        // null included, falls through to the last section.
        if ("settlement".equals(item.getStatisticsType())) {
            helper.getView(R.id.item_grid_record_jiesuan_layout).setVisibility(View.VISIBLE);
            // The count gets a fixed counter suffix, and the salary is turned into text by string
            // concatenation.
            helper.setText(R.id.item_grid_record_jiesuan_count, item.getTotalCount() + "笔");
            helper.setText(R.id.item_grid_record_jiesuan_money, item.getTotalSalary() + "");
        } else if ("borrowing".equals(item.getStatisticsType())) {
            helper.getView(R.id.item_grid_record_jiezhi_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_grid_record_jiezhi_count, item.getTotalCount() + "笔");
            helper.setText(R.id.item_grid_record_jiezhi_money, item.getTotalSalary() + "");
        } else if ("contract_quantity".equals(item.getStatisticsType())) {
            helper.getView(R.id.item_grid_record_baogongliang_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_grid_record_baogongliang_count, item.getTotalCount() + "笔");
            helper.setText(R.id.item_grid_record_baogongliang_money, item.getTotalSalary() + "");
        } else if ("contract_day".equals(item.getStatisticsType())) {
            helper.getView(R.id.item_grid_record_baogong_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_grid_record_baogong_money, item.getTotalSalary() + "");

            // Hours are formatted into the work_tag_hour template; a null work time hides the
            // label instead of showing it empty.
            if (item.getWorkTime() != null) {
                helper.setText(R.id.item_grid_record_baogong_shangban,
                        String.format(head.getResources().getString(R.string.work_tag_hour), item.getWorkTime() + ""));
                helper.getView(R.id.item_grid_record_baogong_shangban).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_grid_record_baogong_shangban).setVisibility(View.GONE);
            }
            if (item.getOverWorkTime() != null) {
                helper.setText(R.id.item_grid_record_baogong_jiaban,
                        String.format(head.getResources().getString(R.string.work_out_tag_hour), item.getOverWorkTime() + ""));
                helper.getView(R.id.item_grid_record_baogong_jiaban).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_grid_record_baogong_jiaban).setVisibility(View.GONE);
            }
        } else {
            // This is the fallback section for every other statisticsType; it is filled the same
            // way as contract_day but uses its own views.
            helper.getView(R.id.item_grid_record_diangong_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_grid_record_diangong_money, item.getTotalSalary() + "");

            if (item.getWorkTime() != null) {
                helper.setText(R.id.item_grid_record_diangong_shangban,
                        String.format(head.getResources().getString(R.string.work_tag_hour), item.getWorkTime() + ""));
                helper.getView(R.id.item_grid_record_diangong_shangban).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_grid_record_diangong_shangban).setVisibility(View.GONE);
            }
            if (item.getOverWorkTime() != null) {
                helper.setText(R.id.item_grid_record_diangong_jiaban,
                        String.format(head.getResources().getString(R.string.work_out_tag_hour), item.getOverWorkTime() + ""));
                helper.getView(R.id.item_grid_record_diangong_jiaban).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_grid_record_diangong_jiaban).setVisibility(View.GONE);
            }
        }
    }
}
