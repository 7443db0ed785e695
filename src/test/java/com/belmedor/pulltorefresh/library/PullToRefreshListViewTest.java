/*
 * Checks the pull-to-refresh list by feeding it raw touch gestures through dispatchTouchEvent and
 * recording which refresh callbacks fire, in order, in the shared events list. The first test runs
 * a fixed series of pulls, with one onRefreshComplete between them, and compares the whole
 * recorded sequence at the end. The second checks that a header row shifts adapter items by one
 * position.
 */
package com.belmedor.pulltorefresh.library;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Pulling a list down past the trigger distance asks for a refresh; a short pull doesn't. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
    /**
     * Holds the callback names in the order they fire. JUnit builds a new instance for each test,
     * so entries never carry over between tests.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Sends down, two moves and up, all with the same downTime t, so the view sees a single
     * gesture. Distance is in pixels, and a negative value pulls upward. Example with distance
     * 100: y goes 10, then 60, then 110, and the finger lifts at 110.
     */
    private void pull(PullToRefreshListView view, float distance) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 10 + distance / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }

    @Test
    public void pullDownAsksForARefreshUntilItCompletes() {
        PullToRefreshListView view = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        view.setMode(PullToRefreshBase.Mode.BOTH);
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                events.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                events.add("up");
            }
        });
        // Pull lengths below are written in dp and multiplied by density to get pixels, so the
        // trigger distance is hit the same way on any screen density.
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        // The final assertion shows that this 20 dp pull adds no event, because it stays short of
        // the trigger.
        pull(view, 20 * density);
        pull(view, 100 * density);
        // This second long pull comes while the first refresh is still running, and it must add
        // nothing. Only after onRefreshComplete does the upward pull record "up".
        pull(view, 100 * density);
        view.onRefreshComplete();
        pull(view, -100 * density);

        assertEquals("[down, up]", events.toString());
    }

    @Test
    public void itemsStartAfterTheHeaderRow() {
        PullToRefreshListView view = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        // The list's header row sits at position 0, which is why the first adapter item is
        // expected at position 1.
        view.setAdapter(new android.widget.ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new String[]{"first", "second"}));
        // Callers take the tapped item as adapter.getItem(position - 1).
        assertEquals("first", view.getRefreshableView().getItemAtPosition(1));
    }
}
