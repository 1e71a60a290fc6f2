// Stand-in for NCalendar's BaseCalendar (com.necer.calendar): a month grid (weeks from Sunday) whose
// day views come from a CalendarAdapter; a tap selects a day, a sideways swipe or jumpMonth changes
// the month, and each change is reported to the OnCalendarChangedListener. Children given in a layout
// sit below the grid.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseCalendar extends LinearLayout {
    private final LinearLayout grid;
    private final GestureDetector swipes;
    private CalendarAdapter adapter;
    private OnCalendarChangedListener listener;
    private boolean lastNextMonthClickEnable = true;
    private LocalDate month, selected; // month: first day of the shown month
    private final List<LocalDate> pageDates = new ArrayList<>();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A fling redraws the next or previous month at once, while NCalendar's BaseCalendar is a
        // ViewPager that pages with an animation.
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float vx, float vy) {
                if (down == null || down.getY() > grid.getBottom() || Math.abs(vx) < Math.abs(vy)) return false;
                LocalDate next = month.plusMonths(vx < 0 ? 1 : -1);
                show(next, firstSelection(next), DateChangeBehavior.PAGE);
                return true;
            }
        });
        LocalDate today = new LocalDate();
        month = today.withDayOfMonth(1);
        selected = today;
        notifyCalendar();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        swipes.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        grid.removeAllViews();
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                int index = r * 7 + c;
                View day = adapter.getCalendarItemView(getContext());
                day.setOnClickListener(v -> dayClicked(index));
                row.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        notifyCalendar();
    }

    /** Whether a tap on a day of the previous or next month selects it (and turns to its month). */
    public void setLastNextMonthClickEnable(boolean enable) {
        lastNextMonthClickEnable = enable;
    }

    /** Sets the listener and tells it the current month and day at once. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        changed(DateChangeBehavior.INITIALIZE);
    }

    /** The days on the shown page, from the Sunday on or before the 1st to the end of the last week. */
    public List<LocalDate> getCurrPagerDateList() {
        return pageDates;
    }

    public void jumpMonth(int year, int month) {
        LocalDate next = new LocalDate(year, month, 1);
        show(next, firstSelection(next), DateChangeBehavior.API);
    }

    /** Binds every day view again, e.g. after the adapter's data changed. */
    public void notifyCalendar() {
        // NCalendar can be set to start weeks on Monday, but this grid cannot.
        LocalDate start = month.minusDays(month.getDayOfWeek() % 7);
        int weeks = (month.getDayOfWeek() % 7 + month.dayOfMonth().getMaximumValue() + 6) / 7;
        pageDates.clear();
        for (int i = 0; i < weeks * 7; i++) pageDates.add(start.plusDays(i));
        if (adapter == null) return;
        LocalDate today = new LocalDate();
        // Only one day is ever selected here, while NCalendar's check modes can select several.
        List<LocalDate> selectedDates = Collections.singletonList(selected);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = (LinearLayout) grid.getChildAt(r);
            row.setVisibility(r < weeks ? VISIBLE : GONE);
            for (int c = 0; c < 7 && r < weeks; c++) {
                LocalDate date = pageDates.get(r * 7 + c);
                View day = row.getChildAt(c);
                if (!inMonth(date)) adapter.onBindLastOrNextMonthView(day, date, selectedDates);
                else if (date.equals(today)) adapter.onBindToadyView(day, date, selectedDates);
                else adapter.onBindCurrentMonthOrWeekView(day, date, selectedDates);
            }
        }
    }

    private boolean inMonth(LocalDate date) {
        return date.getYear() == month.getYear() && date.getMonthOfYear() == month.getMonthOfYear();
    }

    /** On a new month today is selected if it is in that month, else the 1st. */
    private LocalDate firstSelection(LocalDate month) {
        LocalDate today = new LocalDate();
        return today.withDayOfMonth(1).equals(month) ? today : month;
    }

    private void dayClicked(int index) {
        LocalDate date = pageDates.get(index);
        if (inMonth(date) || lastNextMonthClickEnable) show(date.withDayOfMonth(1), date, DateChangeBehavior.CLICK);
    }

    private void show(LocalDate month, LocalDate selected, DateChangeBehavior behavior) {
        this.month = month;
        this.selected = selected;
        notifyCalendar();
        changed(behavior);
    }

    private void changed(DateChangeBehavior behavior) {
        if (listener != null)
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), selected, behavior);
    }
}
