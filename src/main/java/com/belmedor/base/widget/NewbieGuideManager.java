/*
 * show builds a clickable, translucent black layer holding the guide view and adds it over the
 * activity's decor view. dismiss removes the layer from its parent and then calls the listener.
 * The click flag is read at tap time, so it can still be changed after show. dismiss is private,
 * so only a tap with the flag set removes the layer.
 */
package com.belmedor.base.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays a guide view over the whole activity. With click-auto-missing set, a tap removes it, and
 * the listener hears that it is gone.
 */
public class NewbieGuideManager {

    public interface OnMissingListener {
        void onMissing();
    }

    private final View guideView;
    private final Activity activity;
    private boolean clickAutoMissing;
    private OnMissingListener onMissingListener;
    private FrameLayout layer;

    public NewbieGuideManager(View guideView, Activity activity) {
        this.guideView = guideView;
        this.activity = activity;
    }

    public void setClickAutoMissing(boolean clickAutoMissing) {
        this.clickAutoMissing = clickAutoMissing;
    }

    public void setOnMissingListener(OnMissingListener onMissingListener) {
        this.onMissingListener = onMissingListener;
    }

    public void show() {
        layer = new FrameLayout(activity);
        // An alpha of 0x99 makes the black about 60 percent opaque over the screen.
        layer.setBackgroundColor(0x99000000);
        // Because the layer is clickable, it takes every tap, so nothing below it is touched while
        // it shows, even when the flag is off.
        layer.setClickable(true);
        layer.addView(guideView);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickAutoMissing) {
                    dismiss();
                }
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (onMissingListener != null) {
            onMissingListener.onMissing();
        }
    }
}
