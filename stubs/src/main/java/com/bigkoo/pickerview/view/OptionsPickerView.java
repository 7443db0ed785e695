// Stand-in for Android-PickerView's OptionsPickerView (the library isn't served): a working picker
// of up to three linked option lists. It finds the options1..3 wheels in its layout (or makes them),
// shows as many as it has lists, refills the lower wheels when an upper one turns, and on confirm
// (returnData) hands the picked indexes to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private static final int[] IDS = {R.id.options1, R.id.options2, R.id.options3};

    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setId(IDS[i]);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        row.setId(R.id.optionspicker);
        View content = inflateContent(defaultLayout(this, row));
        for (int i = 0; i < 3; i++) {
            final int w = i;
            wheels[i] = content.findViewById(IDS[i]);
            if (wheels[i] != null) {
                wheels[i].setTextColor(options.textColorCenter);
                wheels[i].setTextSize(options.textSizeContent);
                wheels[i].setLineSpacing(0, options.lineSpacingMultiplier);
                wheels[i].setOnItemSelectedListener(index -> refill(w + 1));
            }
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refill(0);
    }

    /** Refills wheel `from` and those below it from the lists the upper wheels point at. */
    private void refill(int from) {
        for (int w = from; w < 3; w++) {
            if (wheels[w] == null) {
                continue;
            }
            List<T> items = items(w);
            wheels[w].setVisibility(items == null ? View.GONE : View.VISIBLE);
            int keep = wheels[w].getCurrentItem();
            wheels[w].setAdapter(new ArrayWheelAdapter<>(items == null ? Collections.<T>emptyList() : items));
            wheels[w].setCurrentItem(from > 0 ? 0 : keep);
        }
    }

    private List<T> items(int w) {
        int i1 = current(0), i2 = current(1);
        if (w == 0) {
            return options1;
        }
        if (w == 1) {
            return options2 == null || i1 >= options2.size() ? null : options2.get(i1);
        }
        if (options3 == null || i1 >= options3.size() || i2 >= options3.get(i1).size()) {
            return null;
        }
        return options3.get(i1).get(i2);
    }

    private int current(int w) {
        return wheels[w] == null ? 0 : wheels[w].getCurrentItem();
    }

    public void setTitleText(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    /** Confirms: the select listener gets the picked indexes. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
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
