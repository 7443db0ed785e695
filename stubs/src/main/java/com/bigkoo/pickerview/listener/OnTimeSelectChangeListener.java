// Stand-in for Android-PickerView's OnTimeSelectChangeListener: the time shown, each time a wheel turns.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
