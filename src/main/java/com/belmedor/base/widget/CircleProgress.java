/*
 * Draws a ring and centred texts from four fields. Each setter clamps or stores its value and
 * calls invalidate so onDraw repaints. onMeasure asks for a 200dp square unless the parent fixes
 * the size. onDraw fits the ring into the smaller side of whatever size it gets.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise to value out of 100, with the value, its unit and a hint written
 * in the middle. A value text size of 0 leaves the value out.
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float value;
    private float valueTextSize = 70;
    private String hint = "";
    private String unit = "%";

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        // Clamps to 0..100, so 150 draws a full ring and -5 an empty one.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void setValueTextSize(int size) {
        valueTextSize = size;
        invalidate();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is 200dp under an UNSPECIFIED spec and the spec size otherwise. Height then asks
        // for that same width, giving a square unless the height spec forces another size.
        int width = getDefaultSize((int) (200 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 12 * getResources().getDisplayMetrics().density;
        // The stroke is centred on the arc's edge, so the square is one stroke narrower than the
        // smaller side to keep half a stroke inside on each side. For a 400 by 300 view at density
        // 1, size is 288, left is 56 and top is 6.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        ring.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1E, 0xA0, 0x5A));
        // The sweep starts at -90 degrees, the top, and runs clockwise: value 25 sweeps 90
        // degrees, to the right-hand side.
        canvas.drawArc(ring, -90, 360 * value / 100, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // With valueTextSize 0 or less only the unit is written, at size 40. Value 42.6 with size
        // 70 writes 43% at size 70.
        String text = (valueTextSize > 0 ? String.valueOf(Math.round(value)) : "") + unit;
        paint.setTextSize(valueTextSize > 0 ? valueTextSize : 40);
        canvas.drawText(text, cx, cy, paint);
        paint.setTextSize(36);
        // The hint sits 50 pixels below the baseline of the value text, at a fixed size of 36.
        canvas.drawText(hint, cx, cy + 50, paint);
    }
}
