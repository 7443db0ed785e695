package com.belmedor.base.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow that, dropped down from an anchor, fills the screen below the anchor instead of
 * covering it (newer Android versions place a full-height popup over the anchor).
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect visible = new Rect();
        anchor.getGlobalVisibleRect(visible);
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom);
        super.showAsDropDown(anchor);
    }
}
