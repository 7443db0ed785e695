/*
 * Tests the pay screen opened with fromType 3 for an NFC card. open seeds the cached city list,
 * stubs the account balance, waits for the balance option to show it and selects that option. The
 * pay button then posts the amount in hundredths with the card number and apduData to
 * /fusions/nfcAccRecharge. On an answer it finishes with result code Contects.nfcBindRequestCode
 * and the order in the result intent; with too little balance it only shows a toast.
 */
package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.BackendRule;
import com.belmedor.boardingcode.R;
import com.belmedor.library.util.utils.CacheUtils;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The NFC card's pay screen (fromType 3): a tile paid from the account balance returns the paid order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ToRechargeActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The balance is in hundredths. The radio text must show it divided by 100 to two decimals, so
     * 5000 is awaited as ¥50.00, which means the balance request has been answered.
     */
    private ToRechargeActivity open(long balance) throws Exception {
        // Seeds the cached city list, before the screen is built, with one nfc entry whose
        // payTypes is 3.
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey,
                "[{\"tabCode\":\"nfc\",\"payTypes\":\"3\"}]");
        backend.answer("GET", "/account/amount", "{\"balance\":" + balance + "}");
        Intent start = new Intent().putExtra("fromType", 3).putExtra("cardNo", "3104000012345678").putExtra("apduData", "abcd9000");
        ToRechargeActivity activity = Robolectric.buildActivity(ToRechargeActivity.class, start).setup().get();
        RadioButton balanceRadio = activity.findViewById(R.id.balance_pay_rb);
        BackendRule.await(() -> balanceRadio.getText().toString().contains("¥" + String.format("%.2f", balance / 100.0)));
        balanceRadio.performClick();
        return activity;
    }

    @Test
    public void balancePaysTheTileAndReturnsTheOrder() throws Exception {
        // The answer's MONEY and ORDERNO are handed back in the result intent as payMoney and
        // ORDERNO.
        backend.answer("POST", "/fusions/nfcAccRecharge", "{\"Data\":{\"MONEY\":\"2000\",\"SERNO\":\"SN1\",\"ORDERNO\":\"OR1\"}}");
        ToRechargeActivity activity = open(5000);

        // No amount is typed, so the preselected tile's value is used. The body below shows it as
        // 2000, which is 20.00.
        activity.findViewById(R.id.pay_btn).performClick();
        BackendRule.await(activity::isFinishing);

        String body = backend.request("/fusions/nfcAccRecharge").body;
        assertTrue(body, body.contains("\"amount\":\"2000\"") && body.contains("\"cardNo\":\"3104000012345678\"")
                && body.contains("\"apduData\":\"abcd9000\""));
        // The paid order is reported with Contects.nfcBindRequestCode as the result code, which
        // NFCMainActivity's recharge test feeds back in the same way.
        assertEquals(Contects.nfcBindRequestCode, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2000", result.getStringExtra("payMoney"));
        assertEquals("OR1", result.getStringExtra("ORDERNO"));
    }

    @Test
    public void typedAmountIsSentToTheCent() throws Exception {
        backend.answer("POST", "/fusions/nfcAccRecharge", "{\"Data\":{\"MONEY\":\"1999\",\"SERNO\":\"SN1\",\"ORDERNO\":\"OR1\"}}");
        ToRechargeActivity activity = open(5000);
        EditText input = activity.findViewById(R.id.input_money_view);
        // The field is focused before text is set, as when a user types, and the test then expects
        // the typed amount to be sent instead of the tile's.
        input.requestFocus();
        input.setText("19.99");

        activity.findViewById(R.id.pay_btn).performClick();
        BackendRule.await(activity::isFinishing);

        String body = backend.request("/fusions/nfcAccRecharge").body;
        // The entry 19.99 must arrive as exactly 1999, with no rounding down to 1998.
        assertTrue(body, body.contains("\"amount\":\"1999\""));
    }

    @Test
    public void balanceBelowTheAmountSendsNothing() throws Exception {
        // A balance of 1500 is below the tile's 2000, so paying is refused.
        ToRechargeActivity activity = open(1500);

        activity.findViewById(R.id.pay_btn).performClick();

        assertEquals("余额不足！", ShadowToast.getTextOfLatestToast());
        // The one recorded request is the balance load: no recharge was posted.
        assertEquals(1, backend.requests().size());
    }
}
