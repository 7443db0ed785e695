/*
 * Checks that the mine tab's order list builds its tabs from the cached city services and shows a
 * served business-charter order. It then checks that tapping a row opens the charter order detail
 * with that order's id. Only the specialcar service is cached, so 包车 is the only tab expected.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's orders from the mine tab: a tab per service, here the business charter's orders. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void listsTheCharterOrdersAndOpensOne() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey,
                "[{\"type\":\"specialcar\",\"serviceName\":\"包车\"}]");
        // originPrice 58000 is in cents: 58000 / 100 gives the 预计:¥580.00 in the row, and status 0
        // shows as 未受理.
        server.serve("GET/api/bizcars/order/page.json", "[{\"id\":\"b7\",\"startTime\":\"2024-06-05 08:00\",\"status\":0,"
                + "\"originPrice\":58000,\"upName\":\"火车站\",\"downName\":\"神农公园\"}]");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_my_order");
        phone.run(300);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("* 包车"));
        assertTrue(screen, screen.contains("* 2024-06-05 08:00 未受理 火车站 神农公园 预计:¥580.00"));

        // 火车站 is the row's up-station text, so tapping it taps the order row.
        phone.tap("火车站");
        assertTrue(phone.runUntil(BusinessCharterOrderDetailActivity.class, 1000));
        // The detail screen is told which order to load by the orderId extra, which must be the
        // served order's id b7.
        assertEquals("b7", phone.top().getIntent().getStringExtra("orderId"));
    }
}
