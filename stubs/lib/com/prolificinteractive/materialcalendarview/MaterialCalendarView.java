/*
 * Most setters, addDecorator, a pick and a month move each clear the view and rebuild it through
 * render(), from the shared current month, picked day and minimum date. State.edit() gathers a
 * minimum date that commit() stores, moving the shown month forward to the minimum's month when
 * the shown month is earlier. The date and month listeners are called only after that rebuild.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the calendar widget library's month view (its 2.x API is not served here), written
 * from HacerReservaActivity's calls. It shows one month, weeks from Monday: a header with the
 * month and arrows to the months before and after (not before the minimum date's month), the
 * week-day labels and the days, each with the spans its decorators give it. A day from the minimum
 * date on can be picked; the picked day gets a round mark in the theme's accent colour.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int SEMANAS = 6;
    private static final int ALTO_DP = 40;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CharSequence[] weekDayLabels;
    private int dateTextAppearance;
    private int weekDayTextAppearance;
    private int headerTextAppearance;
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private CalendarDay minimumDate;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] nombres = new DateFormatSymbols().getShortWeekdays();
        weekDayLabels = new CharSequence[]{nombres[Calendar.MONDAY], nombres[Calendar.TUESDAY],
                nombres[Calendar.WEDNESDAY], nombres[Calendar.THURSDAY], nombres[Calendar.FRIDAY],
                nombres[Calendar.SATURDAY], nombres[Calendar.SUNDAY]};
        CalendarDay hoy = CalendarDay.today();
        currentMonth = CalendarDay.from(hoy.getYear(), hoy.getMonth(), 1);
        render();
    }

    public State state() {
        return new State();
    }

    public CalendarDay getMinimumDate() {
        return minimumDate;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setWeekDayLabels(CharSequence[] labels) {
        weekDayLabels = labels;
        render();
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        render();
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayTextAppearance = resId;
        render();
    }

    public void setHeaderTextAppearance(int resId) {
        headerTextAppearance = resId;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    /** Drops the decorators; the days show it once invalidateDecorators() draws them again. */
    public void removeDecorators() {
        decorators.clear();
    }

    public void invalidateDecorators() {
        render();
    }

    private void seleccionar(CalendarDay day) {
        selectedDate = day;
        render();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, day, true);
        }
    }

    private void cambiarMes(int meses) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(currentMonth.getYear(), currentMonth.getMonth() - 1 + meses, 1);
        currentMonth = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 1);
        render();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, currentMonth);
        }
    }

    /** Builds the shown month again, asking every decorator about every day. */
    private void render() {
        removeAllViews();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(currentMonth.getYear(), currentMonth.getMonth() - 1, 1);

        LinearLayout cabecera = fila();
        TextView anterior = celda(cabecera, "‹", headerTextAppearance);
        celda(cabecera, new SimpleDateFormat("LLLL yyyy").format(cal.getTime()), headerTextAppearance)
                .setLayoutParams(new LayoutParams(0, alto(), 5f));
        TextView siguiente = celda(cabecera, "›", headerTextAppearance);
        if (minimumDate == null || CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1).isBefore(currentMonth)) {
            anterior.setOnClickListener(v -> cambiarMes(-1));
        } else {
            anterior.setVisibility(INVISIBLE);
        }
        siguiente.setOnClickListener(v -> cambiarMes(1));

        LinearLayout semana = fila();
        for (CharSequence label : weekDayLabels) {
            celda(semana, label, weekDayTextAppearance);
        }

        // Monday is column 0: Calendar counts Sunday as 1 and Monday as 2.
        int hueco = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int dias = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < SEMANAS * 7; i++) {
            if (i % 7 == 0) semana = fila();
            int n = i - hueco + 1;
            if (n < 1 || n > dias) {
                celda(semana, "", dateTextAppearance);
                continue;
            }
            CalendarDay day = CalendarDay.from(currentMonth.getYear(), currentMonth.getMonth(), n);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            SpannableString texto = new SpannableString(String.valueOf(n));
            for (Object span : facade.spans) {
                texto.setSpan(span, 0, texto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TextView tv = celda(semana, texto, dateTextAppearance);
            if (day.equals(selectedDate)) {
                GradientDrawable marca = new GradientDrawable();
                marca.setColor(colorAcento());
                marca.setCornerRadius(alto() / 2f);
                tv.setBackground(marca);
            }
            if (minimumDate == null || !day.isBefore(minimumDate)) {
                tv.setOnClickListener(v -> seleccionar(day));
            }
        }
    }

    private LinearLayout fila() {
        LinearLayout fila = new LinearLayout(getContext());
        fila.setOrientation(HORIZONTAL);
        addView(fila, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return fila;
    }

    private TextView celda(LinearLayout fila, CharSequence texto, int textAppearance) {
        TextView tv = new TextView(getContext());
        if (textAppearance != 0) tv.setTextAppearance(textAppearance);
        tv.setGravity(Gravity.CENTER);
        tv.setText(texto);
        fila.addView(tv, new LayoutParams(0, alto(), 1f));
        return tv;
    }

    private int alto() {
        return Math.round(ALTO_DP * getResources().getDisplayMetrics().density);
    }

    private int colorAcento() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            return value.data;
        }
        return Color.GRAY;
    }

    /** The view's settings; edit() changes them. */
    public class State {

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Collects new settings; commit() applies them to the view. */
    public class StateBuilder {

        private CalendarDay minimum = minimumDate;

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimum = date;
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            if (minimumDate != null && currentMonth.isBefore(CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1))) {
                currentMonth = CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1);
            }
            render();
        }
    }
}
