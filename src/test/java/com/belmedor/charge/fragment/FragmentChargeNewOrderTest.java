/*
 * Checks the charge orders fragment, hosted in a bare FragmentActivity by host(), against answers
 * for the order list request. With two orders, it checks the row texts and that tapping a row
 * opens ChargeOrderDetailActivity with that order's id. With an empty list, it checks that the
 * list is hidden and that the empty-orders tip and the refresh button are shown. Each test must
 * register its answer before calling host(), because the fragment requests the list once it is
 * committed.
 */
package com.belmedor.charge.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belmedor.charge.ChargeBackend;
import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The charge tab of "my orders": the user's orders, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FragmentChargeNewOrderTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    /**
     * commitNow attaches the fragment synchronously, so its views can be looked up as soon as this
     * returns.
     */
    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FragmentChargeNewOrder()).commitNow();
        return activity;
    }

    @Test
    public void listsTheOrdersAndOpensTheTappedOne() throws Exception {
        backend.answer("GET", "appapi/order/list", "[{\"id\":\"O1\",\"insTime\":\"2024-05-01 10:00\",\"price\":1500,\"payAmount\":0,\"status\":0},"
                + "{\"id\":\"O2\",\"insTime\":\"2024-05-02 11:00\",\"price\":900,\"payAmount\":800,\"status\":1}]");
        FragmentActivity activity = host();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        // The adapter count includes the pull-to-refresh header, so subtracting the header views
        // leaves the two orders answered.
        ChargeBackend.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 2);

        // populateItems makes the ListView create its row views, which getChildAt then reads.
        shadowOf(list).populateItems();
        View first = list.getChildAt(1); // row 0 is the refresh header
        assertEquals("订单编号:O1", ((TextView) first.findViewById(R.id.tv_order_no)).getText().toString());
        // Amounts are in cents: O1's price of 1500 shows as ¥15.00 while its payAmount is 0, and
        // status 0 shows the unpaid label.
        assertEquals("¥15.00", ((TextView) first.findViewById(R.id.tv_order_money)).getText().toString());
        assertEquals("未支付", ((TextView) first.findViewById(R.id.tv_order_type)).getText().toString());
        // O2 shows ¥8.00 from its payAmount of 800, not from its price of 900.
        assertEquals("¥8.00", ((TextView) list.getChildAt(2).findViewById(R.id.tv_order_money)).getText().toString());

        // Position 2 counts the header as 0, so this taps O2, whose id goes out as the orderNo
        // extra.
        shadowOf(list).performItemClick(2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O2", next.getStringExtra("orderNo"));
    }

    @Test
    public void noOrdersShowsTheEmptyView() throws Exception {
        backend.answer("GET", "appapi/order/list", "[]");
        FragmentActivity activity = host();
        View listView = activity.findViewById(R.id.pull_refresh_listView);
        // An empty array hides the list, so waiting for GONE marks that the answer was handled.
        ChargeBackend.await(() -> listView.getVisibility() == View.GONE);
        assertEquals(activity.getString(com.belmedor.base.R.string.get_data_null_tips_order),
                ((TextView) activity.findViewById(com.belmedor.base.R.id.tips_view)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(com.belmedor.base.R.id.refresh_btn).getVisibility());
    }
}
