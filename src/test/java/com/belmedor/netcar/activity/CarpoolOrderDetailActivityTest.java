/*
 * Drives a paid car pool order from its detail screen to a one-day refund against the stubbed
 * backend. Every endpoint is stubbed before any activity is built, because the screens start
 * requesting during setup. The detail activity loads the order and its refundable days, and its
 * return button starts the refund activity with those days in the "data" extra. That intent is
 * replayed to build the refund screen. The refund screen posts a preview, lists reasons from the
 * dictionary endpoint and posts the refund with the picked reason.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.Backend;

/** A car pool order: its detail and refundable days, then refunding a picked day. */
public class CarpoolOrderDetailActivityTest extends NetcarTestSupport {

    @Test
    public void refundableDayIsRefundedWithThePickedReason() throws Exception {
        // Both amounts are in cents, and status 3 with payType 1 describes a paid order; two days
        // were bought.
        answer("GET", "/orders/O1", "{\"id\":\"O1\",\"orderTime\":\"2030-05-01 10:00:00\",\"buyDates\":\"2030-05-06,2030-05-07\","
                + "\"personCount\":\"1\",\"buyType\":\"time\",\"upStation\":\"火车站\",\"downStation\":\"神农城\",\"orderAmount\":1600,"
                + "\"payAmount\":1600,\"refundAmount\":0,\"serviceAmount\":0,\"payType\":1,\"status\":3,\"lineType\":1}");
        // Only one of the two bought days comes back as refundable, so exactly one day should
        // reach the refund screen.
        answer("POST", "/orders/carpool/refundTicketStatus/O1", "[\"2030-05-07\"]");
        // The preview shows realRefundAmount, which is the paid share minus the premium (800 - 50
        // = 750).
        answer("POST", "/orders/carpool/refundTicketDetails", "{\"realRefundAmount\":750,\"sumPayAmountToRefund\":800,"
                + "\"premiumAmount\":50,\"refundTicketSize\":1}");
        // Two reasons come from the dictionary endpoint; their order decides which one list
        // position 1 picks.
        answerAt("GET", "/gatewayServer/dictionaries/dictinfo/data/select", "[{\"fieldName\":\"行程有变\"},{\"fieldName\":\"不想去了\"}]");
        answer("POST", "/orders/carpool/refundByDay", "{}");

        // As the order list opens a car pool order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolOrderDetailActivity.class);
        intent.putExtra("orderId", "O1");
        ActivityController<CarpoolOrderDetailActivity> controller = Robolectric.buildActivity(CarpoolOrderDetailActivity.class, intent).setup();
        CarpoolOrderDetailActivity detail = controller.get();
        // The status, price and refund button are checked only after the refundable-days request
        // has been seen.
        await("/orders/carpool/refundTicketStatus/O1");
        assertEquals("已支付", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString());
        // payAmount 1600 shows as ¥16.00, i.e. the cents are divided by 100 and shown with two
        // decimals.
        assertEquals("¥16.00", ((TextView) detail.findViewById(R.id.tv_order_pay_price)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_return_layout).getVisibility());

        // The refundable day comes picked; the refund screen gets it.
        detail.findViewById(R.id.btn_return_layout).performClick();
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals(CarpoolOrderReturnTicketActivity.class.getName(), refund.getComponent().getClassName());
        // The "data" extra is a serializable list holding just the one refundable day from the
        // status answer.
        assertEquals(1, ((List<?>) refund.getSerializableExtra("data")).size());
        // The detail screen's lifecycle is closed so that only the refund screen is live for the
        // rest of the test.
        controller.pause().stop().destroy();

        CarpoolOrderReturnTicketActivity ticket = Robolectric.buildActivity(CarpoolOrderReturnTicketActivity.class, refund).setup().get();
        // The preview request carries the day handed over in the intent, inside a refundDates
        // array.
        Backend.Request preview = await("/orders/carpool/refundTicketDetails");
        assertTrue(preview.body, preview.body.contains("\"refundDates\":[\"2030-05-07\"]"));
        // The shown refund is realRefundAmount 750 as ¥7.50, not the 800 paid share.
        assertEquals("¥7.50", ((TextView) ticket.findViewById(R.id.tv_order_return_price)).getText().toString());
        // The reason list fills after setup from the dictionary stub, so the test polls until both
        // entries are listed.
        until(() -> ((ListView) ticket.findViewById(R.id.return_listview)).getCount() == 2);

        ListView reasons = ticket.findViewById(R.id.return_listview);
        // Position 1 picks the second reason, which the refund body must then carry.
        reasons.performItemClick(null, 1, 1);
        ticket.findViewById(R.id.sure_btn_layout).performClick();
        Backend.Request done = await("/orders/carpool/refundByDay");
        // The refund body names the reason picked above, by its dictionary fieldName.
        assertTrue(done.body, done.body.contains("\"reason\":\"不想去了\""));
        // A successful refund toasts and closes the refund screen.
        assertEquals("退票成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ticket.isFinishing());
    }
}
