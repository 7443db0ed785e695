/*
 * Draws a one-row week for range picking: each picked day draws its share of one band, based on
 * whether its neighbours are picked; marked days are greyed but get no extra mark, and positions
 * are measured from the row's top.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * Week row for picking a range of days, drawn as CustomRangeMonthView draws a month.
 */
public class CustomRangeWeekView extends RangeWeekView {

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float cx = x + mItemWidth / 2f;
        float cy = mItemHeight / 2f;
        float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        // Between two picked days the bar spans the whole cell and no circle is drawn; at either
        // end of the range the bar stops at the centre and the circle rounds that end off.
        canvas.drawRect(isSelectedPre ? x : cx, cy - radius, isSelectedNext ? x + mItemWidth : cx, cy + radius, mSelectedPaint);
        if (!isSelectedPre || !isSelectedNext) {
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : hasScheme ? mOtherMonthTextPaint : mCurMonthTextPaint);
    }
}
