/*
 * Opens the announcement list from the home tab's bell and checks the served entry is listed, then
 * taps it and checks the detail screen. The list is fetched once, and the detail is fetched by the
 * tapped entry's id.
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

/** Announcements from the home tab's bell: the served list, then one announcement. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAnnouncementActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void listsTheAnnouncementsAndOpensOne() throws Exception {
        server.serve("GET/usercenter/public/notice/list.json", "{\"list\":[{\"id\":\"5\",\"title\":\"端午节公交安排\",\"instime\":\"2024-06-01 08:00\"}]}");
        server.serve("GET/usercenter/public/notice/5.json", "{\"id\":\"5\",\"content\":\"<p>部分线路延长运营</p>\"}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("id_message");
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("* 端午节公交安排 发布时间:2024-06-01 08:00"));
        // The list request must carry number=1.
        assertTrue(server.request("/usercenter/public/notice/list").query.contains("number=1"));

        phone.tap("端午节公交安排");
        assertTrue(phone.runUntil(ActivityAnnouncementDetailActivity.class, 1000));
        phone.run(300);
        // The detail response holds only id and content, so the title and time shown here must
        // come from the list entry that was tapped.
        assertTrue(phone.screen().contains("端午节公交安排\n发布时间:2024-06-01 08:00"));
        // The detail is fetched by the entry's id, 5.
        assertTrue(server.request("/usercenter/public/notice/5") != null);
    }
}
