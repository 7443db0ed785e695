/*
 * Drives the wallet's margin row against answers the backend rule serves. The first test serves
 * the account amount with one ride-code service and an empty deposit detail, then expects the
 * margin page, its deposit text and the way back; the second serves no amount and expects the row
 * to do nothing.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The margin page from the wallet: a tab per served service, with the deposit still to pay; back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MyMarginActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void showsTheDepositToPayOfEachService() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        // certifiedAmount 2000 is read as cents: 2000 / 100 gives the 20.00 that the page must
        // show after 缴纳保证金.
        server.serve("GET/account/amount.json", "{\"balance\":1250,\"deposit\":0,\"services\":[{\"id\":\"7\",\"type\":\"carcode\","
                + "\"serviceName\":\"乘车码\",\"certifiedAmount\":2000,\"certifiedNote\":\"先缴纳保证金\"}]}");
        // The deposit detail for service 7 reports 0 already paid, so the whole certified amount
        // stays to pay.
        server.serve("GET/account/deposit/7/detail.json", "{\"amount\":0}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        phone.run(300);
        phone.tap("tv_my_margin");
        phone.run(300);
        assertTrue(phone.top() instanceof MyMarginActivity);
        assertTrue(phone.screen(), phone.screen().contains("缴纳保证金 20.00"));
        phone.back();
        assertTrue(phone.top() instanceof MyWalletActivity);
    }

    @Test
    public void theMarginRowWaitsForTheAmount() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        // No amount.json is served here, so the wallet never gets its amounts and the tap below
        // must not open the margin page.
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        phone.run(300);
        phone.tap("tv_my_margin");
        phone.run(300);
        assertTrue(phone.top() instanceof MyWalletActivity);
    }
}
