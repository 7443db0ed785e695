/*
 * Gives the guide library a tip view inflated from a layout, with its text set white. It also
 * supplies the placement: the top anchor of the target, centred, with no x offset and a y offset
 * of -10.
 */
package com.belmedor.base.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.belmedor.base.databinding.LayerLottieBinding;
import com.binioter.guideview.Component;

/** A guide's tip shown above its target, centred on it. */
public class ShowGradleDownComponent implements Component {
    private final String tips;

    public ShowGradleDownComponent(String tips) {
        this.tips = tips;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // A new view is inflated on every call.
        LayerLottieBinding binding = LayerLottieBinding.inflate(inflater);
        binding.topTipsView.setText(tips);
        binding.topTipsView.setTextColor(Color.WHITE);
        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
