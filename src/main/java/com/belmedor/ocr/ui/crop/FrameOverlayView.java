/*
 * Keeps a white outlined rectangle that the user reshapes by touch, and hands out copies of it
 * through getFrameRect in this view's coordinates. Each size change resets the frame to a tenth in
 * from every edge, which drops any earlier drag. Each touch event, down, move or up, moves the
 * nearer vertical and the nearer horizontal edge to the finger and redraws.
 */
package com.belmedor.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Free crop frame for photos that are not ID cards: starts inset from the edges and follows a
 * dragging finger by its nearest corner.
 */
public class FrameOverlayView extends View {
    private final Rect frame = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public Rect getFrameRect() {
        // A copy, so a caller that changes the returned Rect does not move the drawn frame.
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1000x800 view this gives left 100, top 80, right 900, bottom 720.
        frame.set(w / 10, h / 10, w * 9 / 10, h * 9 / 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A tie goes to the right edge. The min and max keep at least one pixel between opposite
        // edges: with left 100 and right 900, x 300 moves left to 300, and x 950 moves right to
        // 950.
        if (Math.abs(x - frame.left) < Math.abs(x - frame.right)) {
            frame.left = Math.min(x, frame.right - 1);
        } else {
            frame.right = Math.max(x, frame.left + 1);
        }
        if (Math.abs(y - frame.top) < Math.abs(y - frame.bottom)) {
            frame.top = Math.min(y, frame.bottom - 1);
        } else {
            frame.bottom = Math.max(y, frame.top + 1);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(frame, paint);
    }
}
