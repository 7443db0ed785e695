/*
 * Tests the ride-code service screen. It loads the deposit rule, the user's paid deposit and the
 * account balance from the server, then shows either the open-service button or the start button.
 * Pressing start compares the balance with lowestAmount. A balance that covers it finishes the
 * screen into ScanCodeRideActivity; a lower one shows a dialog that asks for a recharge. Amounts
 * arrive in hundredths and are shown divided by 100.
 */
package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.BackendRule;
import com.belmedor.boardingcode.R;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The ride-code service screen: its state from the server, and "start" checked against the deposit limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OpenAndCloseServiceActivityTest {
    /**
     * Each test adds its own stubs for the deposit amount and the balance, on top of the shared
     * rule stub set in setUp.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        // The screen reads the user from the app cache; this user is id u1 with faceState 0.
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\",\"faceState\":0}", UserModel.class));
        // certifiedAmount 2000 is shown as the 20.00元 deposit to pay, and lowestAmount 1000 as the
        // 10.00元 limit in the recharge dialog.
        backend.answer("GET", "/account/deposit/service/carcode", "{\"certifiedAmount\":2000,\"lowestAmount\":1000}");
    }

    /**
     * Stubs the balance, builds the screen with the given type extra and waits until at least two
     * requests have been recorded. The tests pass 1 in the not-opened case and 2 in the opened
     * ones.
     */
    private OpenAndCloseServiceActivity open(int type, String balance) throws Exception {
        backend.answer("GET", "/account/amount", "{\"balance\":" + balance + "}");
        OpenAndCloseServiceActivity activity = Robolectric.buildActivity(OpenAndCloseServiceActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        BackendRule.await(() -> backend.requests().size() >= 2);
        return activity;
    }

    @Test
    public void notOpenedShowsTheDepositToPay() throws Exception {
        // A paid deposit of 0 leaves the service not opened, so the deposit to pay is shown
        // instead of the start button.
        backend.answer("GET", "/account/deposit/carcode/amount", "{\"amount\":0}");
        OpenAndCloseServiceActivity activity = open(1, "0");
        TextView money = activity.findViewById(R.id.tv_money);
        BackendRule.await(() -> money.getText().toString().startsWith("需缴纳"));

        // certifiedAmount 2000 divided by 100 gives the 20.00 in this text.
        assertEquals("需缴纳20.00元保证金", money.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_open_service).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_start_use).getVisibility());
    }

    @Test
    public void openedServiceStartsTheRideCodeWhenTheBalanceCoversTheLimit() throws Exception {
        // A paid deposit of 2000 equals certifiedAmount, and the screen then offers the start
        // button.
        backend.answer("GET", "/account/deposit/carcode/amount", "{\"amount\":2000}");
        // A balance of 5000 is at least lowestAmount 1000, so start is allowed.
        OpenAndCloseServiceActivity activity = open(2, "5000");
        View start = activity.findViewById(R.id.btn_start_use);
        BackendRule.await(() -> start.getVisibility() == View.VISIBLE);

        start.performClick();
        // The screen finishes as it starts the ride code, and that may happen after an
        // asynchronous step, so the test waits for it.
        BackendRule.await(() -> activity.isFinishing());
        assertEquals(ScanCodeRideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceBelowTheLimitAsksForARecharge() throws Exception {
        backend.answer("GET", "/account/deposit/carcode/amount", "{\"amount\":2000}");
        // A balance of 500 is below lowestAmount 1000.
        OpenAndCloseServiceActivity activity = open(2, "500");
        View start = activity.findViewById(R.id.btn_start_use);
        BackendRule.await(() -> start.getVisibility() == View.VISIBLE);

        start.performClick();
        BackendRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg);
        // The 10.00元 in the message is lowestAmount 1000 divided by 100.
        assertEquals("因账户余额不满足最低限额10.00元，暂不能使用乘车码服务，请先去充值", message.getText().toString());
        assertTrue(!activity.isFinishing());
        // Neither finishing nor a started activity: the dialog is the only effect of a failed
        // start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
