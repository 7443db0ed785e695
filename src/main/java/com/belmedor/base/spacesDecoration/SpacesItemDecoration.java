/*
 * Gives each RecyclerView item a top gap of space pixels, except the item at layout position 0, so
 * gaps fall only between items.
 */
package com.belmedor.base.spacesDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        // Layout position, not adapter position, decides which item is first.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = 0;
        }
    }
}
