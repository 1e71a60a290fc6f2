/*
 * Shows a bottom dialog of year, month, day, hour and minute wheels and passes the chosen moment,
 * as a formatted string, to a ResultHandler when confirm is tapped. show or showNow sets the
 * wheels through select before opening. Every wheel change reads all wheels back through selected
 * and writes them again through select, which keeps the day inside the month and the whole value
 * inside the range. The format field is shared by showSpecificTime, showNow(pattern) and the
 * confirm button, so whichever of them ran last decides the output.
 */
package com.bellerio.workerunion.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bellerio.workerunion.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * 滚轮日期(时间)选择对话框：年/月/日(/时/分)，可选范围为 startDate..endDate (yyyy-MM-dd)。
 * 结果默认按 yyyy-MM-dd HH:mm 输出，showSpecificTime(false) 时为 yyyy-MM-dd，showNow(pattern) 时按该格式。
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Dialog dialog;
    private final LocalDateTime start, end;
    private final NumberPicker year, month, day, hour, minute;
    private boolean specificTime = true;
    private DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public CustomDatePicker(Context context, ResultHandler handler) {
        this(context, handler, "1990-01-01", "2099-12-31");
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        // Only the first ten characters of each bound are parsed, so the end bound covers its
        // whole day up to 23:59; a bound shorter than ten characters throws here.
        start = LocalDate.parse(startDate.substring(0, 10)).atStartOfDay();
        end = LocalDate.parse(endDate.substring(0, 10)).atTime(23, 59);
        dialog = new Dialog(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // The year wheel only limits years; months and days in the first and last year are held
        // inside the range by select.
        year = wheel(wheels, start.getYear(), end.getYear());
        month = wheel(wheels, 1, 12);
        // 31 is only the starting limit; select narrows it to the shown month's length.
        day = wheel(wheels, 1, 31);
        hour = wheel(wheels, 0, 23);
        minute = wheel(wheels, 0, 59);
        Button confirm = new Button(context);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog closes before the handler runs, and the result uses whichever format is
            // current at the tap.
            handler.handle(format.format(selected()));
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(confirm);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Any wheel change re-reads all wheels and writes them back, so moving from 31 March to
        // February 2023 gives day 28 and a day limit of 28.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> select(selected()));
        parent.addView(picker);
        return picker;
    }

    private LocalDateTime selected() {
        // The day wheel can still hold a day past the new month's end, so the day is capped here;
        // with specificTime off the time is always 00:00.
        int len = YearMonth.of(year.getValue(), month.getValue()).lengthOfMonth();
        return LocalDateTime.of(year.getValue(), month.getValue(), Math.min(day.getValue(), len),
                specificTime ? hour.getValue() : 0, specificTime ? minute.getValue() : 0);
    }

    /** 把滚轮设到 time（超出范围时取边界），日的上限随年月变化 */
    private void select(LocalDateTime time) {
        // Out-of-range values take the nearer bound, e.g. a 1985 date with the default bounds
        // becomes 1990-01-01 00:00.
        if (time.isBefore(start)) time = start;
        if (time.isAfter(end)) time = end;
        year.setValue(time.getYear());
        month.setValue(time.getMonthValue());
        // The limit is set before the value so the day is checked against the new month's length.
        day.setMaxValue(YearMonth.from(time).lengthOfMonth());
        day.setValue(time.getDayOfMonth());
        hour.setValue(time.getHour());
        minute.setValue(time.getMinute());
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
        hour.setVisibility(show ? View.VISIBLE : View.GONE);
        minute.setVisibility(show ? View.VISIBLE : View.GONE);
        // Replaces any pattern set earlier by showNow(pattern), and a later showNow(pattern)
        // replaces this one.
        format = DateTimeFormatter.ofPattern(show ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    public void setIsLoop(boolean isLoop) {
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            picker.setWrapSelectorWheel(isLoop);
        }
    }

    /** time: yyyy-MM-dd 或 yyyy-MM-dd HH:mm，打开时滚轮停在该时间 */
    public void show(String time) {
        // Only strings of 16 or more characters carry a time, read from characters 11 to 16, e.g.
        // 2024-02-29 08:30 gives 08:30; shorter strings open at midnight.
        LocalTime clock = time.length() >= 16 ? LocalTime.parse(time.substring(11, 16)) : LocalTime.MIDNIGHT;
        select(LocalDate.parse(time.substring(0, 10)).atTime(clock));
        dialog.show();
    }

    public void showNow() {
        // The current clock time is clamped to the range like any other value.
        select(LocalDateTime.now());
        dialog.show();
    }

    /** 打开时停在当前时间，结果按 pattern 格式化 */
    public void showNow(String pattern) {
        format = DateTimeFormatter.ofPattern(pattern);
        showNow();
    }

    public void destroy() {
        dialog.dismiss();
    }
}
