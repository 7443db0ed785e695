/*
 * Checks feedback from the settings. openFeedback logs in, serves the question types and the
 * submit endpoint, and opens the feedback screen. The tests then submit text alone, text with an
 * album picture, or text with no type chosen. A successful submit returns to settings with a 提交成功
 * toast.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** Feedback from the settings: the served question types, then a submission, with or without a picture. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Both endpoints are served before the screen opens, so the type list can load and a submit
     * can succeed.
     */
    Phone openFeedback() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        server.serve("GET/usercenter/public/config/list/feedback.json", "[{\"id\":\"1\",\"name\":\"线路问题\"},{\"id\":\"2\",\"name\":\"乘车码问题\"}]");
        server.serve("POST/usercenter/public/feedback.json", "{}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        phone.tap("tv_feed_back");
        assertTrue(phone.runUntil(FeedBackActivity.class, 1000));
        return phone;
    }

    @Test
    public void sendsTheChosenTypeAndTheText() throws Exception {
        Phone phone = openFeedback();
        phone.tap("tv_check_question_type");
        // 完成 confirms the picker without moving it, which takes the first served type, id 1. That
        // is what the type=1 check below relies on.
        phone.tap("完成");
        phone.type("info_content_view", "603路早班车经常晚点");
        phone.tap("sure_btn");
        assertTrue(phone.runUntil(SettingActivity.class, 1000));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Backend.Request sent = server.request("/usercenter/public/feedback");
        // Query and body are checked together, so the check holds wherever the fields are placed.
        assertTrue(sent.query + sent.body, (sent.query + sent.body).contains("type=1"));
        assertTrue((sent.query + sent.body).contains("603"));
    }

    @Test
    public void sendsAPictureFromTheAlbum() throws Exception {
        System.setProperty("phone.pictures", new File(Phone.class.getResource("data/pictures").toURI()).getPath());
        Phone phone = openFeedback();
        phone.tap("tv_check_question_type");
        phone.tap("完成");
        phone.type("info_content_view", "603路站牌信息有误，请核实更正");
        phone.tap("fiv");
        // the app's notice, then the system asks for the pictures, and PictureSelector for storage
        phone.tap("btn_pos");
        // Each of the two permission prompts is allowed, then the looper runs so the next prompt
        // or the album can appear.
        for (int i = 0; i < 2; i++) {
            phone.tap("allow");
            phone.run(1000);
        }
        assertTrue(phone.pickAndCrop(FeedBackActivity.class));
        phone.tap("sure_btn");
        assertTrue(phone.runUntil(SettingActivity.class, 1000));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Unlike the civilised-ride report, the picture field here is named "file".
        assertTrue(server.request("/usercenter/public/feedback").body.contains("name=\"file\"; filename=\""));
    }

    @Test
    public void withoutATypeNothingIsSent() throws Exception {
        Phone phone = openFeedback();
        phone.type("info_content_view", "603路早班车经常晚点");
        phone.tap("sure_btn");
        // No type was chosen, so no request is recorded and the feedback screen stays on top.
        assertNull(server.request("/usercenter/public/feedback"));
        assertTrue(phone.top() instanceof FeedBackActivity);
    }
}
