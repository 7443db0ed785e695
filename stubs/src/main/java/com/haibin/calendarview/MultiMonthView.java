// Stand-in for haibin CalendarView's MultiMonthView: a month for multiple selection; its subclass
// draws each day knowing whether the days before and after it are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MultiMonthView extends BaseMonthView {
    public MultiMonthView(Context context) {
        super(context);
    }

    @Override
    void draw(Canvas canvas, int i, int x, int y) {
        Calendar calendar = mItems.get(i);
        boolean isSelected = mCalendarView.isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        boolean pre = mCalendarView.isSelected(mCalendarView.dayAfter(calendar, -1));
        boolean next = mCalendarView.isSelected(mCalendarView.dayAfter(calendar, 1));
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true, pre, next);
            if (drawScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0x50cfcfcf);
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, pre, next);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Returns whether the scheme is to be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
