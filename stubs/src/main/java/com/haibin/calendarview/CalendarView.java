// Stand-in for haibin CalendarView (the library isn't served): a working month calendar. It shows
// one month through the MonthView class the code sets, moves between the months of its range, marks
// the scheme dates, and selects days by tap in default/single, range or multi mode, asking the
// intercept listener first and reporting to the select, range and month listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls it because it has no minimum or maximum range size; haibin's
         * library calls it when a range is shorter or longer than those limits.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MODE_DEFAULT = 0, MODE_SINGLE = 1, MODE_RANGE = 2, MODE_MULTI = 3;

    private int selectMode = MODE_DEFAULT;
    private Calendar min = day(1971, 1, 1);
    private Calendar max = day(2055, 12, 31);
    private int year;
    private int month;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private BaseMonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = today();
        year = selected.getYear();
        month = selected.getMonth();
        setMonthView(DefaultMonthView.class);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** The day `days` after a day (before, if negative). */
    Calendar dayAfter(Calendar calendar, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return withScheme(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
    }

    private Calendar withScheme(Calendar calendar) {
        Calendar scheme = schemes.get(calendar.toString());
        calendar.setScheme(scheme == null ? null : scheme.getScheme());
        calendar.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
        calendar.setCurrentDay(calendar.equals(today()));
        return calendar;
    }

    /** The 42 days of a month's grid, from the Sunday on or before its first day. */
    List<Calendar> monthItems(int year, int month) {
        Calendar first = day(year, month, 1);
        Calendar cursor = dayAfter(first, -first.getWeek());
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            cursor.setCurrentMonth(cursor.getYear() == year && cursor.getMonth() == month);
            items.add(cursor);
            cursor = dayAfter(cursor, 1);
        }
        return items;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(min) >= 0 && calendar.compareTo(max) <= 0;
    }

    boolean isSelected(Calendar calendar) {
        switch (selectMode) {
            case MODE_RANGE:
                if (rangeStart == null) {
                    return false;
                }
                return rangeEnd == null ? calendar.equals(rangeStart)
                        : calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
            case MODE_MULTI:
                return multiSelected.contains(calendar);
            default:
                return calendar.equals(selected);
        }
    }

    /** A tapped day, as haibin's month view reports it. */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectMode == MODE_RANGE && rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(calendar);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        switch (selectMode) {
            case MODE_RANGE:
                if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                    rangeStart = calendar;
                    rangeEnd = null;
                    if (rangeListener != null) {
                        rangeListener.onCalendarRangeSelect(calendar, false);
                    }
                } else {
                    rangeEnd = calendar;
                    if (rangeListener != null) {
                        rangeListener.onCalendarRangeSelect(calendar, true);
                    }
                }
                break;
            case MODE_MULTI:
                if (multiSelected.contains(calendar)) {
                    multiSelected.remove(calendar);
                } else if (multiSelected.size() < maxMultiSelectSize) {
                    multiSelected.add(calendar);
                }
                break;
            default:
                selected = calendar;
                if (selectListener != null) {
                    selectListener.onCalendarSelect(calendar, true);
                }
        }
        if (calendar.getYear() != year || calendar.getMonth() != month) {
            showMonth(calendar.getYear(), calendar.getMonth(), true);
        } else {
            refresh();
        }
    }

    /**
     * Changing month never moves the selection or calls the select listener here, in default mode
     * too; haibin's default mode selects a day of the new month and reports it with isClick false.
     */
    private void showMonth(int year, int month, boolean report) {
        this.year = year;
        this.month = month;
        refresh();
        if (report && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        if (monthView != null) {
            monthView.setup(this, year, month);
        }
    }

    public void setMonthView(Class<?> cls) {
        try {
            BaseMonthView view = (BaseMonthView) cls.getConstructor(Context.class).newInstance(getContext());
            if (monthView != null) {
                removeView(monthView);
            }
            monthView = view;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            refresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month view " + cls, e);
        }
    }

    /** Week views aren't shown (see BaseWeekView). */
    public void setWeekView(Class<?> cls) {
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = day(minYear, minMonth, minDay);
        max = day(maxYear, maxMonth, maxDay);
        if (!isInRange(selected)) {
            selected = min;
        }
        showMonth(selected.getYear(), selected.getMonth(), false);
    }

    /** Shows the other months' days around the month too: the stand-in always does. */
    public void setAllMode() {
        refresh();
    }

    public void setSelectSingleMode() {
        selectMode = MODE_SINGLE;
        refresh();
    }

    public void setSelectRangeMode() {
        selectMode = MODE_RANGE;
        refresh();
    }

    public void setSelectMultiMode() {
        selectMode = MODE_MULTI;
        refresh();
    }

    public void setMaxMultiSelectSize(int size) {
        maxMultiSelectSize = size;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        refresh();
    }

    public void clearSchemeDate() {
        schemes = new HashMap<>();
        refresh();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void clearSingleSelect() {
        selected = new Calendar();
        refresh();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            if (!multiSelected.contains(c)) {
                multiSelected.add(withScheme(day(c.getYear(), c.getMonth(), c.getDay())));
            }
        }
        refresh();
    }

    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> list = new ArrayList<>(multiSelected);
        Collections.sort(list);
        return list;
    }

    public void clearMultiSelect() {
        multiSelected.clear();
        refresh();
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        rangeStart = withScheme(day(startYear, startMonth, startDay));
        rangeEnd = withScheme(day(endYear, endMonth, endDay));
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(rangeStart, false);
            rangeListener.onCalendarRangeSelect(rangeEnd, true);
        }
        refresh();
    }

    /** Every day from the range's start to its end; empty while the range has no end. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart != null && rangeEnd != null) {
            for (Calendar c = rangeStart; c.compareTo(rangeEnd) <= 0; c = dayAfter(c, 1)) {
                days.add(c);
            }
        }
        return days;
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        refresh();
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    /**
     * smoothScroll is ignored: the stub swaps its single month view at once, where haibin's
     * library pages between months and animates when asked.
     */
    public void scrollToNext(boolean smoothScroll) {
        if (year * 12 + month < max.getYear() * 12 + max.getMonth()) {
            showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1, true);
        }
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        if (year * 12 + month > min.getYear() * 12 + min.getMonth()) {
            showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1, true);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }
}
