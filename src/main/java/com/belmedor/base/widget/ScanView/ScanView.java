/*
 * Inflates the scan layout into itself through view binding and passes settings on to its child
 * views. All four corner marks get one colour, and the scan line gets a colour and a style.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belmedor.base.databinding.ViewScanBinding;

/** The scan frame over the camera preview: four corner marks and a sweeping scan line. */
public class ScanView extends FrameLayout {
    private final ViewScanBinding binding;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated views directly inside this layout.
        binding = ViewScanBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCornerColor(int color) {
        binding.cnvLeftTop.setColor(color);
        binding.cnvRightTop.setColor(color);
        binding.cnvLeftBottom.setColor(color);
        binding.cnvRightBottom.setColor(color);
    }

    public void setLineColor(int color) {
        binding.ivScanLine.setColor(color);
    }

    public void setScanLineStyle(int style) {
        binding.ivScanLine.setStyle(style);
    }
}
