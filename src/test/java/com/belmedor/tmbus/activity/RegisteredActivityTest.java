/*
 * Walks registration end to end against stubbed answers for the code, the register call, the login
 * and the user info. It checks that the new account comes back logged in on the main screen. The
 * second test checks that a password whose special character is + still passes the form and
 * reaches the register endpoint.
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
import org.robolectric.shadows.ShadowToast;

/** Registration from the login screen: a code by SMS, the account, then a login with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void registersWithTheCodeAndComesBackLoggedIn() throws Exception {
        // The code answer {} only has to succeed; the test checks that the request was sent, not
        // what the server says.
        server.serve("POST/usercenter/public/user/safecode.json", "{}");
        server.serve("POST/usercenter/public/user/register.json", "{\"id\":\"1002\",\"totalNum\":0}");
        server.serve("POST/usercenter/login.json", "{\"accessToken\":\"token-2\",\"refreshToken\":\"refresh-2\",\"expiresIn\":7200000}");
        server.serve("GET/usercenter/user/info.json", "{\"id\":\"1002\",\"mobile\":\"13900000000\",\"nickname\":\"新用户\",\"identityState\":1}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_user_center");
        phone.tap("tv_registered");
        assertTrue(phone.runUntil(RegisteredActivity.class, 1000));
        phone.type("user_name", "13900000000");
        phone.tap("tv_get_code");
        phone.run(300);
        assertTrue(server.request("/usercenter/public/user/safecode") != null);

        phone.type("ed_code", "123456");
        phone.type("ed_new_password", "abc123!");
        phone.type("ed_sure_password", "abc123!");
        phone.tap("login_btn");
        // The agreement box starts unticked, so the first tap must only show this refusal; the
        // second tap, after ticking it, goes on.
        assertEquals("抱歉！未勾选同意协议，暂不能注册", ShadowToast.getTextOfLatestToast());
        phone.tap("ckb_ok");
        phone.tap("login_btn");
        assertTrue(phone.runUntil(MainActivity.class, 3000));
        // The login answer's token-2 must replace whatever was cached, and the main screen's
        // header must then show the nickname from user/info.
        assertTrue(AppCacheUtil.getLoginToken().contains("token-2"));
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("[head_user_layout] 新用户"));
    }

    @Test
    public void acceptsAPasswordWhoseSpecialCharacterIsAPlus() throws Exception {
        // Only register is served: the code is typed straight in, so no code request is needed for
        // the form to submit.
        server.serve("POST/usercenter/public/user/register.json", "{\"id\":\"1003\",\"totalNum\":0}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), RegisteredActivity.class));
        phone.type("user_name", "13900000000");
        phone.type("ed_code", "123456");
        phone.type("ed_new_password", "abc123+");
        phone.type("ed_sure_password", "abc123+");
        phone.tap("ckb_ok");
        phone.tap("login_btn");
        phone.run(300);
        assertTrue(server.request("/usercenter/public/user/register") != null);
    }
}
