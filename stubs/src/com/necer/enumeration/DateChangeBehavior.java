// Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration): why the calendar's date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The listener was just set. */
    INITIALIZE,
    /** A day was tapped. */
    CLICK,
    /** The month was swiped. */
    PAGE,
    /** The code moved the calendar (jumpMonth). */
    API
}
