/*
 * Places up to four children named by resource ids from XML attributes. FrameLayout does the
 * measuring; onLayout then puts the content above a bar one sixth of the height tall and centres
 * each button at a sixth, a half and five sixths of the width. Children that are not named are
 * never laid out.
 */
package com.belmedor.ocr.ui.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belmedor.ocr.R;

/**
 * Camera screen frame: contentView fills it, and the three buttons sit in a bar along the bottom,
 * leftDownView on the left, centerView in the middle and rightUpView on the right.
 */
public class OCRCameraLayout extends FrameLayout {
    private int contentViewId;
    private int centerViewId;
    private int leftDownViewId;
    private int rightUpViewId;

    public OCRCameraLayout(Context context) {
        this(context, null);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OCRCameraLayout);
        // A missing attribute gives 0, which onLayout treats as no view.
        contentViewId = a.getResourceId(R.styleable.OCRCameraLayout_contentView, 0);
        centerViewId = a.getResourceId(R.styleable.OCRCameraLayout_centerView, 0);
        leftDownViewId = a.getResourceId(R.styleable.OCRCameraLayout_leftDownView, 0);
        rightUpViewId = a.getResourceId(R.styleable.OCRCameraLayout_rightUpView, 0);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int barHeight = height / 6;
        View content = contentViewId == 0 ? null : findViewById(contentViewId);
        if (content != null) {
            content.layout(0, 0, width, height - barHeight);
        }
        // For 1080 x 1920 the bar is 320 tall, the content covers 0 to 1600, and the buttons are
        // centred at y 1760 and x 180, 540 and 900.
        placeInBar(leftDownViewId, width / 6, height - barHeight / 2);
        placeInBar(centerViewId, width / 2, height - barHeight / 2);
        placeInBar(rightUpViewId, width * 5 / 6, height - barHeight / 2);
    }

    private void placeInBar(int id, int centerX, int centerY) {
        View view = id == 0 ? null : findViewById(id);
        if (view == null) {
            return;
        }
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // Halving each side drops a pixel from odd sizes: a button 101 px wide is laid out 100 px
        // wide.
        view.layout(centerX - w / 2, centerY - h / 2, centerX + w / 2, centerY + h / 2);
    }
}
