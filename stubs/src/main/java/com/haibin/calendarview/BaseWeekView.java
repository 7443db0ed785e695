// Stand-in for haibin CalendarView's BaseWeekView: one week in a row of 7 cells. The stand-in
// CalendarView always shows whole months (the week mode belongs to haibin's CalendarLayout, which
// the code doesn't use), so week views are kept as the base of the code's week classes only.
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseWeekView extends BaseView {
    public BaseWeekView(Context context) {
        super(context);
    }
}
