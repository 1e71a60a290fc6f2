/*
 * Fills one row of a monthly attendance sheet for each worker entity, with totals in fixed summary
 * cells and then per-day cells for days 1 to 31. convert writes the totals, handleCells sends each
 * daily cell to the column set for its day of month, and handleMonth hides the day columns 29 to
 * 31 that the month does not have. The day comes from the last two characters of each cell's
 * record date and the month length from the first cell's date, so all cells of a row are expected
 * to fall in one month. setCellText takes five view ids in a fixed order and writes only non-zero
 * amounts.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.account.AttendanceSheetEntity;

import org.jetbrains.annotations.NotNull;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Optional;

public class AttendanceSheetAdapter extends BaseQuickAdapter<AttendanceSheetEntity, BaseViewHolder> {
    public AttendanceSheetAdapter(int layoutResId, @Nullable List<AttendanceSheetEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AttendanceSheetEntity item) {
        // The column title block is shown only on the row at position 0, so the headings appear
        // once at the top; every other row hides it explicitly because a recycled row may have
        // been the first one.
        int itemPosition = getItemPosition(item);
        if(itemPosition != 0){
            ((LinearLayout)holder.getView(R.id.attendance_sheet_title_layout)).setVisibility(View.GONE);
        }else{
            ((LinearLayout)holder.getView(R.id.attendance_sheet_title_layout)).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.attendance_sheet_name,item.getWorkName());
        // Each combined cell puts a count and an hour figure on two lines, split by a newline, and
        // amounts get a 元 suffix; the totals are concatenated as they come from the entity,
        // without the two-decimal formatting the daily cells use.
        holder.setText(R.id.dianGongZongJi,item.getTotalWorkNumberHour()+"个工\n"+item.getTotalOverWorkTimeHour()+"小时");
        holder.setText(R.id.baoGongZongJi,item.getContractQuantityTotal()+"元");
        holder.setText(R.id.jiaBanZongJi,item.getTotalWorkNumberContract()+"个工\n"+item.getTotalOverWorkTimeContract()+"小时");
        holder.setText(R.id.jieZhiZongJi,item.getBorrowingTotal()+"元");
        holder.setText(R.id.jieSuanZongJi,item.getSettlementTotal()+"元");
        handleCells(holder,item);
        handleMonth(holder, item);
    }


    private void handleMonth(BaseViewHolder holder, AttendanceSheetEntity item){
        // All 29th to 31st columns are first made visible again, since a recycled row may have had
        // them hidden for a shorter month; the switch below then hides only what the current month
        // lacks.
        for (int id : new int[]{
                R.id.day_29, R.id.dianGong29, R.id.baoGong29, R.id.jieZhi29, R.id.jieSuan29, R.id.jiaBan29,
                R.id.day_30, R.id.dianGong30, R.id.baoGong30, R.id.jieZhi30, R.id.jieSuan30, R.id.jiaBan30,
                R.id.day_31, R.id.dianGong31, R.id.baoGong31, R.id.jieZhi31, R.id.jieSuan31, R.id.jiaBan31}) {
            holder.setGone(id, false);
        }
        // The month is taken from the first cell only; with no cells nothing is hidden, so all 31
        // day columns stay shown.
        Optional<String> first = item.getCells().stream().findFirst().map(AttendanceSheetEntity.Cells::getRecordDate);
        if(first.isPresent()){
            // LocalDate.parse expects the ISO form yyyy-MM-dd; a record date in any other form
            // throws DateTimeParseException here.
            LocalDate localDate = LocalDate.parse(first.get());
            // Moving to the last day of the month gives its length; for example, any date in a
            // non-leap February gives the 28th, so dayOfMonth is 28.
            LocalDate localDate1 = localDate.with(TemporalAdjusters.lastDayOfMonth());
            int dayOfMonth = localDate1.getDayOfMonth();
            // The cases fall through into each other: 28 hides columns 29, 30 and 31, 29 hides 30
            // and 31, 30 hides only 31, and 31 reaches default and hides nothing.
            switch (dayOfMonth){
                case 28:
                    holder.setGone(R.id.day_29,true);
                    holder.setGone(R.id.dianGong29, true);
                    holder.setGone(R.id.baoGong29, true);
                    holder.setGone(R.id.jieZhi29, true);
                    holder.setGone(R.id.jieSuan29, true);
                    holder.setGone(R.id.jiaBan29, true);
                case 29:
                    holder.setGone(R.id.day_30,true);
                    holder.setGone(R.id.dianGong30, true);
                    holder.setGone(R.id.baoGong30, true);
                    holder.setGone(R.id.jieZhi30, true);
                    holder.setGone(R.id.jieSuan30, true);
                    holder.setGone(R.id.jiaBan30, true);
                case 30:
                    holder.setGone(R.id.day_31,true);
                    holder.setGone(R.id.dianGong31, true);
                    holder.setGone(R.id.baoGong31, true);
                    holder.setGone(R.id.jieZhi31, true);
                    holder.setGone(R.id.jieSuan31, true);
                    holder.setGone(R.id.jiaBan31, true);
                default:
                    break;
            }
        }
    }



    private void handleCells(BaseViewHolder holder, AttendanceSheetEntity item){
        // Each cell is matched on the last two characters of its record date, so a date ending in
        // 07 fills the dianGong7, baoGong7, jieZhi7, jieSuan7 and jiaBan7 views; a date whose
        // ending matches none of 01 to 31 is skipped.
        item.getCells().stream().forEach(cells->{
            String date = cells.getRecordDate();
            if(date.endsWith("01")){
                // The five ids are always passed in the order dianGong, baoGong, jieZhi, jieSuan,
                // jiaBan, and setCellText relies on that order by index.
                setCellText(holder, cells, R.id.dianGong1, R.id.baoGong1, R.id.jieZhi1, R.id.jieSuan1, R.id.jiaBan1);
            }else if(date.endsWith("02")){
                setCellText(holder, cells, R.id.dianGong2, R.id.baoGong2, R.id.jieZhi2, R.id.jieSuan2, R.id.jiaBan2);
            }else if(date.endsWith("03")){
                setCellText(holder, cells, R.id.dianGong3, R.id.baoGong3, R.id.jieZhi3, R.id.jieSuan3, R.id.jiaBan3);
            }else if(date.endsWith("04")){
                setCellText(holder, cells, R.id.dianGong4, R.id.baoGong4, R.id.jieZhi4, R.id.jieSuan4, R.id.jiaBan4);
            }else if(date.endsWith("05")){
                setCellText(holder, cells, R.id.dianGong5, R.id.baoGong5, R.id.jieZhi5, R.id.jieSuan5, R.id.jiaBan5);
            }else if(date.endsWith("06")){
                setCellText(holder, cells, R.id.dianGong6, R.id.baoGong6, R.id.jieZhi6, R.id.jieSuan6, R.id.jiaBan6);
            }else if(date.endsWith("07")){
                setCellText(holder, cells, R.id.dianGong7, R.id.baoGong7, R.id.jieZhi7, R.id.jieSuan7, R.id.jiaBan7);
            }else if(date.endsWith("08")){
                setCellText(holder, cells, R.id.dianGong8, R.id.baoGong8, R.id.jieZhi8, R.id.jieSuan8, R.id.jiaBan8);
            }else if(date.endsWith("09")){
                setCellText(holder, cells, R.id.dianGong9, R.id.baoGong9, R.id.jieZhi9, R.id.jieSuan9, R.id.jiaBan9);
            }else if(date.endsWith("10")){
                setCellText(holder, cells, R.id.dianGong10, R.id.baoGong10, R.id.jieZhi10, R.id.jieSuan10, R.id.jiaBan10);
            }else if(date.endsWith("11")){
                setCellText(holder, cells, R.id.dianGong11, R.id.baoGong11, R.id.jieZhi11, R.id.jieSuan11, R.id.jiaBan11);
            }else if(date.endsWith("12")){
                setCellText(holder, cells, R.id.dianGong12, R.id.baoGong12, R.id.jieZhi12, R.id.jieSuan12, R.id.jiaBan12);
            }else if(date.endsWith("13")){
                setCellText(holder, cells, R.id.dianGong13, R.id.baoGong13, R.id.jieZhi13, R.id.jieSuan13, R.id.jiaBan13);
            }else if(date.endsWith("14")){
                setCellText(holder, cells, R.id.dianGong14, R.id.baoGong14, R.id.jieZhi14, R.id.jieSuan14, R.id.jiaBan14);
            }else if(date.endsWith("15")){
                setCellText(holder, cells, R.id.dianGong15, R.id.baoGong15, R.id.jieZhi15, R.id.jieSuan15, R.id.jiaBan15);
            }else if(date.endsWith("16")){
                setCellText(holder, cells, R.id.dianGong16, R.id.baoGong16, R.id.jieZhi16, R.id.jieSuan16, R.id.jiaBan16);
            }else if(date.endsWith("17")){
                setCellText(holder, cells, R.id.dianGong17, R.id.baoGong17, R.id.jieZhi17, R.id.jieSuan17, R.id.jiaBan17);
            }else if(date.endsWith("18")){
                setCellText(holder, cells, R.id.dianGong18, R.id.baoGong18, R.id.jieZhi18, R.id.jieSuan18, R.id.jiaBan18);
            }else if(date.endsWith("19")){
                setCellText(holder, cells, R.id.dianGong19, R.id.baoGong19, R.id.jieZhi19, R.id.jieSuan19, R.id.jiaBan19);
            }else if(date.endsWith("20")){
                setCellText(holder, cells, R.id.dianGong20, R.id.baoGong20, R.id.jieZhi20, R.id.jieSuan20, R.id.jiaBan20);
            }else if(date.endsWith("21")){
                setCellText(holder, cells, R.id.dianGong21, R.id.baoGong21, R.id.jieZhi21, R.id.jieSuan21, R.id.jiaBan21);
            }else if(date.endsWith("22")){
                setCellText(holder, cells, R.id.dianGong22, R.id.baoGong22, R.id.jieZhi22, R.id.jieSuan22, R.id.jiaBan22);
            }else if(date.endsWith("23")){
                setCellText(holder, cells, R.id.dianGong23, R.id.baoGong23, R.id.jieZhi23, R.id.jieSuan23, R.id.jiaBan23);
            }else if(date.endsWith("24")){
                setCellText(holder, cells, R.id.dianGong24, R.id.baoGong24, R.id.jieZhi24, R.id.jieSuan24, R.id.jiaBan24);
            }else if(date.endsWith("25")){
                setCellText(holder, cells, R.id.dianGong25, R.id.baoGong25, R.id.jieZhi25, R.id.jieSuan25, R.id.jiaBan25);
            }else if(date.endsWith("26")){
                setCellText(holder, cells, R.id.dianGong26, R.id.baoGong26, R.id.jieZhi26, R.id.jieSuan26, R.id.jiaBan26);
            }else if(date.endsWith("27")){
                setCellText(holder, cells, R.id.dianGong27, R.id.baoGong27, R.id.jieZhi27, R.id.jieSuan27, R.id.jiaBan27);
            }else if(date.endsWith("28")){
                setCellText(holder, cells, R.id.dianGong28, R.id.baoGong28, R.id.jieZhi28, R.id.jieSuan28, R.id.jiaBan28);
            }else if(date.endsWith("29")){
                setCellText(holder, cells, R.id.dianGong29, R.id.baoGong29, R.id.jieZhi29, R.id.jieSuan29, R.id.jiaBan29);
            }else if(date.endsWith("30")){
                setCellText(holder, cells, R.id.dianGong30, R.id.baoGong30, R.id.jieZhi30, R.id.jieSuan30, R.id.jiaBan30);
            }else if(date.endsWith("31")){
                setCellText(holder, cells, R.id.dianGong31, R.id.baoGong31, R.id.jieZhi31, R.id.jieSuan31, R.id.jiaBan31);
            }
        });
    }



    /**
     * resId must hold five ids: index 0 gets work number and overtime hours, 1 the contract
     * quantity, 2 borrowing, 3 settlement, and 4 contract work number and overtime; fewer ids
     * would make the indexed writes below throw ArrayIndexOutOfBoundsException.
     */
    private void setCellText(
            BaseViewHolder holder,
            AttendanceSheetEntity.Cells cells,
            int... resId
    ) {
        // The cells are cleared first, as a recycled row may hold another worker's text. A field is
        // then written only when it is non-zero. Values are shown with two decimals inside a
        // #FF6600 font tag; for example, 1.5 becomes "1.50".
        for (int id : resId) {
            holder.setText(id, "");
        }
        // Both figures are written when either one is non-zero, so a cell with 1 work unit and no
        // overtime shows both 1.00个工 and 0.00小时.
        if (cells.getWorkNumberHour() != 0 || cells.getOverWorkTimeHour() != 0) {
            holder.setText(resId[0], Html.fromHtml("<font color='#FF6600'>" + String.format("%.2f个工\n%.2f小时", cells.getWorkNumberHour(), cells.getOverWorkTimeHour()) + "</font>"));
        }

        if (cells.getContractQuantity() != 0) {
            holder.setText(resId[1],Html.fromHtml("<font color='#FF6600'>" + String.format("%.2f元", cells.getContractQuantity()) + "</font>"));
        }

        // The contract work figures go to resId[4], the last id in the argument list, not the next
        // in sequence; the same either-non-zero rule applies.
        if (cells.getWorkNumberContract() != 0 || cells.getOverWorkTimeContract() != 0) {
            holder.setText(resId[4],Html.fromHtml("<font color='#FF6600'>" + String.format("%.2f个工\n%.2f小时", cells.getWorkNumberContract(), cells.getOverWorkTimeContract()) + "</font>"));
        }

        // Borrowing and settlement each show only their own amount; a negative value is also
        // non-zero and is displayed with its minus sign.
        if (cells.getBorrowing() != 0) {
            holder.setText(resId[2],Html.fromHtml("<font color='#FF6600'>" + String.format("%.2f元", cells.getBorrowing()) + "</font>"));
        }

        if (cells.getSettlement() != 0) {
            holder.setText(resId[3],Html.fromHtml("<font color='#FF6600'>" + String.format("%.2f元", cells.getSettlement())+ "</font>"));
        }
    }


}
