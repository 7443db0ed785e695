package com.belmedor.base.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid layout manager for a RecyclerView that sits inside a scrolling parent and shows all rows. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
