/*
 * Gives the guide library a tip view, inflated anew on each getView call with white text. It
 * places the view at the bottom anchor of the target with an x offset of 0, a y offset of 10, and
 * the fit position the caller passed.
 */
package com.belmedor.base.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.belmedor.base.databinding.LayerFrendsBinding;
import com.binioter.guideview.Component;

/** A guide's tip shown under its target; fitPosition is one of Component's FIT_ values. */
public class ShowGradleUpComponent implements Component {
    private final String tips;
    /**
     * Stored without a check and handed to the library as given.
     */
    private final int fitPosition;

    public ShowGradleUpComponent(String tips, int fitPosition) {
        this.tips = tips;
        this.fitPosition = fitPosition;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LayerFrendsBinding binding = LayerFrendsBinding.inflate(inflater);
        binding.topTipsView.setText(tips);
        binding.topTipsView.setTextColor(Color.WHITE);
        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
