/*
 * Draws each day cell of a necer calendar and marks days that have work records. setDailyData
 * supplies the records; today's and current-month cells then go through settingViews, which shows
 * borrowing, settlement and contract markers plus work-number and overtime labels for a record
 * whose date matches. Days of neighbouring months get only a grey day number, lunar text and a
 * highlight when they are in currentDateList.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.RecordEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.necer.entity.CalendarDate;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class CustomCalendarAdapter extends CalendarAdapter {
    /**
     * This is null until setDailyData is called, and until then settingViews draws every day
     * without markers.
     */
    List<RecordEntity.DailyData> dailyData;
    @Override
    public View getCalendarItemView(Context context){
        return LayoutInflater.from(context).inflate(R.layout.item_calendar, null, false);
    }

    public void setDailyData(List<RecordEntity.DailyData> dailyData) {
        this.dailyData = dailyData;
    }

    @Override
    public void onBindToadyView(View toadyView, LocalDate localDate, List<LocalDate> currentDateList){
        TextView txtNongLi=toadyView.findViewById(R.id.txtNongLi);
        isShowLunar(txtNongLi,true);
        settingViews(toadyView,localDate,currentDateList,true);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View currentMonthOrWeekView, LocalDate localDate, List<LocalDate> currentDateList) {
        settingViews(currentMonthOrWeekView,localDate,currentDateList,false);
    }

    @Override
    public void onBindLastOrNextMonthView(View lastOrNextMonthView, LocalDate localDate, List<LocalDate> currentDateList) {
        View layoutItemContent = lastOrNextMonthView.findViewById(R.id.layoutItemContent);
        TextView txtGongLi = lastOrNextMonthView.findViewById(R.id.txtGongLi);
        txtGongLi.setTextColor(Color.LTGRAY);
        txtGongLi.setText(String.valueOf(localDate.getDayOfMonth()));
        TextView txtNongLi = lastOrNextMonthView.findViewById(R.id.txtNongLi);
        setLunar(txtNongLi,localDate);

        // Neighbouring-month days get the tag background only when listed in currentDateList;
        // otherwise resource 0 clears a background left by an earlier bind.
        if (currentDateList.contains(localDate)) {
            layoutItemContent.setBackgroundResource(R.drawable.shape_tag2);
        } else {
            layoutItemContent.setBackgroundResource(0);
        }
    }


    /**设置显示隐藏项,及EVENT项数据*/
    public boolean settingViews(View view,LocalDate localDate,List<LocalDate> currentDateList,boolean isToady){
        View layoutItemContent = view.findViewById(R.id.layoutItemContent);
        TextView txtBorrow = view.findViewById(R.id.txtBorrow);
        TextView txtSettlement = view.findViewById(R.id.txtSettlement);
        TextView txtContract = view.findViewById(R.id.txtContract);
        TextView txtWorkNumber = view.findViewById(R.id.txtWorkNumber);
        TextView txtWorkTime = view.findViewById(R.id.txtWorkTime);
        TextView txtGongLi = view.findViewById(R.id.txtGongLi);
        TextView txtNongLi = view.findViewById(R.id.txtNongLi);
        TextView txtTodayTag = view.findViewById(R.id.txtTodayTag);

        // isEmpty stays true unless a matching record has a marker or a positive work number or
        // overtime; it drives the background, the today tag and the lunar text.
        boolean isEmpty = true;
        txtWorkNumber.setVisibility(View.GONE);
        txtWorkTime.setVisibility(View.GONE);
        // These three start INVISIBLE, keeping their space, but a matching record sets each to
        // VISIBLE or GONE, so a day with a record but no borrowing collapses that slot.
        txtBorrow.setVisibility(View.INVISIBLE);
        txtSettlement.setVisibility(View.INVISIBLE);
        txtContract.setVisibility(View.INVISIBLE);

        if (isToady) {
            txtGongLi.setTextColor(Color.RED);
            txtNongLi.setTextColor(Color.RED);
            txtTodayTag.setVisibility(View.VISIBLE);
        } else {
            txtGongLi.setTextColor(Color.BLACK);
            txtNongLi.setTextColor(Color.LTGRAY);
            txtTodayTag.setVisibility(View.GONE);
        }

        if(dailyData!=null){
            for (RecordEntity.DailyData dailyData : dailyData) {
                // Joda LocalDate.toString gives yyyy-MM-dd, so record dates must use the same form
                // to match. The loop does not stop at the first match: later entries for the same
                // date overwrite the visibility, while isEmpty can only turn false.
                if (localDate.toString().equals(dailyData.getRecordDate())) {
                    boolean sChecked = dailyData.getBorrowingCount() > 0;
                    boolean sbChecked = dailyData.getSettlementCount() > 0;
                    boolean gbChecked = dailyData.getContractQuantityCount() > 0;
                    txtBorrow.setVisibility(sChecked ? View.VISIBLE : View.GONE);
                    txtSettlement.setVisibility(sbChecked ? View.VISIBLE : View.GONE);
                    txtContract.setVisibility(gbChecked ? View.VISIBLE : View.GONE);
                    if (sChecked || sbChecked || gbChecked) {
                        isEmpty = false;
                    }
                    if (dailyData.getWorkNumber() > 0) {
                        txtWorkNumber.setVisibility(View.VISIBLE);
                        txtWorkNumber.setText(String.format(App.getStringById(R.string.tag_work_number), DataFactory.getFloatWith1Point(dailyData.getWorkNumber())));
                        isEmpty = false;
                    } else {
                        txtWorkNumber.setVisibility(View.GONE);
                    }

                    if (dailyData.getOverWorkTime() > 0) {
                        txtWorkTime.setVisibility(View.VISIBLE);
                        txtWorkTime.setText(String.format(App.getStringById(R.string.tag_work_time), DataFactory.getFloatWith1Point(dailyData.getOverWorkTime())));
                        isEmpty = false;
                    } else {
                        txtWorkTime.setVisibility(View.GONE);
                    }

                }
            }
        }
        // The tag background marks today and any day with data; an empty ordinary day has it
        // cleared.
        if ((isEmpty&&!isToady)) {
            layoutItemContent.setBackgroundResource(0);
        }else {
            layoutItemContent.setBackgroundResource(R.drawable.shape_tag2);
        }

        txtGongLi.setText(String.valueOf(localDate.getDayOfMonth()));
        // When the day has data its labels take the space, so the today tag and, through
        // isShowLunar below, the lunar text are hidden; for example, today with one borrowing
        // shows the red day number and the borrow marker but no lunar text.
        if(!isEmpty){
            txtTodayTag.setVisibility(View.GONE);
        }
        isShowLunar(txtNongLi,isEmpty);
        setLunar(txtNongLi,localDate);
        // The result is the same isEmpty flag, true when nothing for the date was shown.
        return isEmpty;
    }

    /**设置农历显示隐藏*/
    private void isShowLunar(TextView txtNongLi,boolean isShowLunar){
        if (isShowLunar) {
            txtNongLi.setVisibility(View.VISIBLE);
        } else {
            txtNongLi.setVisibility(View.GONE);
        }
    }

    /**设置农历文字*/
    private void setLunar(TextView txtNongLi,LocalDate localDate){
        CalendarDate date = CalendarUtil.getCalendarDate(localDate);
        txtNongLi.setText(date.lunar.lunarOnDrawStr);
    }

}
