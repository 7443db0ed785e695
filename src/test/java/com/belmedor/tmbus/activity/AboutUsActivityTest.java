/*
 * Checks the update check on the about page against the backend rule. checkForUpdate goes from
 * settings to the about page, taps 检查更新 and confirms the request carried versionCode=1. Each test
 * registers its served response before calling it, because the request goes out inside the helper.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.dialog.AppCodeUpActicityDialog;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The update check from the settings' about page. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Shared path for both tests. It returns the phone so that each test can look at what the
     * response led to.
     */
    Phone checkForUpdate() {
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        phone.tap("tv_about_us");
        assertTrue(phone.screen(), phone.screen().contains("公交出行 V1.0.0"));
        phone.tap("检查更新");
        phone.run(300);
        assertTrue(server.request("/usercenter/public/versions/latest").query.contains("versionCode=1"));
        return phone;
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialog() throws Exception {
        // The served key joins the HTTP method and the path with a .json suffix. request() lookups
        // use the bare path.
        server.serve("GET/usercenter/public/versions/latest.json", "{\"isForce\":0,\"downloadUrl\":\"http://127.0.0.1/app.apk\",\"content\":\"1、新增乘车码\"}");
        Phone phone = checkForUpdate();
        assertTrue(phone.runUntil(AppCodeUpActicityDialog.class, 1000));
        assertTrue(phone.screen(), phone.screen().contains("1、新增乘车码") && phone.screen().contains("[btn_neg] 取消"));
        // Cancelling the non-forced update must close the dialog and land back on the about page.
        phone.tap("btn_neg");
        assertTrue(phone.runUntil(AboutUsActivity.class, 1000));
    }

    @Test
    public void noNewerVersionSaysSo() throws Exception {
        // An empty body is taken as "no newer version", so a toast shows the current version.
        server.serve("GET/usercenter/public/versions/latest.json", "");
        checkForUpdate();
        assertEquals("当前已是最新版本1.0.0", ShadowToast.getTextOfLatestToast());
    }
}
