/*
 * Checks what the main screen's centre button does before opening the ride code. The @Before setup
 * caches a verified user and a city module list with no margin. It also serves no unpaid order, an
 * open bank account and a 500 fen deposit. Each test then serves the balance, or replaces one of
 * these answers, and asserts which screen or dialog follows.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.activity.ScanCodeRideActivity;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ride code behind the main screen's centre button: its checks, then the code or a top-up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void aVerifiedUserWithNoUnpaidOrder() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        // the city's ride code asks no margin
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey, "[{\"type\":\"carcode\",\"serviceName\":\"乘车码\",\"margin\":0}]");
        server.serve("GET/usercenter/notpayorders.json", "{\"result\":false}");
        server.serve("GET/account/changShaBankAccount/open_status.json", "true");
        // A deposit of 500 fen is the 5.00元 floor in the top-up message. A balance of 300 is below
        // it, and 1250 clears it.
        server.serve("GET/account/deposit/carcode/amount.json", "{\"deposit\":500}");
    }

    /**
     * Taps the centre button and runs the looper, so the checks' requests and any dialog have time
     * to finish.
     */
    Phone tapRideCode() {
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("tab_main_center");
        phone.run(500);
        return phone;
    }

    @Test
    public void enoughBalanceOpensTheRideCode() throws Exception {
        server.serve("GET/account/amount.json", "{\"balance\":1250,\"status\":\"1\"}");
        Phone phone = tapRideCode();
        assertTrue(phone.runUntil(ScanCodeRideActivity.class, 1000));
        // The account status served with the balance is passed to the ride code screen as the
        // "status" extra.
        assertTrue(phone.top().getIntent().getStringExtra("status").equals("1"));
    }

    @Test
    public void aBalanceBelowTheDepositAsksForATopUp() throws Exception {
        server.serve("GET/account/amount.json", "{\"balance\":300,\"status\":\"1\"}");
        Phone phone = tapRideCode();
        assertTrue(phone.screen(), phone.screen().contains("您当前帐户余额低于5.00元，暂不能使用乘车码服务，请先进行充值！"));
        phone.tap("充值");
        assertTrue(phone.runUntil(AccountBalanceActivity.class, 1000));
    }

    @Test
    public void anUnpaidOrderStopsTheRideCode() throws Exception {
        // Replaces the @Before answer for this test only, with an unpaid order of the ride-code
        // type.
        server.serve("GET/usercenter/notpayorders.json", "{\"result\":true,\"fromType\":\"carcode\"}");
        Phone phone = tapRideCode();
        assertTrue(phone.screen(), phone.screen().contains("检测到您有未支付订单，请先处理未支付订单再进行操作"));
        phone.tap("确定");
        assertTrue(phone.runUntil(MyOrderListActivity.class, 1000));
    }

    @Test
    public void aTokenWithoutACachedUserAsksToLogIn() throws Exception {
        // a login whose profile fetch failed keeps the token and caches no user
        CacheUtils.get(RuntimeEnvironment.getApplication()).remove("user");
        Phone phone = tapRideCode();
        assertTrue(phone.runUntil(LoginByCodeActivity.class, 1000));
    }

    @Test
    public void aRecreatedMainScreenHasOneSetOfTabs() {
        // Counts the fragments after the first setup, recreates the activity, and requires the
        // same count, so recreating must not add a second set of tabs.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        int tabs = main.get().getSupportFragmentManager().getFragments().size();
        main.recreate();
        assertEquals(tabs, main.get().getSupportFragmentManager().getFragments().size());
    }
}
