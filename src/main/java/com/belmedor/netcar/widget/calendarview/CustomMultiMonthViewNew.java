/*
 * Draws a month for picking several days. Each cell draws its own share of a band, based on
 * whether the days before and after it are picked, and a marked day gets a small dot near its
 * bottom edge.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

/**
 * Month for picking several days: picked days that follow each other are joined into one band; a
 * marked (scheme) day gets a small dot under its number.
 */
public class CustomMultiMonthViewNew extends MultiMonthView {

    public CustomMultiMonthViewNew(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight / 2f;
        float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        // The bar reaches a cell edge only on the side of a picked neighbour and otherwise stops
        // at the centre; a lone day gets a zero-width bar, so only its circle shows.
        canvas.drawRect(isSelectedPre ? x : cx, cy - radius, isSelectedNext ? x + mItemWidth : cx, cy + radius, mSelectedPaint);
        if (!isSelectedPre || !isSelectedNext) {
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }
        // True lets the library also draw the scheme dot over a picked day.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // For an 80 px tall cell, the dot sits 70 px down with a 5 px radius.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentMonth() && isInRange(calendar)
                        ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
