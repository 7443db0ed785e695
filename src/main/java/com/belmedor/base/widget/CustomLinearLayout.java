package com.belmedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root layout of the business chart screen. */
public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
