/*
 * Files a civilised-ride report from a photo picked out of the phone's album. The phone.pictures
 * property points the album at a test resource folder before the screen starts. The test then
 * grants the permission, picks and crops a photo, fills the form, saves, and checks both the toast
 * and the multipart request.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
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

/** The civilised-ride report (文明服务): a photo picked from the phone's album, cropped, and the report posted with it. */
@RunWith(RobolectricTestRunner.class)
public class CivilizedServiceActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void reportIsPostedWithThePickedPhoto() throws Exception {
        // Must be set before the picker opens, since the album contents are read from this folder.
        System.setProperty("phone.pictures", new File(Phone.class.getResource("data/pictures").toURI()).getPath());
        server.serve("POST/usercenter/public/civilization.json", "{}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), CivilizedServiceActivity.class));
        phone.tap("fiv");
        phone.run(1000);
        // Grants the permission prompt raised by tapping the photo box.
        phone.tap("allow");
        phone.run(1000);
        assertTrue(phone.pickAndCrop(CivilizedServiceActivity.class));

        // Opens the time picker and confirms its preset value, so the travel time is filled
        // without typing.
        phone.tap("et_travel_time");
        phone.tap("确定");
        phone.type("et_line_number", "603");
        phone.type("et_travel_address", "火车站");
        phone.type("et_info", "司机师傅很耐心，帮老人上车");
        phone.type("et_user_name", "小周");
        phone.type("et_user_phone", "13800000000");
        phone.tap("tv_save");
        phone.run(1000);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Backend.Request sent = server.request("/usercenter/public/civilization");
        // Line number and report type go in the query string.
        assertTrue(sent.query, sent.query.contains("line=603") && sent.query.contains("type=2"));
        // The photo goes in the multipart body under the field name "files".
        assertTrue(sent.body.contains("name=\"files\"; filename=\""));
    }
}
