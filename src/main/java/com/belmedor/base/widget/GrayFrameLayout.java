/*
 * Builds one paint whose colour matrix has saturation 0. Both the layout's own drawing and its
 * children's drawing go into offscreen layers composited through that paint.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that draws everything in it in greys. */
public class GrayFrameLayout extends FrameLayout {
    private final Paint paint = new Paint();

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A null bounds makes the layer cover the whole canvas, and restore composites it back
        // through the grey filter.
        canvas.saveLayer(null, paint);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(null, paint);
        super.draw(canvas);
        canvas.restore();
    }
}
