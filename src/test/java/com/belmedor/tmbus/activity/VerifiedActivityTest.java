/*
 * Logs in a user whose identityState is 0, fills the real-name form and checks three things: the
 * success toast, the card request body, and that the cached user now has identityState 1.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification as the profile opens it: the notice, name, ID number and sex, then saved. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void filledFormIsVerified() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"mobile\":\"13800000000\",\"identityState\":0}");
        // The answer true is the success the screen needs before it shows 实名认证开通成功.
        server.serve("POST/usercenter/user/card.json", "true");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), VerifiedActivity.class));

        // the notice that opens with the screen
        phone.tap("btn_pos");
        phone.type("ed_user_name", "周小舟");
        phone.type("ed_user_id_card", "11010519491231002X");
        // Choosing 女 must be sent as sex 1 in the card request.
        phone.tap("女");
        phone.tap("save_btn");
        phone.run(2000);

        assertTrue(ShadowToast.showedToast("实名认证开通成功"));
        JsonObject card = JsonParser.parseString(server.request("/usercenter/user/card").body).getAsJsonObject();
        assertEquals("周小舟", card.get("realName").getAsString());
        assertEquals("1", card.get("sex").getAsString());
        // logIn saved the user with identityState 0, so 1 here shows the app updated the cache
        // after the success answer.
        assertEquals(1, AppCacheUtil.getCachedUser().getIdentityState());
    }
}
