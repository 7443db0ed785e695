/*
 * Checks the charter order detail screen, opened with an orderId extra, against answers written
 * through NetcarTestSupport. A paid order shows its paid state, pay price, joined vehicle model
 * names and a cancel action. Confirming the cancel dialog posts a refund for the order, and the
 * detail is then requested a second time. A pending order shows the pay bar with its origin price,
 * and paying posts a continue-pay request naming the order.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/** Charter orders: a paid one's detail, then cancelling it; a pending one's pay bar. */
public class BusinessCharterOrderDetailActivityTest extends NetcarTestSupport {

    @Test
    public void paidOrderIsShownAndCancelled() throws Exception {
        answer("GET", "/orders/B1", "{\"id\":\"B1\",\"orderTime\":\"2030-05-01 10:00:00\",\"startTime\":\"2030-05-06 08:00\","
                + "\"upName\":\"火车站\",\"downName\":\"神农城\",\"distance\":12300,\"originPrice\":30000,\"payPrice\":28000,"
                + "\"contacts\":\"张三\",\"contactPhone\":\"13800000000\",\"payType\":1,\"status\":3,"
                + "\"detailList\":[{\"modelName\":\"七座商务车\"},{\"modelName\":\"大巴\"}]}");
        // The refund answer must be in place before the click, because the request goes out as
        // soon as the dialog is confirmed.
        answer("POST", "/biz/order/refund", "{}");

        // As the charter order list opens an order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCharterOrderDetailActivity.class);
        intent.putExtra("orderId", "B1");
        BusinessCharterOrderDetailActivity activity = Robolectric.buildActivity(BusinessCharterOrderDetailActivity.class, intent).setup().get();
        // await returns only after the detail request was seen and the looper was idled, so the
        // views have been filled.
        await("/orders/B1");

        assertEquals("已支付", ((TextView) activity.findViewById(R.id.tv_order_type)).getText().toString());
        // The payPrice of 28000 cents shows as ￥280.00; the originPrice of 30000 is not used here.
        assertEquals("￥280.00", ((TextView) activity.findViewById(R.id.tv_yu_money)).getText().toString());
        // The model names in detailList are joined with a comma, in list order.
        assertEquals("七座商务车,大巴", ((TextView) activity.findViewById(R.id.tv_car_type)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_cancle_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout).getVisibility());

        activity.findViewById(R.id.tv_cancle_pay).performClick();
        // btn_pos is the confirm button of the dialog that the cancel tap opens; inDialog finds it
        // in the newest shown dialog that holds it.
        inDialog(com.belmedor.base.R.id.btn_pos).performClick();
        Backend.Request cancel = await("/biz/order/refund");
        // The refund body carries only the order id.
        assertEquals("{\"orderId\":\"B1\"}", cancel.body);
        // The order is loaded again for its new state.
        until(() -> backend.requests().stream().filter(r -> r.path.endsWith("/orders/B1")).count() == 2);
    }

    @Test
    public void pendingOrderShowsThePayBar() throws Exception {
        answer("GET", "/orders/B2", "{\"id\":\"B2\",\"originPrice\":30000,\"payType\":3,\"status\":1,\"detailList\":[]}");
        answer("POST", "/biz/order/orderContinuePay", "{\"payReturn\":{\"success\":true}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCharterOrderDetailActivity.class);
        intent.putExtra("orderId", "B2");
        BusinessCharterOrderDetailActivity activity = Robolectric.buildActivity(BusinessCharterOrderDetailActivity.class, intent).setup().get();
        await("/orders/B2");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_layout).getVisibility());
        // For this pending order, the origin price of 30000 cents shows as ￥300.00 in the pay bar.
        assertEquals("￥300.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        activity.findViewById(R.id.tv_pay).performClick();
        assertTrue(await("/biz/order/orderContinuePay").body.contains("B2"));
    }
}
