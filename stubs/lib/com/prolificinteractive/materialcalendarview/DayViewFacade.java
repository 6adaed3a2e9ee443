package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calendar widget library's facade of a day (its 2.x API is not served here),
 * written from HacerReservaActivity's decorators: it gathers the spans that MaterialCalendarView
 * then sets over the day's number.
 */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        spans.add(span);
    }
}
