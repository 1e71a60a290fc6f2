// Stand-in for NCalendar's CalendarDate (com.necer.entity): one day with its lunar date.
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
