/*
 * Reads colour, corner and thickness from attributes once, at construction; afterwards only the
 * colour can change. onDraw fills two bars: a horizontal one along the top or bottom edge and a
 * vertical one along the left or right edge. They meet in the named corner.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belmedor.base.R;

/**
 * One corner mark of the scan frame: an L drawn in the corner that corner_gravity names
 * (0 left top, 1 right top, 2 left bottom, 3 right bottom).
 */
public class CornerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gravity;
    private final float width;

    public CornerView(Context context) {
        this(context, null);
    }

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerView);
        paint.setColor(a.getColor(R.styleable.CornerView_corner_color, Color.WHITE));
        gravity = a.getInt(R.styleable.CornerView_corner_gravity, 0);
        // Defaults to 4dp and sets the thickness of both bars.
        width = a.getDimension(R.styleable.CornerView_corner_width, 4 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean right = gravity == 1 || gravity == 3;
        boolean bottom = gravity == 2 || gravity == 3;
        // A gravity outside 0 to 3 counts as left top. For right bottom in a 30 by 30 view with
        // width 4, x and y are both 26, so the bars run along the bottom and right edges.
        float x = right ? getWidth() - width : 0;
        float y = bottom ? getHeight() - width : 0;
        canvas.drawRect(0, y, getWidth(), y + width, paint);
        canvas.drawRect(x, 0, x + width, getHeight(), paint);
    }
}
