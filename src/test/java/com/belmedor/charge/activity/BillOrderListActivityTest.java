/*
 * Loads one invoiceable order, ticks it, then leaves the screen and comes back. The reloaded list
 * must show zero ticked orders, and the add-invoice button must then start nothing.
 */
package com.belmedor.charge.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.ChargeBackend;
import com.belmedor.chargenew.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The orders to invoice: the ticked ones go to the invoice form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BillOrderListActivityTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    @Test
    public void anOrderTickedBeforeTheListReloadedIsNotInvoiced() throws Exception {
        // A single order, O1, so both the list size and the ticked count can be checked against 1.
        backend.answer("GET", "appapi/order/list/invoice", "[{\"id\":\"O1\",\"payAmount\":1500,\"stationName\":\"星沙充电站\"}]");
        ActivityController<BillOrderListActivity> orders = Robolectric.buildActivity(BillOrderListActivity.class).setup();
        BillOrderListActivity activity = orders.get();
        ListView list = activity.findViewById(R.id.bill_header_list);
        ChargeBackend.await(() -> list.getAdapter().getCount() == 1);
        // A null view is enough because the click reaches the list's item click listener by
        // position.
        list.performItemClick(null, 0, 0);
        TextView count = activity.findViewById(R.id.tv_order_num);
        ChargeBackend.await(() -> "1".equals(count.getText().toString()));

        // away and back: the list reloads with no order ticked
        orders.pause().stop().restart().start().resume();
        ChargeBackend.await(() -> "0".equals(count.getText().toString()));
        activity.findViewById(R.id.btn_add_bill_header).performClick();
        // getNextStartedActivity returns null when nothing was started, so the invoice form was
        // not opened with the old tick.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
