// Stand-in for haibin CalendarView's BaseView: what month and week views share, the paints and
// cell size their subclasses draw with, and the calendar they belong to.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected CalendarView mCalendarView;
    /**
     * Colours, text sizes and the 56dp cell height are fixed here, where haibin's library takes
     * them from the CalendarView's attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xff111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xffe1e1e1);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xff555555);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(0xffe1e1e1);
    protected final Paint mSchemeTextPaint = textPaint(0xff333333);
    protected final Paint mSchemeLunarTextPaint = textPaint(0xff555555);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSelectedLunarTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mCurDayLunarTextPaint = textPaint(Color.RED);
    protected final Paint mSchemePaint = fillPaint(0x50cfcfcf);
    protected final Paint mSelectedPaint = fillPaint(0x503b8ff7);
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(textSize);
        }
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint,
                mSelectedLunarTextPaint, mCurDayLunarTextPaint}) {
            p.setTextSize(textSize * 0.7f);
        }
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /** Called before each drawing, when the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }
}
