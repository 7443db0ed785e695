/*
 * getItemOffsets() reserves `size` pixels after each item: to the right in a horizontal list,
 * below it otherwise. onDraw() then paints a rectangle of that size into the gap, using a Paint
 * whose colour is resolved once in the constructor. An orientation equal to
 * LinearLayoutManager.HORIZONTAL means horizontal, and any other value is treated as vertical.
 */
package com.belmedor.base.util.RecyclerUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given thickness (px) and colour after each item of a linear list, across
 * for a vertical list (orientation 1) and upright for a horizontal one (0).
 */
public class RecyclerViewLinearDividerNew extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public RecyclerViewLinearDividerNew(Context context, int orientation, int size, int colorRes) {
        this.orientation = orientation;
        this.size = size;
        // `colorRes` must be a colour resource id; it is turned into a colour value here, once.
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Only the right edge is padded. With size 2 every item, the last one included, gets 2
            // px of space on its right.
            outRect.set(0, 0, size, 0);
        } else {
            // Only the bottom edge is padded, so the last item also gets a gap below it.
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Loops only over the child views currently attached, so dividers are drawn for the items
        // on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Fills from the child's right edge to right + size, over the child's full height:
                // exactly the gap reserved in getItemOffsets().
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                // Fills from the child's bottom edge to bottom + size, across the child's width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
