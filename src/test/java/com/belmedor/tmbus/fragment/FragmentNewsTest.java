/*
 * Opens the message centre with only the ride-code service cached. The first test opens one
 * message of each kind and checks both detail screens; the second starts with no list served,
 * serves it afterwards and reloads through 重新加载.
 */
package com.belmedor.tmbus.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.activity.CarCodeNewsDetailActivity;
import com.belmedor.boardingcode.activity.CarcodeNewsDetailConsumptionActivity;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre's ride-code tab: a ride message (type 2) opens its fetched detail, another type the message itself. */
@RunWith(RobolectricTestRunner.class)
public class FragmentNewsTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void rideCodeMessagesOpenTheirDetails() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"identityState\":1}");
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey, "[{\"type\":\"carcode\",\"serviceName\":\"乘车码\"}]");
        // The list carries m3 with extraMap type 3 and m2 with type 2; only m2 gets a detail
        // answer, at message/m2.json.
        server.serve("GET/usercenter/message/list/carcode.json", "{\"list\":["
                + "{\"id\":\"m3\",\"title\":\"乘车码已开通\",\"content\":\"您的乘车码已开通\",\"insTime\":\"2026-12-01 08:00\",\"extraMap\":{\"type\":\"3\"}},"
                + "{\"id\":\"m2\",\"title\":\"乘车扣费\",\"content\":\"1路\",\"insTime\":\"2026-12-01 09:00\",\"extraMap\":{\"type\":\"2\"}}]}");
        server.serve("GET/usercenter/message/m2.json",
                "{\"type\":2,\"price\":\"2.00\",\"discount\":\"0.50\",\"time\":\"2026-12-01 09:00\",\"tradeNo\":\"T123\",\"payNo\":\"P456\"}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyNewsListActivity.class));
        phone.run(300);

        phone.tap("乘车码已开通");
        assertTrue(phone.runUntil(CarCodeNewsDetailActivity.class, 1000));
        // The type 3 screen shows the list entry's content, time and title, in that order, under
        // 详情.
        assertTrue(phone.screen(), phone.screen().contains("详情\n您的乘车码已开通\n2026-12-01 08:00\n乘车码已开通"));

        phone.back();
        phone.tap("乘车扣费");
        assertTrue(phone.runUntil(CarcodeNewsDetailConsumptionActivity.class, 1000));
        // The fetched detail fills the consumption screen: tradeNo T123, discount 0.50 as ¥0.50,
        // payNo P456, price 2.00 as ¥2.00, and then the time.
        assertTrue(phone.screen(), phone.screen().contains("详情\nT123\n¥0.50\nP456\n¥2.00\n2026-12-01 09:00"));
    }

    @Test
    public void aFailedListIsLoadedAgainFromTheRetryButton() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"identityState\":1}");
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey, "[{\"type\":\"carcode\",\"serviceName\":\"乘车码\"}]");
        // Nothing is served for the list yet, so the first load fails and the retry button
        // appears.
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyNewsListActivity.class));
        phone.run(300);

        server.serve("GET/usercenter/message/list/carcode.json", "{\"list\":["
                + "{\"id\":\"m3\",\"title\":\"乘车码已开通\",\"content\":\"您的乘车码已开通\",\"insTime\":\"2026-12-01 08:00\",\"extraMap\":{\"type\":\"3\"}}]}");
        // The answer now exists, so the reload must show the message that the failed load could
        // not.
        phone.tap("重新加载");
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("乘车码已开通"));
    }
}
