// Stand-in for Android-PickerView's TimePickerView (the library isn't served): a working time
// picker. It finds the year, month, day, hour, min and second wheels in its layout (or makes them),
// shows those that setType asks for, keeps month and day inside the range and the month's length,
// reports each turn to the change listener, and on confirm (returnData) hands the picked time to
// the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The first value of each wheel: wheel item i stands for first[w] + i. */
    private final int[] first = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setId(IDS[i]);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        row.setId(R.id.timepicker);
        View content = inflateContent(defaultLayout(this, row));
        for (int i = 0; i < 6; i++) {
            final int w = i;
            wheels[i] = content.findViewById(IDS[i]);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setTextColor(options.textColorCenter);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setLineSpacing(0, options.lineSpacingMultiplier);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setOnItemSelectedListener(index -> onWheelTurned(w));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        fill(c);
    }

    /** Re-ranges the wheels around a time, then shows it. */
    private void fill(Calendar c) {
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH);
        range(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        int monthFrom = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
        int monthTo = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        month = Math.max(monthFrom, Math.min(monthTo, month));
        range(1, monthFrom + 1, monthTo + 1, month + 1);
        Calendar m = (Calendar) c.clone();
        m.set(Calendar.DAY_OF_MONTH, 1);
        m.set(Calendar.YEAR, year);
        m.set(Calendar.MONTH, month);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH);
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH);
        int dayFrom = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dayTo = endMonth ? end.get(Calendar.DAY_OF_MONTH) : m.getActualMaximum(Calendar.DAY_OF_MONTH);
        range(2, dayFrom, dayTo, c.get(Calendar.DAY_OF_MONTH));
        range(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        range(4, 0, 59, c.get(Calendar.MINUTE));
        range(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void range(int w, int from, int to, int value) {
        if (wheels[w] == null) {
            first[w] = value;
            return;
        }
        first[w] = from;
        List<Integer> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(v);
        }
        wheels[w].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[w].setCurrentItem(Math.max(from, Math.min(to, value)) - from);
    }

    /** The value a wheel shows; a layout without that wheel keeps the value last set. */
    private int value(int w) {
        return wheels[w] == null ? first[w] : first[w] + wheels[w].getCurrentItem();
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, value(0));
        c.set(Calendar.MONTH, value(1) - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int w = 3; w < 6; w++) {
            c.set(FIELDS[w], value(w));
        }
        return c;
    }

    private void onWheelTurned(int w) {
        if (w < 2) {
            fill(picked());
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(picked().getTime());
        }
    }

    public void setTitleText(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    /** Confirms: the select listener gets the picked time. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = picked().getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }
}
