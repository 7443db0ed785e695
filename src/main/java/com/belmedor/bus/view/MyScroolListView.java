/*
 * A ListView meant to sit inside another scrolling parent. From each gesture's movement since the
 * finger went down, it decides whether the parent may take over the touch stream, and it measures
 * itself tall enough to show every row.
 */
package com.belmedor.bus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyScroolListView extends ListView {

    /**
     * Screen coordinates of the last ACTION_DOWN; every ACTION_MOVE measures its displacement from
     * this point, not from the previous move.
     */
    private float downRawX;
    private float downRawY;

    public MyScroolListView(Context context) {
        super(context);
    }

    public MyScroolListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScroolListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs before the list's own touch handling: it only toggles the parent's interception flag
     * and always passes the event on to the default dispatch. Moves that are more horizontal than
     * vertical leave the flag as it was.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                float moveRawX = event.getRawX();
                float moveRawY = event.getRawY();

                float deltaX = moveRawX - downRawX;
                float deltaY = moveRawY - downRawY;

                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);

                // 1.通过位移量的对比，判断是水平（x轴）滑动还是垂直（y轴）滑动
                // 2.y轴：已经滑动到头，判断是否可以继续滑，如果不能，就把touch事件还给父view；如果能，就把touch事件交给子view
                if (absY > absX) {
                    // y轴拖动
                    // 手指向下滑动，listview到顶部了，还想往下滑，touch事件还给父view
                    if (deltaY > 1 && !canScrollVertically(-1)) {
                        // Example: down at y=100, then a move to y=140 with little x change, gives
                        // deltaY=40; if the list cannot scroll up any further, the parent is
                        // allowed to intercept and scroll instead.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // 手指向上滑动，listview到底部了，还想往上滑，touch事件还给父view
                    else if (deltaY < 0 && !canScrollVertically(1)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // listview没到顶部，不想往下拉或者listview没到底部，不想往上滑
                    else {
                        // 告诉父控件，不要拦截他的事件，listview自己会处理
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The AT_MOST spec lets the list ask for every row's height. The size is shifted right by
        // two because MeasureSpec keeps the mode in the top two bits, and a larger size would
        // overwrite the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
