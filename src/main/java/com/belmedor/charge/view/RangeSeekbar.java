/*
 * A horizontal scale of five distance marks, with a left and a right cursor set by mark index.
 * markX turns an index into an x position, and onDraw uses it for the track, the labels, the
 * highlighted span and the two knobs. onTouchEvent snaps each touch to the closest mark, moves
 * whichever cursor is nearer to it, and reports the change to the listener. setmRightCursorIndex
 * lets the caller preset the right cursor, and the left one always starts at index 0.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal scale of distance marks (km) with a left and a right cursor. Dragging or tapping
 * moves the nearer cursor to the closest mark and reports its index and text.
 */
public class RangeSeekbar extends View {

    private CharSequence[] mTextArray = {"1", "3", "5", "10", "20"};
    private int mLeftCursorIndex = 0;
    /**
     * The right cursor starts on the last mark (index 4), so the full range is selected at first.
     */
    private int mRightCursorIndex = mTextArray.length - 1;
    private OnCursorChangeListener mListener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public interface OnCursorChangeListener {
        void onLeftCursorChanged(int location, String textMark);

        void onRightCursorChanged(int location, String textMark);
    }

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#cccccc"));
        linePaint.setStrokeWidth(3 * density);
        cursorPaint.setColor(Color.parseColor("#1e88e5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setmListener(OnCursorChangeListener listener) {
        this.mListener = listener;
    }

    public CharSequence[] getmTextArray() {
        return mTextArray;
    }

    public void setmRightCursorIndex(int index) {
        // Clamped between the left cursor and the last index. With the left cursor at 1, a request
        // of 9 becomes 4 and a request of 0 becomes 1, so the right cursor never passes the left
        // one. No listener call is made.
        mRightCursorIndex = Math.max(mLeftCursorIndex, Math.min(index, mTextArray.length - 1));
        invalidate();
    }

    private float markX(int index) {
        float padding = 20 * density;
        // 20dp of padding at each end, with the marks spread evenly between. With five marks,
        // index 2 lands at padding + (width - 2*padding)*2/4, the middle. At least two marks are
        // needed, or the divisor is zero.
        return padding + (getWidth() - 2 * padding) * index / (mTextArray.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full width the parent offers; the height asks for 50dp, which the parent may
        // override.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (50 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track runs a third of the way down, and the labels sit 8dp above the bottom edge.
        float lineY = getHeight() / 3f;
        canvas.drawLine(markX(0), lineY, markX(mTextArray.length - 1), lineY, linePaint);
        for (int i = 0; i < mTextArray.length; i++) {
            canvas.drawText(mTextArray[i].toString(), markX(i), getHeight() - 8 * density, textPaint);
        }
        canvas.drawLine(markX(mLeftCursorIndex), lineY, markX(mRightCursorIndex), lineY, cursorPaint);
        canvas.drawCircle(markX(mLeftCursorIndex), lineY, 8 * density, cursorPaint);
        canvas.drawCircle(markX(mRightCursorIndex), lineY, 8 * density, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Other actions, such as cancel, are consumed but move nothing.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        int nearest = 0;
        // Finds the closest mark to the touch. Only a strictly closer mark replaces the current
        // one, so a touch exactly between two marks keeps the lower index.
        for (int i = 1; i < mTextArray.length; i++) {
            if (Math.abs(event.getX() - markX(i)) < Math.abs(event.getX() - markX(nearest))) {
                nearest = i;
            }
        }
        // Ties go to the right cursor. With the cursors at 0 and 4 and a touch nearest mark 2,
        // both distances are 2, so the right cursor moves to 2. A mark nearer the left cursor lies
        // below their midpoint and one nearer the right lies at or above it, so the left index
        // never passes the right.
        boolean moveLeft = Math.abs(nearest - mLeftCursorIndex) < Math.abs(nearest - mRightCursorIndex);
        // The listener is called only when a cursor actually changes index, so dragging within one
        // mark's area reports nothing.
        if (moveLeft && nearest != mLeftCursorIndex) {
            mLeftCursorIndex = nearest;
            if (mListener != null) {
                mListener.onLeftCursorChanged(nearest, mTextArray[nearest].toString());
            }
        } else if (!moveLeft && nearest != mRightCursorIndex) {
            mRightCursorIndex = nearest;
            if (mListener != null) {
                mListener.onRightCursorChanged(nearest, mTextArray[nearest].toString());
            }
        }
        invalidate();
        // Returning true on every action keeps the gesture's later move and up events coming to
        // this view.
        return true;
    }
}
