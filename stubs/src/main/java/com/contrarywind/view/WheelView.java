// Stand-in for Android-PickerView's WheelView (the library isn't served). A working wheel drawn as
// text: it shows its current item (with its label); a tap on its lower part or a click turns it to
// the next item, a tap on its upper third to the previous one, and a vertical drag turns it by one
// item per line dragged. Each turn is reported to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends TextView {
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private OnItemSelectedListener listener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Moves to an item without reporting it, as the library does. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                float line = Math.max(1, getLineHeight());
                if (Math.abs(dy) >= line / 2) {
                    turn(-Math.round(dy / line));
                } else if (event.getY() < getHeight() / 3f) {
                    turn(-1);
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        turn(1);
        return true;
    }

    private void turn(int by) {
        int count = getItemsCount();
        if (count == 0 || by == 0) {
            return;
        }
        int target = currentItem + by;
        target = cyclic ? Math.floorMod(target, count) : Math.max(0, Math.min(target, count - 1));
        if (target != currentItem) {
            currentItem = target;
            refresh();
            if (listener != null) {
                listener.onItemSelected(currentItem);
            }
        }
    }

    private void refresh() {
        if (getItemsCount() == 0) {
            setText("");
            return;
        }
        Object item = adapter.getItem(currentItem);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        setText(label == null ? text : text + label);
    }
}
