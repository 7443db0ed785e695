// Stand-in for haibin CalendarView's BaseMonthView: draws one month as a 6 x 7 grid through its
// subclass's hooks and hands a tapped day to its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class BaseMonthView extends BaseView {
    public BaseMonthView(Context context) {
        super(context);
    }

    void setup(CalendarView calendarView, int year, int month) {
        mCalendarView = calendarView;
        mItems = calendarView.monthItems(year, month);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            draw(canvas, i, (i % 7) * mItemWidth, (i / 7) * mItemHeight);
        }
    }

    /** Draws the day at index i, its cell's top-left corner at x, y. */
    abstract void draw(Canvas canvas, int i, int x, int y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mCalendarView != null) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size()) {
                mCalendarView.onDayClick(mItems.get(index));
            }
        }
        return true;
    }
}
