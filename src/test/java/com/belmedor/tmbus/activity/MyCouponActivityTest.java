/*
 * Checks the coupon list from the mine tab, including its request parameters and how a coupon is
 * shown. It then opens a coupon's rule, and checks that a load that failed can be retried once a
 * response is served.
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

/** The user's coupons from the mine tab, and a coupon's rule. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void listsTheUsersValidCouponsAndShowsARule() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        // The page and size are part of the path: page 1, 20 items.
        server.serve("GET/marketing/ticket/page/1/size/20.json", "{\"list\":[{\"displayContent\":\"满10元减2元\","
                + "\"expirationTime\":\"2024-12-31 23:59:59\",\"ticketAmount\":\"200\",\"ticketState\":\"0\",\"ticketType\":\"A\","
                + "\"useRule\":\"乘车码乘车时自动抵扣\"}]}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_my_coupon");
        phone.run(300);
        // ticketAmount "200" in fen shows as ￥2.00, and the expiry time is cut to its date before
        // 到期.
        assertTrue(phone.screen(), phone.screen().contains("￥2.00\n优惠券\n满10元减2元\n2024-12-31到期"));
        String query = server.request("/marketing/ticket/page/1/size/20").query;
        // accId is the logged-in user's id, and only coupons in state 0 are asked for.
        assertTrue(query, query.contains("accId=1001") && query.contains("ticketState=0"));

        phone.tap("使用规则");
        assertTrue(phone.runUntil(CouponRuleActivity.class, 1000));
        assertTrue(phone.screen().contains("乘车码乘车时自动抵扣"));
    }

    @Test
    public void aFailedLoadCanBeRetried() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        // Nothing is served yet when the screen opens, so its first load fails. The response is
        // served only afterwards, and 刷新 then loads it.
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        phone.run(300);
        server.serve("GET/marketing/ticket/page/1/size/20.json", "{\"list\":[{\"displayContent\":\"满10元减2元\","
                + "\"expirationTime\":\"2024-12-31 23:59:59\",\"ticketAmount\":\"200\",\"ticketState\":\"0\",\"ticketType\":\"A\"}]}");
        phone.tap("刷新");
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("满10元减2元"));
    }
}
