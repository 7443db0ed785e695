/*
 * Checks the wallet, recharge, withdraw and transaction-record screens. Each test first caches a
 * logged-in profile with BackendRule.logIn, serves the responses it needs, then drives a Phone
 * from the main tabs or straight from the target activity. Served money values are in fen: balance
 * 1250 shows as 12.50, discountAmount 300 as 3.00, and a rule price of 10000 shows as 100元.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet from the mine tab: the served balance, then recharge with its amounts and bonuses. */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void showsTheBalanceAndRechargesWithTheServedRules() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        // The assertion below expects balance 1250 and discountAmount 300 to show as "12.50" and
        // "优惠金额：3.00元".
        server.serve("GET/account/amount.json", "{\"balance\":1250,\"discountAmount\":300,\"restrict\":\"1\",\"status\":\"1\"}");
        server.serve("GET/account/pay/rule.json", "{\"enabledDis\":true,\"free\":{\"id\":\"9\",\"price\":1000},"
                + "\"fixed\":[{\"id\":\"1\",\"price\":2000,\"discountAmount\":100},{\"id\":\"3\",\"price\":10000,\"discountAmount\":1500}]}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_my_wallet");
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("12.50\n优惠金额：3.00元"));

        phone.tap("充值");
        phone.run(300);
        assertTrue(phone.top() instanceof RechargeActivity);
        // In the screen text, "(x)" marks the checked option, so 20元, the first fixed price,
        // starts out checked.
        assertTrue(phone.screen(), phone.screen().contains("* (x) 20元"));
        // The minimum comes from the free rule's price: 1000 fen gives "不低于10元".
        assertTrue(phone.screen().contains("输入其他金额 (不低于10元)"));
        phone.tap("100元");
        // Tapping 100元 checks it, and its discountAmount of 1500 fen shows as a 15元 bonus.
        assertTrue(phone.screen(), phone.screen().contains("* (x) 100元") && phone.screen().contains("赠送金额:15元"));
    }

    @Test
    public void aDoubleTapOnWithdrawSendsOneWithdrawal() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        // The unpaid-orders check answers false, so the withdrawal is allowed to proceed.
        server.serve("GET/account/amount.json", "{\"balance\":1250,\"returnableAmount\":1250,\"status\":\"1\"}");
        server.serve("GET/usercenter/notpayorders.json", "{\"result\":false}");
        server.serve("POST/account/cashout.json", "{\"success\":true}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_my_wallet");
        phone.run(300);
        phone.tap("refund_btn");
        assertTrue(phone.runUntil(AccountBalanceRefundActivity.class, 1000));
        View withdraw = phone.find("refund_btn");
        // Two clicks with no looper run in between, like a double tap. The count below needs
        // exactly one cashout request.
        withdraw.performClick();
        withdraw.performClick();
        phone.run(1000);
        assertEquals(1, server.backend.requests().stream().filter(r -> r.path.endsWith("/account/cashout")).count());
    }

    @Test
    public void aTypedAmountUnchecksTheTappedOne() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        server.serve("GET/account/pay/rule.json", "{\"enabledDis\":true,\"free\":{\"id\":\"9\",\"price\":1000},"
                + "\"fixed\":[{\"id\":\"1\",\"price\":2000,\"discountAmount\":100},{\"id\":\"3\",\"price\":10000,\"discountAmount\":1500}]}");
        // Typing 30 is expected to ask for the bonus at 3000 fen, and rulePrice 200 shows as
        // 赠送金额:2元.
        server.serve("GET/account/pay/getRolePrice/3000.json", "{\"rulePrice\":200}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        phone.run(300);
        // The amount is typed, then 100元 is tapped, then the amount is typed again. The retype
        // must uncheck the tapped option and bring back the typed amount's bonus.
        phone.type("et_recharge_input_money", "30");
        phone.tap("100元");
        phone.type("et_recharge_input_money", "30");
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("* ( ) 100元") && phone.screen().contains("赠送金额:2元"));
    }

    @Test
    public void aCancelledDayPickKeepsTheConfirmedMonth() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        server.serve("GET/account/record/list.json", "{\"list\":[{\"title\":\"充值\",\"amount\":1000,\"insTime\":\"2024-03-05 10:00:00\"}]}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), TransactionRecordActivity.class));
        phone.run(300);
        // Opens the time picker, switches it to by-day, then cancels. The refresh that follows
        // must still ask from the month that was already confirmed.
        phone.tap("tv_time");
        phone.tap("pop_time_rb_by_day");
        phone.tap("tv_cancle");
        phone.pull("pull_refresh_listView");
        phone.run(300);
        String query = server.request("/account/record/list").query;
        // LocalDate.now().withDayOfMonth(1) prints as year-month-01 in ISO form, i.e. the first of
        // the current month, whatever today's day is.
        assertTrue(query, query.contains("start=" + java.time.LocalDate.now().withDayOfMonth(1)));
    }
}
