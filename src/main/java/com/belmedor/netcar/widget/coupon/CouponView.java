package com.belmedor.netcar.widget.coupon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Coupon card: a row container whose left and right edges are cut with small half circles, like
 * a torn-off ticket. The background gives the card its colour.
 */
public class CouponView extends LinearLayout {

    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        gapPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One half circle every four radii down each side.
        for (float y = radius * 2; y < getHeight(); y += radius * 4) {
            canvas.drawCircle(0, y, radius, gapPaint);
            canvas.drawCircle(getWidth(), y, radius, gapPaint);
        }
    }
}
