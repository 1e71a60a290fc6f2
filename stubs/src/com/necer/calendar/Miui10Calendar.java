// Stand-in for NCalendar's Miui10Calendar (com.necer.calendar): the month calendar view of the
// record page; all its work is in BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Nothing folds into a week row here, unlike NCalendar's Miui10Calendar.
 */
public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
