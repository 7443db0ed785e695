/*
 * Logs in through the backend rule's cache helper, opens the settings from the mine tab and logs
 * out. It then checks that the main screen returns with the login token and phone number emptied
 * and the header back to its login prompt.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void logoutForgetsTheUserAndTheMineTabAsksToLogIn() {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        // The header shows 小周 from the cached user before logout, so the later prompt proves a
        // change and not a header that never loaded.
        assertTrue(phone.screen(), phone.screen().contains("[head_user_layout] 小周"));
        phone.tap("tv_setting");
        phone.tap("out_login_btn");
        assertTrue(phone.runUntil(MainActivity.class, 1000));

        assertEquals("", AppCacheUtil.getLoginToken());
        assertEquals("", AppCacheUtil.getLoginPhone());
        assertTrue(phone.screen(), phone.screen().contains("[head_user_layout] 您好！请登录"));
    }
}
