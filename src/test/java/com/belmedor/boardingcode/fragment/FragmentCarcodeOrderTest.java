/*
 * Tests the ride-code order tab in a bare AppCompatActivity. It loads orders from
 * /fusions/getCustomerInfo starting at page 1 and lists them in a pull-to-refresh list. Tapping a
 * paid order opens CarcodeOderDetailActivity with that order passed as the serializable extra
 * "bean".
 */
package com.belmedor.boardingcode.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belmedor.boardingcode.BackendRule;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.activity.CarcodeOderDetailActivity;
import com.belmedor.boardingcode.model.CarcodeOrderBean;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ride-code order tab: the served orders are listed and a paid one opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FragmentCarcodeOrderTest {
    /**
     * Serves the order list and records the query string that was sent.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheOrdersAndOpensAPaidOne() throws Exception {
        // The first order is paid, tradeType 13, with TRADEFARE 150, ORDERMONEY 200 and line K1.
        // The second is unpaid with no line.
        backend.answer("GET", "/fusions/getCustomerInfo", "[{\"ID\":\"1\",\"PAYSTATE\":\"已支付\",\"TRADETIME\":\"2026-12-01 08:00\","
                + "\"TRADEFARE\":150,\"ORDERMONEY\":200,\"LINECODE\":\"K1\",\"tradeType\":13},"
                + "{\"ID\":\"2\",\"PAYSTATE\":\"未支付\",\"TRADETIME\":\"2026-12-02 09:00\",\"TRADEFARE\":200,\"ORDERMONEY\":200,\"tradeType\":0}]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its list exists for the findViewById on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentCarcodeOrder()).commitNow();
        ListView list = ((PullToRefreshListView) host.findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        BackendRule.await(() -> list.getCount() - list.getHeaderViewsCount() == 2);

        // Only the first query parameter is checked: the tab starts at page index 1.
        assertEquals("pageIndex=1", backend.request("/fusions/getCustomerInfo").query.split("&")[0]);
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The title is derived from tradeType 13, not sent as text.
        assertEquals("刷脸乘车", ((TextView) row.findViewById(R.id.tv_order_title)).getText().toString());
        // The amount shown is TRADEFARE 150 divided by 100, giving 1.50, not ORDERMONEY.
        assertEquals("1.50", ((TextView) row.findViewById(R.id.tv_order_money)).getText().toString());

        // The list's first row is the pull-to-refresh header.
        list.performItemClick(row, 1, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CarcodeOderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The bean passed on carries LINECODE K1 from the tapped row.
        assertEquals("K1", ((CarcodeOrderBean) detail.getSerializableExtra("bean")).getLineCode());
    }
}
