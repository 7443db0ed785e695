/*
 * A vertical strip of the letters A to Z plus "#" that the user touches or drags along to pick an
 * index. onSizeChanged divides the height into equal rows. onDraw centres each letter in its row
 * and paints the selected one with the highlight colour. onTouchEvent maps the touch's y position
 * to a row, updates selectedIndex, shows that letter in an optional hint TextView and reports it
 * to the listener; lifting or cancelling clears the selection and hides the hint. The navigation
 * bar height set by the caller decides whether a height change is accepted.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belmedor.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideIndexBar extends View {

    //初始化索引表
    private static final String[] indexLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V"
            , "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no letter is highlighted; a row index is set only while a finger is down.
     */
    private int selectedIndex = -1;
    private int textSize;
    private List<String> indexes;
    private Paint normalPaint;
    private Paint highlightPaint;
    private int width;
    private int height;
    /**
     * Row height. It is computed from an integer division, so it is always a whole number of
     * pixels.
     */
    private float itemHeight;
    private int normalTextColor;
    private int highlightTextColor;
    /**
     * The pixels left over after whole rows, split evenly above and below the letters.
     */
    private float baselineOffset;

    private OnIndexTouchedChangedListener listener;
    private TextView hintView;
    private int navigationBarHeight;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {

        // Copied into an ArrayList, so indexes is a list the view owns rather than a view over the
        // static array.
        indexes = new ArrayList<>();
        indexes.addAll(Arrays.asList(indexLetters));

        textSize = context.getResources().getDimensionPixelSize(com.belmedor.chargenew.R.dimen.cp_index_bar_text_size);
        normalTextColor = context.getResources().getColor(R.color.color_000000);
        highlightTextColor = context.getResources().getColor(R.color.title_bar_color);

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalTextColor);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setTextSize(textSize);
        highlightPaint.setColor(highlightTextColor);

    }

    /**
     * Returns this so the setters can be chained.
     */
    public SideIndexBar setOnIndexTouchedChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public SideIndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < indexes.size(); i++) {
            String indexLetter = indexes.get(i);
            Paint.FontMetrics fontMetrics = normalPaint.getFontMetrics();
            // Centres each letter horizontally using its own measured width.
            float x = (width - normalPaint.measureText(indexLetter)) / 2f;
            // Row centre, plus half the font's height, minus its bottom, gives a baseline that
            // centres the glyph box. Example: itemHeight 40, top -30, bottom 8 give 20 + 19 - 8 =
            // 31 px below the row's top.
            float y = itemHeight / 2f + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom + itemHeight * i + baselineOffset;
            canvas.drawText(indexLetter, x, y, (i == selectedIndex) ? highlightPaint : normalPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        // A change equal to the navigation bar height is taken as is, whether it grows or shrinks.
        // Any other change keeps the larger of the new and old heights. Example: navigation bar
        // height 120, old height 1800, new height 1000 keeps 1800.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            height = h;
        } else {
            height = Math.max(getHeight(), oldh);
        }
        // Integer division happens before the float conversion. Example: 1000 / 27 = 37, so the
        // rows take 999 px and baselineOffset is 0.5.
        itemHeight = height / indexes.size();
        baselineOffset = (height - itemHeight * indexes.size()) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every event, including each move, so click listeners and accessibility see the
        // touch.
        performClick();
        int action = event.getAction();
        int index = -1;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float touchY = event.getY();
                int indexCount = indexes.size();
                // The row is the truncated quotient. Example: touchY 100 and itemHeight 37 give
                // row 2, which is "C".
                index = (int) (touchY / itemHeight);

                // Drags above or below the strip are clamped to the first or last letter.
                if (index < 0) {
                    index = 0;
                } else if (index >= indexCount) {
                    index = indexCount - 1;
                }

                // Without a listener nothing is selected or reported. Moves within the same row
                // are ignored, so the listener fires once for each new row.
                if (listener != null && index >= 0 && index < indexCount && index != selectedIndex) {
                    selectedIndex = index;
                    if (hintView != null){
                        hintView.setVisibility(VISIBLE);
                        hintView.setText(indexes.get(index));
                    }
                    listener.onIndexTouched(indexes.get(index), index);
                    invalidate();
                }
                // Consuming DOWN makes the view receive the following MOVE, UP and CANCEL events.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the selection and redrawing removes the highlight once the finger
                // lifts.
                selectedIndex = -1;
                if (hintView != null) hintView.setVisibility(GONE);
                invalidate();
                return true;
        }

        // Other actions are consumed as well, with no change of state.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnIndexTouchedChangedListener {
        /**
         * Receives the letter and its row index within the strip.
         */
        void onIndexTouched(String index, int position);
    }

    /**
     * This must be set before the size changes, because onSizeChanged reads it when deciding
     * whether to accept a new height.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }
}
