/*
 * Starts the app as a returning install, with consent and a version already cached, so the
 * background service runs its login renewal against the stubbed refreshToken endpoint. One test
 * serves a new token and expects it cached. The other serves a 401 refusal and expects the token
 * and user cleared.
 */
package com.belmedor.tmbus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's background service: it renews the login, or logs out when the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class InitServiceTest {
    @Rule
    public BackendRule server = new BackendRule();

    /** A later start of the app (consent given before), which starts the service. */
    void startService() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // Both keys must be set before the launch, since they decide that this is a later start.
        cache.put(Contects.agreementKey, "true");
        cache.put("appversion", "1.0.0");
        Phone.launch().run(500);
    }


    @Test
    public void renewsTheToken() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\"}");
        server.serve("POST/usercenter/refreshToken.json", "{\"accessToken\":\"token-9\",\"refreshToken\":\"refresh-9\",\"expiresIn\":7200000}");
        startService();
        // The renewal must send the refresh token that logIn cached, refresh-1.
        assertTrue(server.request("/usercenter/refreshToken").body.contains("\"refreshToken\":\"refresh-1\""));
        assertTrue(AppCacheUtil.getLoginToken(), AppCacheUtil.getLoginToken().contains("\"accessToken\":\"token-9\""));
    }

    @Test
    public void aRefusedRenewalLogsOut() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\"}");
        // The file name carries 401 and the body repeats code 401 with an expiry message; the app
        // must treat this answer as a refusal and log out.
        server.serve("POST/usercenter/refreshToken.401.json", "{\"code\":401,\"message\":\"登录已过期\"}");
        startService();
        assertEquals("", AppCacheUtil.getLoginToken());
        assertNull(AppCacheUtil.getCachedUser());
    }
}
