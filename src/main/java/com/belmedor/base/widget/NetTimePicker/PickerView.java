/*
 * Keeps a selected position and a pixel offset. onDraw places items by whole item heights away
 * from the selected one, plus the offset. A drag changes the offset and moves the selection one
 * item each time the offset passes half an item height. setAdapter gives the Adapter a back
 * reference, so notifyDataSetChanged can clamp the selection. settle clears the offset and reports
 * both the touch-down position and the current one, even when they are equal.
 */
package com.belmedor.base.widget.NetTimePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belmedor.base.R;

/**
 * A wheel of texts: the selected item sits in the middle and the items around it above and
 * below. Dragging turns the wheel; on release it settles on the nearest item and tells the
 * listener. A cyclic wheel wraps around its ends.
 */
public class PickerView extends View {

    /** An item the wheel can show. */
    public interface PickerItem {
        String getText();
    }

    /**
     * Items are looked up by index from 0 to getItemCount minus 1. getText turns a null item into
     * an empty string.
     */
    public static abstract class Adapter<T extends PickerItem> {
        private PickerView pickerView;

        public abstract int getItemCount();

        public abstract T getItem(int index);

        public String getText(int index) {
            T item = getItem(index);
            return item == null ? "" : item.getText();
        }

        /** Redraws the wheel, keeping the selected position inside the new list. */
        public void notifyDataSetChanged() {
            if (pickerView != null) {
                // If the list shrinks from 10 items to 4 while position 7 is selected, this
                // selects 3. An empty list selects 0.
                pickerView.setSelectedItemPosition(Math.min(pickerView.selectedPosition, Math.max(0, getItemCount() - 1)));
            }
        }
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int visibleItems;
    private Adapter<? extends PickerItem> adapter;
    private OnSelectedItemChangedListener listener;
    private int selectedPosition;
    private boolean cyclic;
    private boolean curved;
    /**
     * Pixels by which the items are drawn away from their resting place during a drag. Positive
     * values move them down.
     */
    private float offset;
    private float lastY;
    /**
     * The selection when the finger went down, reported as the previous position on release.
     */
    private int downPosition;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
        itemHeight = a.getDimensionPixelSize(R.styleable.PickerView_itemHeight, (int) (40 * density));
        // The attribute counts items on each side, so the default 2 gives 5 rows, and the wanted
        // height is 5 item heights.
        visibleItems = a.getInt(R.styleable.PickerView_preferredMaxOffsetItemCount, 2) * 2 + 1;
        paint.setTextSize(a.getDimension(R.styleable.PickerView_pv_textSize, 16 * getResources().getDisplayMetrics().scaledDensity));
        paint.setColor(a.getColor(R.styleable.PickerView_textColor, Color.BLACK));
        cyclic = a.getBoolean(R.styleable.PickerView_isCyclic, false);
        curved = a.getBoolean(R.styleable.PickerView_curved, false);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(Adapter<? extends PickerItem> adapter) {
        this.adapter = adapter;
        adapter.pickerView = this;
        // Every new adapter starts at position 0.
        setSelectedItemPosition(0);
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemPosition(int position) {
        // Negatives become 0. The upper bound is left to the caller, as notifyDataSetChanged does.
        selectedPosition = Math.max(0, position);
        offset = 0;
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return null;
        }
        // cls.cast throws ClassCastException when the item is not of the class asked for.
        return cls.cast(adapter.getItem(selectedPosition));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The item shown at distance steps from the selected one, or -1 past an end. */
    private int positionAt(int steps) {
        int count = count();
        int position = selectedPosition + steps;
        if (cyclic && count > 0) {
            // The double modulo keeps the result non-negative. With 12 items, position -1 gives 11
            // and position 13 gives 1.
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // One row more than half of visibleItems is drawn on each side, so an item sliding in at
        // the edge is painted during a drag. With 5 visible items, steps run from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int steps = -half; steps <= half; steps++) {
            int position = positionAt(steps);
            if (position < 0) {
                continue;
            }
            float y = centerY + steps * itemHeight + offset;
            // distance is 0 at the centre and reaches 1 at half rows away. Over that range alpha
            // falls from 255 to 76 and, when curved, the vertical scale falls from 1 to 0.7.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            float scale = curved ? 1 - 0.3f * distance : 1;
            canvas.save();
            canvas.scale(1, scale, getWidth() / 2f, y);
            // Subtracting half of descent plus ascent moves the baseline so that the text's
            // vertical middle lands on y.
            canvas.drawText(adapter.getText(position), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so the wheel cannot be dragged.
        if (count() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downPosition = selectedPosition;
                // Keeps a scrolling parent from taking the drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Once the drag passes half an item, the selection moves that many steps and the
                // offset is pulled back by the same distance. Dragging 25 px up with 40 px items
                // gives 1 step, and the offset goes from -25 to 15.
                int steps = Math.round(-offset / itemHeight);
                // On a non-cyclic wheel a move past an end keeps the selection, and the offset
                // keeps growing until release.
                if (steps != 0 && positionAt(steps) >= 0) {
                    selectedPosition = positionAt(steps);
                    offset += steps * itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Snaps to the nearest item and reports the selection. */
    private void settle() {
        // The offset is dropped at once, without animation, so the wheel jumps to rest on the
        // selected item.
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onSelectedItemChanged(this, downPosition, selectedPosition);
        }
    }
}
