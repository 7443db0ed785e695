package com.belmedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belmedor.library.util.widget.MyGridView;

/** MyGridView (as tall as all its rows, inside a scrolling parent) under the other name that layouts use. */
public class GridViewForScroll extends MyGridView {
    public GridViewForScroll(Context context) {
        super(context);
    }

    public GridViewForScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
