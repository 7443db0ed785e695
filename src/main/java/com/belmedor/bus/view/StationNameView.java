/*
 * A TextView that draws its text vertically, one character per row from top to bottom. The
 * constructor reads text, colour, size and bold from custom XML attributes into the text paint.
 * onMeasure sizes a one-character-wide column tall enough for every character. onDraw then paints
 * each character centred in that column. Since onDraw never calls the parent's drawing, ordinary
 * TextView layout settings such as gravity have no effect.
 */
package com.belmedor.bus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belmedor.bus.R;

/**
 * 竖排站点名称：每个字占一行，从上往下绘制
 */
public class StationNameView extends AppCompatTextView {

    public StationNameView(Context context) {
        this(context, null);
    }

    public StationNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The TypedArray must be recycled once read, which happens after all four attributes
            // are applied.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StationNameView);
            if (a.hasValue(R.styleable.StationNameView_stationNameString)) {
                setText(a.getString(R.styleable.StationNameView_stationNameString));
            }
            if (a.hasValue(R.styleable.StationNameView_stationNameColor)) {
                setTextColor(a.getColor(R.styleable.StationNameView_stationNameColor, 0));
            }
            if (a.hasValue(R.styleable.StationNameView_stationNameSize)) {
                // The size goes straight to the paint, so measuring and drawing here use it even
                // though setTextSize is never called.
                getPaint().setTextSize(a.getDimension(R.styleable.StationNameView_stationNameSize, getTextSize()));
            }
            // Bold is written every time: it falls back to false when the attribute is absent.
            getPaint().setFakeBoldText(a.getBoolean(R.styleable.StationNameView_stationNameBold, false));
            a.recycle();
        }
    }

    /**
     * 单个字的高度
     */
    public float getOneTextHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // The full font extent, so stacked rows never overlap even for glyphs with deep
        // descenders.
        return fm.bottom - fm.top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The column is the width of one Chinese character plus the horizontal padding, whatever
        // the text holds.
        int width = (int) getPaint().measureText("站") + getPaddingLeft() + getPaddingRight();
        // Rows times the row height plus padding. For example, 3 characters with a 20px row and
        // 4px padding top and bottom give 68px.
        int height = (int) (getOneTextHeight() * getText().length()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The colour is set here because the paint is drawn directly rather than through the
        // TextView's own drawing.
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float oneHeight = getOneTextHeight();
        CharSequence text = getText();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            float x = (getWidth() - paint.measureText(c)) / 2;
            // fm.top is negative, so subtracting it moves the baseline down and lines up each
            // glyph's top with the top of its row.
            canvas.drawText(c, x, getPaddingTop() + oneHeight * i - fm.top, paint);
        }
    }
}
