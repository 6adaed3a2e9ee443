package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for the calendar widget library's listener (its 2.x API is not served here), written
 * from HacerReservaActivity: told the first day of the month the user moves to.
 */
public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
