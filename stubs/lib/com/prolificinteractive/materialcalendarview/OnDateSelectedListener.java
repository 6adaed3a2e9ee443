package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

/**
 * Stand-in for the calendar widget library's listener (its 2.x API is not served here), written
 * from HacerReservaActivity: told when the user picks a day.
 */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
