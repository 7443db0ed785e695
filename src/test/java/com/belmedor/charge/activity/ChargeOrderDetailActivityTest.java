/*
 * Opens the charge order detail for order O1 and checks paying it. setUp caches a city charge
 * service with pay types 1,2,3 and serves an unpaid order of 1500, the app config and a successful
 * pay reply. The tests cover three cases: a 2000 balance pays and reloads, a 1000 balance sends
 * nothing, and a coupon plus points reaching 0.00 pays with no dialog or balance request.
 */
package com.belmedor.charge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.util.Contects;
import com.belmedor.charge.ChargeBackend;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.CacheUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tmkj.library_application.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The charge order screen as a tapped order or a push opens it: the order, its payment and deductions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChargeOrderDetailActivityTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    /**
     * The rule's before() has already run, so the folder exists when answers are written here.
     */
    @Before
    public void setUp() throws Exception {
        // The city's charge service offers balance payment, so the balance is fetched before paying.
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey,
                "[{\"type\":\"charge\",\"serviceName\":\"充电\",\"payType\":\"1,2,3\"}]");
        // price 1500 equals elecPrice 1000 plus serviceFee 500 and is expected as 15.00元.
        backend.answer("GET", "appapi/order/info/O1", "{\"id\":\"O1\",\"stationName\":\"星沙充电站\",\"chargerName\":\"1号桩\","
                        + "\"status\":0,\"price\":1500,\"elecPrice\":1000,\"serviceFee\":500,\"useTicket\":true,\"payLogDeduction\":[]}")
                .answer("GET", "public/appapi/dictinfo", "[{\"fieldType\":0,\"enableState\":1},{\"fieldType\":1,\"enableState\":1}]")
                .answer("POST", "appapi/pay", "{\"payReturn\":{\"success\":true}}");
    }

    /**
     * Waits until jf_layout turns visible, which these tests take as the sign that the order and
     * config answers have been applied.
     */
    private ChargeOrderDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeOrderDetailActivity.class)
                .putExtra("orderNo", "O1");
        ChargeOrderDetailActivity activity = Robolectric.buildActivity(ChargeOrderDetailActivity.class, intent).setup().get();
        ChargeBackend.await(() -> activity.findViewById(R.id.jf_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Also requires pay_btn, so that some other dialog showing at that moment is not taken for the
     * pay dialog.
     */
    private static Dialog awaitPayDialog() throws Exception {
        ChargeBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.pay_btn) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void unpaidOrderIsPaidFromTheBalanceAndReloaded() throws Exception {
        // A balance of 2000 covers the 1500 order, so the balance payment goes through.
        backend.answer("GET", "account/amount", "{\"balance\":2000}");
        ChargeOrderDetailActivity activity = open();
        assertEquals("星沙充电站", text(activity, R.id.tv_station_name));
        assertEquals("未支付", text(activity, R.id.tv_order_type));
        assertEquals("15.00元", text(activity, R.id.tv_true_pay_money));
        // The app config turns on the coupon row as well.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dk_layout).getVisibility());

        activity.findViewById(R.id.tv_pay).performClick();
        Dialog payDialog = awaitPayDialog();
        payDialog.findViewById(com.belmedor.base.R.id.balance_pay_rb).performClick();
        // balance_pay_rb is clicked before pay_btn; the body then reports payType 3 and integral
        // 0, meaning no points.
        payDialog.findViewById(com.belmedor.base.R.id.pay_btn).performClick();

        ChargeBackend.await(() -> !backend.requests("POST", "appapi/pay").isEmpty());
        JsonObject body = JsonParser.parseString(backend.requests("POST", "appapi/pay").get(0).body).getAsJsonObject();
        assertEquals("O1", body.get("orderId").getAsString());
        assertEquals("3", body.get("payType").getAsString());
        assertEquals(1, body.get("orderType").getAsInt());
        assertEquals(0, body.get("integral").getAsInt());

        // After the "processing" pause the order is loaded again.
        Thread.sleep(300);
        // The sleep lets real time pass, and idleFor advances the main looper clock by three
        // seconds so tasks posted with a delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Two info requests are expected: one from opening and one from the reload after paying.
        ChargeBackend.await(() -> backend.requests("GET", "appapi/order/info/O1").size() == 2
                && "订单支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void balanceShortOfTheAmountSendsNoPayment() throws Exception {
        // 1000 is short of the 1500 order.
        backend.answer("GET", "account/amount", "{\"balance\":1000}");
        ChargeOrderDetailActivity activity = open();

        activity.findViewById(R.id.tv_pay).performClick();
        Dialog payDialog = awaitPayDialog();
        payDialog.findViewById(com.belmedor.base.R.id.balance_pay_rb).performClick();
        payDialog.findViewById(com.belmedor.base.R.id.pay_btn).performClick();

        // The toast is checked right after the tap with no await, so the refusal happens before
        // any request.
        assertEquals("当前余额无法完成支付", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "appapi/pay").isEmpty());
    }

    @Test
    public void couponAndPointsLowerTheAmountDownToZeroWhichPaysWithoutAsking() throws Exception {
        // No account/amount answer is set; the last assertion expects that request is never sent.
        ChargeOrderDetailActivity activity = open();

        activity.findViewById(R.id.dk_layout).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckSelectChargeCouponActivity.class.getName(), picker.getComponent().getClassName());
        // Trace: 1500 less the coupon's 300 gives 1200, expected as ￥12.00元.
        CouponModel coupon = new Gson().fromJson("{\"ticketCode\":\"T9\",\"ticketAmount\":300}", CouponModel.class);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("couponmodel", coupon));
        assertEquals("￥12.00元", text(activity, R.id.tv_true_pay_money));

        activity.findViewById(R.id.jf_layout).performClick();
        Intent points = shadowOf(activity).getNextStartedActivity();
        // The points picker receives the amount left after the coupon, 12.00, as a string.
        assertEquals("12.00", points.getStringExtra("money"));
        // The 1500 points exceed 12.00, so the amount is expected at 0.00 along with a warning
        // toast.
        shadowOf(activity).receiveResult(points, Activity.RESULT_OK, new Intent().putExtra("jifennumber", 1500));
        assertEquals("￥0.00元", text(activity, R.id.tv_true_pay_money));
        assertEquals("您抵扣的金额大于需支付的金额，请确认!", ShadowToast.getTextOfLatestToast());

        // With 0.00 left, the tap sends the POST straight away, with coupon T9, 1500 points and
        // payType 3.
        activity.findViewById(R.id.tv_pay).performClick();
        ChargeBackend.await(() -> !backend.requests("POST", "appapi/pay").isEmpty());
        JsonObject body = JsonParser.parseString(backend.requests("POST", "appapi/pay").get(0).body).getAsJsonObject();
        assertEquals("3", body.get("payType").getAsString());
        assertEquals("T9", body.get("couponsNo").getAsString());
        assertEquals(1500, body.get("integral").getAsInt());
        assertTrue(backend.requests("GET", "account/amount").isEmpty());
    }
}
