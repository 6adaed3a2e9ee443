package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for the calendar widget library's day decorator (its 2.x API is not served here),
 * written from HacerReservaActivity's decorators: MaterialCalendarView asks it about every day it
 * shows and lets it decorate those it wants through a DayViewFacade.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
