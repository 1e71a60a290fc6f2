// Stand-in for NCalendar's CalendarUtil (com.necer.utils): the lunar date of a day, from ICU's
// Chinese calendar.
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public class CalendarUtil {
    private static final String MONTHS = "正二三四五六七八九十冬腊", DIGITS = "十一二三四五六七八九";

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar(localDate.toDate());
        int month = chinese.get(ChineseCalendar.MONTH), day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        if (day == 1)
            lunar.lunarOnDrawStr = (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS.charAt(month) + "月";
        else
            lunar.lunarOnDrawStr = day == 20 ? "二十" : day == 30 ? "三十" : "初十廿".charAt((day - 1) / 10) + "" + DIGITS.charAt(day % 10);
        CalendarDate date = new CalendarDate();
        date.lunar = lunar;
        return date;
    }
}
