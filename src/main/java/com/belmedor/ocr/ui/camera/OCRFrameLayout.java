package com.belmedor.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the crop view and its overlays, each laid over the whole frame.
 */
public class OCRFrameLayout extends FrameLayout {

    public OCRFrameLayout(Context context) {
        super(context);
    }

    public OCRFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
