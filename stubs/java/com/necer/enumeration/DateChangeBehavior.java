/* Stand-in for NCalendar (com.necer.enumeration.DateChangeBehavior): what changed the calendar's date. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** A day was tapped. */
    CLICK,
    /** The month was turned. */
    PAGE,
    /** The app set the date. */
    API
}
