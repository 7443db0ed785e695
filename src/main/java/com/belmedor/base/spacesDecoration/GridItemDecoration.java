package com.belmedor.base.spacesDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each of spanCount columns equal width while leaving no gap on the outer edges and a full
 * spacing between neighbouring columns. Items in every row after the first get spacing above them.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // item position
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //三步解决
        // 1. set item left right spacing
        int left = (spacing * (childAdapterPosition % spanCount)) / spanCount;
        // With spacing 10 and spanCount 3, the columns get left/right 0/7, 3/4 and 6/0. Each inner
        // gap adds up to 10 (7+3, 4+6).
        int right = spacing - ((spacing * ((childAdapterPosition % spanCount) + 1)) / spanCount);
        outRect.left = left;
        outRect.right = right;
        // 2. set item top spacing on second row(grid item)
        if (childAdapterPosition >= spanCount) outRect.top = spacing;
        // 3. set item NOT top spacing on first row(grid item)
    }
}
