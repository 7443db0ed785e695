// Stand-in for binioter guideview's GuideBuilder (the library isn't served): sets up a Guide. The
// highlight's look (corner, padding, graph style, overlay) is accepted and not drawn: the stand-in
// guide dims the whole screen.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** 0 (clear) to 255 (opaque) for the dimming. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int padding) {
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlay) {
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
