// Stand-in for NCalendar's Lunar (com.necer.entity): a day of the Chinese lunar calendar.
package com.necer.entity;

public class Lunar {
    /** The text shown under a day: the month name on the first, else the day, e.g. 正月, 初二, 廿一. */
    public String lunarOnDrawStr;
}
