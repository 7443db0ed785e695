/*
 * Supplies a plain ScrollView as the refreshable view and judges both pull ends from its vertical
 * scroll offset and the height of its first child.
 */
package com.belmedor.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/** A ScrollView that can be pulled to refresh; its content is given as the layout's child. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scroll = getRefreshableView();
        View child = scroll.getChildAt(0);
        // With no child, the end always counts as reached. A 1500-high child in a 600-high view
        // reaches the end at scrollY 900. A child shorter than the view gives a negative limit, so
        // any offset counts.
        return child == null || scroll.getScrollY() >= child.getHeight() - scroll.getHeight();
    }
}
