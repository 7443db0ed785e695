/*
 * Draws a one-row week for picking a single day, using SingleMonthView's circle and grey text,
 * with positions measured from the row's top.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Week row for picking one day, drawn as SingleMonthView draws a month.
 */
public class SingleWeekView extends WeekView {

    public SingleWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // A marked day is greyed out with the other-month paint even when it falls in the current
        // month; unmarked days take the current-month paint with no month or range test.
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : hasScheme ? mOtherMonthTextPaint : mCurMonthTextPaint);
    }
}
