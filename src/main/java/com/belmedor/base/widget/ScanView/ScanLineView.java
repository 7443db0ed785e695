/*
 * Each onDraw paints the line at a fraction of the height, advances that fraction by 0.01 and
 * schedules the next frame 16 ms later. So the line keeps moving for as long as the view draws.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan line that sweeps down the scan frame over and over: a thin line (style 0) or a
 * fading band (style 1).
 */
public class ScanLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    private float position;

    public ScanLineView(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
    }

    public ScanLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
    }

    /**
     * Neither setter invalidates; the change shows on the next frame the loop draws.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = position * getHeight();
        float thickness = 2 * getResources().getDisplayMetrics().density;
        if (style == 1) {
            for (int i = 0; i < 10; i++) {
                // Ten bands, each one line thick, sit above y. The band nearest y is opaque, and
                // each band higher up is 25 alpha fainter, down to 30.
                paint.setAlpha(255 - i * 25);
                canvas.drawRect(0, y - (i + 1) * thickness, getWidth(), y - i * thickness, paint);
            }
            paint.setAlpha(255);
        } else {
            canvas.drawRect(0, y, getWidth(), y + thickness, paint);
        }
        // Going from 0 to 1 takes about 100 frames, roughly 1.6 seconds at 16 ms each. Then the
        // line starts again at the top.
        position = position >= 1 ? 0 : position + 0.01f;
        postInvalidateDelayed(16);
    }
}
