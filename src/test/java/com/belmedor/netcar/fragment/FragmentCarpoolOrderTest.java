/*
 * Opens the car pool order list in base's toolbar host for the unpaid status and checks an unpaid
 * order's row. The status travels in a Bundle under "args", and the fragment fetches that page.
 * The row is built from the adapter, shows its unpaid actions, and its cancel button raises a
 * confirmation dialog.
 */
package com.belmedor.netcar.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My car pool orders: an unpaid order's row. */
public class FragmentCarpoolOrderTest extends NetcarTestSupport {

    @Test
    public void anUnpaidOrderCanBeCancelled() throws Exception {
        answer("GET", "/orders/page/status", "{\"list\":[{\"id\":\"O1\",\"status\":1,\"lineType\":1,\"buyType\":\"time\","
                + "\"upStation\":\"火车站\",\"downStation\":\"神农城\"}]}");

        // As my orders show the 待付款 tab.
        Bundle args = new Bundle();
        // Status 1 selects the unpaid tab and matches the stubbed order's status 1.
        args.putInt("status", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuppetFragmentContainerActivityByToolBar.class);
        intent.putExtra("className", FragmentCarpoolOrder.class.getName());
        intent.putExtra("args", args);
        PuppetFragmentContainerActivityByToolBar host = Robolectric.buildActivity(PuppetFragmentContainerActivityByToolBar.class, intent).setup().get();
        await("/orders/page/status");

        ListView orders = ((PullToRefreshListView) host.findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        // The row is made directly from the adapter at the first position after the
        // pull-to-refresh headers, so no layout pass is needed.
        View row = orders.getAdapter().getView(orders.getHeaderViewsCount(), null, orders);
        assertEquals(View.VISIBLE, row.findViewById(R.id.pay_no_layout).getVisibility());
        row.findViewById(R.id.tv_cancle_order).performClick();
        // The dialog's positive button is found but not pressed, so the test ends at the
        // confirmation.
        inDialog(com.belmedor.base.R.id.btn_pos);
    }
}
