package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * Month for picking a range of days: the days of the range are joined into one band, its first
 * and last day rounded off; a marked (scheme) day is greyed out.
 */
public class CustomRangeMonthView extends RangeMonthView {

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight / 2f;
        float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        canvas.drawRect(isSelectedPre ? x : cx, cy - radius, isSelectedNext ? x + mItemWidth : cx, cy + radius, mSelectedPaint);
        if (!isSelectedPre || !isSelectedNext) {
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : hasScheme || !calendar.isCurrentMonth() || !isInRange(calendar)
                        ? mOtherMonthTextPaint : mCurMonthTextPaint);
    }
}
