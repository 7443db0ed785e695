/*
 * Measures and places children in wrapped rows. onMeasure walks the children once to add up row
 * heights and find the widest row, and onLayout repeats the same wrap rule with the measured sizes
 * to place each child. The two methods must break rows at the same child, so a change to the wrap
 * test in one needs the same change in the other. setAdapter replaces every child with the views
 * the adapter builds.
 */
package com.belmedor.base.widget.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.base.R;
import com.belmedor.base.widget.flow.adapter.SimpleFlowAdapter;

/**
 * Lays its children out left to right and starts a new row when one doesn't fit, with the
 * horizontal and vertical spaces that its attributes give.
 */
public class FlowView extends ViewGroup {
    private final int horizontalSpace;
    private final int verticalSpace;

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attrs null, as the one-argument constructor passes, both spaces fall back to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowView);
        horizontalSpace = a.getDimensionPixelSize(R.styleable.FlowView_flow_horizontalSpace, 0);
        verticalSpace = a.getDimensionPixelSize(R.styleable.FlowView_flow_verticalSpace, 0);
        a.recycle();
    }

    /**
     * Builds one view per item, for positions 0 to getCount() - 1, all at once. An empty adapter
     * leaves the view with no children.
     */
    public void setAdapter(SimpleFlowAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the width left for content. Under UNSPECIFIED the spec size sets no limit, so no
        // row ever breaks.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test keeps at least one child on each row, so a child wider than maxWidth
            // sits alone rather than leaving an empty row. Example: maxWidth 100, horizontalSpace
            // 10, widths 40, 40, 30. After two children x is 100, and 100 + 30 > 100 starts a
            // second row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpace;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpace;
            // x includes a trailing space after each child, so that space is taken off before
            // comparing with the widest row.
            width = Math.max(width, x - horizontalSpace);
            rowHeight = Math.max(rowHeight, h);
        }
        // The loop adds a row's height only when the next row starts, so the last row is added
        // here. With no children, height stays 0.
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the wrap limit in the view's own coordinates. x starts at the left padding, so
        // this is onMeasure's limit shifted by that padding.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // This is the same wrap rule as onMeasure. x past the left padding means the row
            // already holds a child.
            if (x > getPaddingLeft() && x + w > maxWidth) {
                y += rowHeight + verticalSpace;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
