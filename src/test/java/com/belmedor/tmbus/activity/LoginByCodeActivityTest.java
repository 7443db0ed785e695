/*
 * Logs in from the mine tab. It checks that the phone number and password leave encrypted, that
 * the profile is fetched with the returned token, and that the mine tab then shows the nickname.
 * openLogin fills both fields but leaves the agreement box unticked, so each test decides whether
 * to tick it. A login without the tick must send nothing.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** Login from the mine tab: the phone and password go out encrypted, the profile comes back. */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Opening the login screen from the mine tab's user centre requires no one to be logged in.
     */
    Phone openLogin() {
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_user_center");
        assertTrue(phone.top() instanceof LoginByCodeActivity);
        phone.type("user_name", "13800000000");
        phone.type("password", "abc12345");
        return phone;
    }

    /**
     * Splits the query on "&", takes the first pair that starts with name and "=", and URL-decodes
     * its value as UTF-8. It returns null when no pair matches. Example: "a=1&username=x%2By" with
     * name "username" gives "x+y". Including "=" in the prefix stops "user" from matching
     * "username=".
     */
    static String param(String query, String name) throws Exception {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8.name());
            }
        }
        return null;
    }

    @Test
    public void logsInAndTheMineTabShowsTheProfile() throws Exception {
        server.serve("POST/usercenter/login.json", "{\"accessToken\":\"token-1\",\"refreshToken\":\"refresh-1\",\"expiresIn\":7200000}");
        server.serve("GET/usercenter/user/info.json", "{\"id\":\"1001\",\"mobile\":\"13800000000\",\"nickname\":\"小周\",\"identityState\":1}");
        Phone phone = openLogin();
        // Ticks the agreement box, without which nothing is sent.
        phone.tap("ckb_ok");
        phone.tap("login_btn");
        assertTrue(phone.runUntil(MainActivity.class, 3000));

        Backend.Request login = server.request("/usercenter/login");
        // The username is sent encrypted as "1:" followed by the phone number. Backend.decrypt
        // turns it back so it can be compared.
        assertEquals("1:13800000000", Backend.decrypt(param(login.query, "username")));
        assertEquals("abc12345", Backend.decrypt(param(login.query, "password")));
        // the profile is asked with the token that the login gave
        assertEquals("Bearer token-1", server.request("/usercenter/user/info").header("Authorization"));
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("[head_user_layout] 小周"));
    }

    @Test
    public void withoutTheAgreementTickedNothingIsSent() {
        Phone phone = openLogin();
        phone.tap("login_btn");
        // The refusal toast shows, and no login request is recorded.
        assertEquals("抱歉！未勾选同意协议，暂不能登录", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/usercenter/login"));
        assertTrue(phone.top() instanceof LoginByCodeActivity);
    }
}
