// Stand-in for binioter guideview's Guide (the library isn't served): a dimming layer over the
// activity that shows each component next to the target view, as its anchor, fit and offsets say,
// and dismisses itself on a tap.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** The real guide may refuse a target outside the window; the stand-in always shows. */
    public void setShouldCheckLocInWindow(boolean check) {
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        mask = new FrameLayout(activity);
        // This stub dims the whole window, target included. The library's mask leaves the target
        // area clear in the highlight shape.
        mask.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        mask.setClickable(true);
        mask.setOnClickListener(v -> dismiss());
        Rect target = new Rect();
        if (builder.targetView != null) {
            int[] loc = new int[2];
            builder.targetView.getLocationInWindow(loc);
            target.set(loc[0], loc[1], loc[0] + builder.targetView.getWidth(), loc[1] + builder.targetView.getHeight());
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            mask.addView(view, place(view, component, target));
        }
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    private static FrameLayout.LayoutParams place(View view, Component component, Rect target) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
        int x = target.left, y = target.top;
        boolean vertical = component.getAnchor() == Component.ANCHOR_TOP || component.getAnchor() == Component.ANCHOR_BOTTOM;
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = target.left - w;
                break;
            case Component.ANCHOR_RIGHT:
                x = target.right;
                break;
            case Component.ANCHOR_TOP:
                y = target.top - h;
                break;
            case Component.ANCHOR_BOTTOM:
                y = target.bottom;
                break;
            default:
                break;
        }
        if (component.getFitPosition() == Component.FIT_END) {
            if (vertical) {
                x = target.right - w;
            } else {
                y = target.bottom - h;
            }
        } else if (component.getFitPosition() == Component.FIT_CENTER) {
            if (vertical) {
                x = target.centerX() - w / 2;
            } else {
                y = target.centerY() - h / 2;
            }
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.leftMargin = x + DimenUtil.dp2px(view.getContext(), component.getXOffset());
        params.topMargin = y + DimenUtil.dp2px(view.getContext(), component.getYOffset());
        return params;
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        if (mask.getParent() != null) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
