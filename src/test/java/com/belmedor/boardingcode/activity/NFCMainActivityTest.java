/*
 * Robolectric tests of the NFC card screen and its recharge record screen, with NfcTestCard
 * shadowing the tag so that a simulated card answers APDUs and keeps a balance. A read tries the
 * city APDU list from /cardOf/getCityApdu in order and shows the card. It then sends the card
 * number, city and the card's answer to /fusions/certValidate, whose CSTATE decides whether
 * recharge is allowed. A recharge takes the paid order from ToRechargeActivity's result and runs
 * the rounds that /fusions/nfcRecharge returns on the card, ending with the before, after and paid
 * amounts shown.
 */
package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.BackendRule;
import com.belmedor.boardingcode.NfcTestCard;
import com.belmedor.boardingcode.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** NFC card read and recharge: the card, the server's checks and the server-driven load rounds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = NfcTestCard.class)
public class NFCMainActivityTest {
    /**
     * Serves the stubbed answers and records every request in order. The recharge test relies on
     * that order to tell the two nfcRecharge rounds apart.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * certValidate answer with a %s slot for CSTATE: "1" gives a rechargeable card and "3" a lost
     * one. Its CITYNO 4120 matches the second city entry, and OPNO OP7 and SCODE S01 reappear in
     * the first recharge round.
     */
    private static final String CARD_CHECK = "{\"RESULT\":\"9000\",\"OUTPUT\":{\"SCODE\":\"S01\",\"OPNO\":\"OP7\","
            + "\"CITYNO\":\"4120\",\"CMTYPE\":\"01\",\"TYPENAME\":\"普通卡\",\"SDATE\":\"20200101\",\"EDATE\":\"20301231\","
            + "\"CSTATE\":\"%s\",\"RECHARGEABLE\":\"0\",\"ISWALLETRECHARGE\":\"1\",\"ISFINISH\":\"0\"}}";

    @Before
    public void setUp() throws Exception {
        // NfcTestCard's state is static, so it is reset before every test. Its first argument is
        // the wallet value the card reports: 5000 is shown as 50.00元.
        NfcTestCard.reset(5000, 1000);
        // The first entry selects an application this card lacks (6A82), so the second is tried.
        backend.answer("GET", "/cardOf/getCityApdu", "{\"RESULT\":\"9000\",\"OUTPUT\":{\"APDULIST\":["
                + "{\"APDU\":\"00A404000B6668956968698095658080,0,00B0950C08\",\"CITYNO\":\"4100\"},"
                + "{\"APDU\":\"00A4040008A000000632010105,0,00B0950C08\",\"CITYNO\":\"4120\"}]}}");
    }

    /**
     * Starts the screen with an empty intent, then delivers the tag as a new intent to the running
     * activity. The read and the server calls finish asynchronously, so callers must await a view
     * before asserting.
     */
    private NFCMainActivity readCard() throws Exception {
        ActivityController<NFCMainActivity> controller = Robolectric.buildActivity(NFCMainActivity.class,
                new Intent()).setup();
        NFCMainActivity activity = controller.get();
        controller.newIntent(NfcTestCard.tagIntent());
        return activity;
    }

    @Test
    public void readsTheCardAndRechargesItThroughTheServersRounds() throws Exception {
        backend.answer("POST", "/fusions/certValidate", String.format(CARD_CHECK, "1"));
        // The same nfcRecharge answer serves both rounds. Its SERNO SN2 and LASTAPDU 01 are what
        // the second round is expected to echo, and its APDUDATA is the command run on the card.
        backend.answer("POST", "/fusions/nfcRecharge", "{\"RESULT\":\"9000\",\"OUTPUT\":{\"SERNO\":\"SN2\",\"STEP\":\"1\","
                + "\"OUTAPDU\":{\"LASTAPDU\":\"01\",\"APDU\":[{\"APDUDATA\":\"805200000B20251215120000AABBCCDD08\",\"DATAFLAG\":\"01\"}]}}}");
        NFCMainActivity activity = readCard();
        TextView cardNo = activity.findViewById(R.id.card_no_view);
        // The card number appears only once the read has completed, so it serves as the signal
        // that the reading has finished.
        BackendRule.await(() -> NfcTestCard.cardNo.equals(cardNo.getText().toString()));

        assertEquals("50.00元", ((TextView) activity.findViewById(R.id.amount_balance_view)).getText().toString());
        assertEquals("普通卡", ((TextView) activity.findViewById(R.id.card_type_view)).getText().toString());
        // The server checks the card with its number, city and the init-for-load answer.
        String check = backend.request("/fusions/certValidate").body;
        assertTrue(check, check.contains("\"appSid\":\"" + NfcTestCard.cardNo + "\"") && check.contains("\"cityNo\":\"4120\"")
                && check.contains("\"apduData\":\"00001388000101001234567" + "8aabbccdd9000\""));

        // The recharge button starts ToRechargeActivity for result. It passes the card number,
        // fromType 3 and the card's apduData.
        activity.findViewById(R.id.to_recharge_btn).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ToRechargeActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(NfcTestCard.cardNo, pay.intent.getStringExtra("cardNo"));
        assertEquals(3, pay.intent.getIntExtra("fromType", 0));

        // The pay screen answers with the paid order; the load then runs on the card.
        Intent paid = new Intent().putExtra("isSuccess", true).putExtra("payMoney", "1000")
                .putExtra("SERNO", "SN1").putExtra("ORDERNO", "OR1").putExtra("apduData", pay.intent.getStringExtra("apduData"));
        // The result code is Contects.nfcBindRequestCode, which is how ToRechargeActivity reports
        // a paid order, not RESULT_OK. The extras give the order SN1 and OR1 and payMoney 1000,
        // and pass the apduData back unchanged.
        shadowOf(activity).receiveResult(pay.intent, Contects.nfcBindRequestCode, paid);
        TextView status = activity.findViewById(R.id.recharge_status_view);
        BackendRule.await(() -> "充值成功".equals(status.getText().toString()));

        // The starting wallet of 5000 plus payMoney 1000 gives 6000 on the card. Divided by 100,
        // that is shown as 60.00元 after, 50.00元 before and 10.00元 recharged.
        assertEquals(6000, NfcTestCard.balance);
        assertEquals("60.00元", ((TextView) activity.findViewById(R.id.recharge_balance_after_view)).getText().toString());
        assertEquals("50.00元", ((TextView) activity.findViewById(R.id.recharge_balance_before_view)).getText().toString());
        assertEquals("10.00元", ((TextView) activity.findViewById(R.id.recharge_money_view)).getText().toString());
        // The title bar's right button opens the recharge record screen.
        activity.findViewById(com.belmedor.base.R.id.right_btn).performClick();
        assertEquals(NFCRechargeRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // First round: the order, the checked card's operator and SAM; second round: the card's answers.
        String first = null, second = null;
        // Requests are scanned in the order they were made. The first nfcRecharge body is the
        // order round and the second is the card-answer round; any later round would overwrite
        // second.
        for (stubs.backend.Backend.Request r : backend.requests()) {
            if (r.path.endsWith("/fusions/nfcRecharge")) {
                if (first == null) first = r.body; else second = r.body;
            }
        }
        // The first round combines btype 7102, the operator and SAM values from the cert check
        // (OP7, S01) and the order and amount from the pay result (OR1, 1000).
        assertTrue(first, first.contains("\"btype\":\"7102\"") && first.contains("\"opno\":\"OP7\"")
                && first.contains("\"scode\":\"S01\"") && first.contains("\"orderno\":\"OR1\"") && first.contains("\"money\":\"1000\""));
        // The second round sends back the card's response data and status word 9000 for the
        // executed APDU, with the serial and last-APDU flag taken from the server's answer.
        assertTrue(second, second.contains("\"retdata\":\"11223344\"") && second.contains("\"apdusw\":\"9000\"")
                && second.contains("\"serno\":\"SN2\"") && second.contains("\"lastapdu\":\"01\""));
    }

    @Test
    public void rechargeRecordReadsTheCardAndListsItsLoads() throws Exception {
        // Started from the NFC screen's "充值记录" (see the first test) with a plain intent.
        Intent records = new Intent();
        // Two trades; each row is built from STIME, reformatted, and SMONEY divided by 100.
        backend.answer("GET", "/cardOf/charge_list_cardNo", "{\"RESULT\":\"9000\",\"OUTPUT\":{\"TRADES\":["
                + "{\"SMONEY\":\"1000\",\"STIME\":\"20261201100000\"},{\"SMONEY\":\"2000\",\"STIME\":\"20261202110000\"}]}}");

        // The record screen also needs the tag: the card is read from the new intent before the
        // list is requested.
        ActivityController<NFCRechargeRecordActivity> controller = Robolectric.buildActivity(NFCRechargeRecordActivity.class, records).setup();
        controller.newIntent(NfcTestCard.tagIntent());
        android.widget.ListView list = ((com.belmedor.pulltorefresh.library.PullToRefreshListView)
                controller.get().findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        // The adapter is set only once the answer arrives, so it is null-checked before the header
        // row is subtracted from the count.
        BackendRule.await(() -> list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() == 2);

        // The card number read from the tag is sent as the only query parameter.
        assertEquals("cardNo=" + NfcTestCard.cardNo, backend.request("/cardOf/charge_list_cardNo").query);
        TextView row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.info_view);
        // The first data row sits after the headers. STIME 20261201100000 becomes 2026.12.01
        // 10:00:00 and SMONEY 1000 becomes 10.00元, separated by three spaces.
        assertEquals("2026.12.01 10:00:00   10.00元", row.getText().toString());
    }

    @Test
    public void walletWithItsTopBitSetReadsAsThePlainBalance() throws Exception {
        // The wallet word has its top bit set. The screen ignores that bit, leaving 0x2710, which
        // is 10000 and is shown as 100.00元.
        NfcTestCard.reset(0x80002710, 0);
        backend.answer("POST", "/fusions/certValidate", String.format(CARD_CHECK, "1"));
        NFCMainActivity activity = readCard();
        TextView balance = activity.findViewById(R.id.amount_balance_view);
        // Any text at all means the read has finished; the exact value is asserted afterwards.
        BackendRule.await(() -> balance.getText().length() > 0);

        assertEquals("100.00元", balance.getText().toString());
    }

    @Test
    public void lostCardIsShownButCannotBeRecharged() throws Exception {
        // CSTATE 3 marks the card lost: its number is still shown, a "挂失卡" toast appears and the
        // recharge button is made unclickable.
        backend.answer("POST", "/fusions/certValidate", String.format(CARD_CHECK, "3"));
        NFCMainActivity activity = readCard();
        TextView cardNo = activity.findViewById(R.id.card_no_view);
        BackendRule.await(() -> NfcTestCard.cardNo.equals(cardNo.getText().toString()));

        assertEquals("挂失卡", ShadowToast.getTextOfLatestToast());
        View recharge = activity.findViewById(R.id.to_recharge_btn);
        assertTrue(!recharge.isClickable());
    }
}
