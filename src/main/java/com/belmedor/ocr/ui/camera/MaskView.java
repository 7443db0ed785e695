/*
 * Draws a dark veil with a card-shaped hole and a white outline. getFrameRect works out the hole
 * from the current size on every call, so the crop in CameraActivity uses exactly the frame that
 * is shown.
 */
package com.belmedor.ocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything outside a card-shaped frame (ID card proportions, 85.6 x 54 mm) centred in the
 * view. MASK_TYPE_NONE draws nothing.
 */
public class MaskView extends View {
    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    public static final int MASK_TYPE_ID_CARD_BACK = 2;

    /**
     * Front and back mask types are drawn the same way here; any type except none shows the frame.
     */
    private int maskType = MASK_TYPE_ID_CARD_FRONT;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 160 of 255.
        maskPaint.setColor(Color.argb(160, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        invalidate();
    }

    /**
     * The card frame in this view's coordinates: 90% of the width, or less when the height is short.
     */
    public Rect getFrameRect() {
        int width = getWidth();
        int height = getHeight();
        int frameWidth = width * 9 / 10;
        int frameHeight = frameWidth * 54 / 86;
        // For a 1080 x 1920 view the frame is 972 x 610, which fits within 90% of the height. For
        // 1000 x 500 it would be 900 x 565, which is too tall, so it becomes 716 x 450 at left
        // 142, top 25.
        if (frameHeight > height * 9 / 10) {
            frameHeight = height * 9 / 10;
            frameWidth = frameHeight * 86 / 54;
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
        // Returns a copy, so callers cannot change the field that is reused on every draw.
        return new Rect(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskType == MASK_TYPE_NONE) {
            return;
        }
        Rect r = getFrameRect();
        Path path = new Path();
        // With even-odd filling, the inner rectangle is covered twice and left empty, so only the
        // area outside the frame is dimmed.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(r.left, r.top, r.right, r.bottom, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        canvas.drawRect(r, framePaint);
    }
}
