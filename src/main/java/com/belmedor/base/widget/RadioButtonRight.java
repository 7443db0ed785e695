/*
 * Only passes its two constructors on to RadioButton and adds no behaviour, so it acts as a plain
 * radio button.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** A tab of the station list filters. */
public class RadioButtonRight extends RadioButton {
    public RadioButtonRight(Context context) {
        super(context);
    }

    public RadioButtonRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
