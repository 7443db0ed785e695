/*
 * Exercises the profile screen against stubbed backend answers: the nickname edit, an avatar taken
 * with the camera and cropped, a birthday change with no cached user, and the code request on the
 * change-phone screen. Each test serves only the endpoint it needs. It then checks the request
 * that reached the backend, the latest toast and, where the app keeps it, the cached user.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** The user's profile from the mine tab, a new nickname, a new avatar and the code for a new phone number. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * The cached user for most tests: identityState 1 shows 实名认证 as 已开通, and faceState 0 shows
     * 刷脸乘车 as 未开通 on the profile.
     */
    static final String USER = "{\"id\":\"1001\",\"mobile\":\"13800000000\",\"nickname\":\"小周\",\"identityState\":1,\"faceState\":0}";

    @Test
    public void showsTheProfileAndChangesTheNickname() throws Exception {
        BackendRule.logIn(USER);
        // The body true is the success answer, after which the screen shows 修改成功 and updates both
        // the cache and the row.
        server.serve("POST/usercenter/user/nickname.json", "true");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_user_center");
        assertTrue(phone.runUntil(PersonalInformationActivity.class, 1000));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("[user_nickname_layout] 昵称 小周") && screen.contains("[user_verified_layout] 实名认证 已开通")
                && screen.contains("[user_faceservices_layout] 刷脸乘车 未开通"));

        phone.tap("昵称");
        phone.type("ed_user_name", "周周");
        phone.tap("save_btn");
        assertTrue(phone.runUntil(PersonalInformationActivity.class, 1000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new name must reach the server in the request body and also replace the nickname in
        // the cached user, so the row reads 周周 without a reload.
        assertTrue(server.request("/usercenter/user/nickname").body.contains("周周"));
        assertEquals("周周", AppCacheUtil.getCachedUser().getNickname());
        assertTrue(phone.screen(), phone.screen().contains("[user_nickname_layout] 昵称 周周"));
    }

    @Test
    public void takesAnAvatarWithTheCameraCropsAndUploadsIt() throws Exception {
        BackendRule.logIn(USER);
        server.serve("POST/usercenter/user/img/head.json", "true");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class));
        phone.tap("user_avatar_layout");
        phone.tap("tv_camera");
        // the app's notice, then the system asks for the camera and PictureSelector for storage and the camera
        phone.tap("btn_pos");
        // There is one allow tap per prompt, each followed by run(1000) before the next prompt is
        // looked for.
        for (int i = 0; i < 3; i++) {
            phone.tap("allow");
            phone.run(1000);
        }
        assertTrue(phone.runUntil(com.yalantis.ucrop.UCropActivity.class, 5000));
        // Confirming the crop must lead back to the profile screen, where the upload and its toast
        // are then checked.
        phone.tap("menu_crop");
        assertTrue(phone.runUntil(PersonalInformationActivity.class, 2000));
        phone.run(500);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String upload = server.request("/usercenter/user/img/head").body;
        // The upload is multipart: the part is named file, and the cropped image's file name
        // starts with IMG_CROP_.
        assertTrue(upload.contains("name=\"file\"; filename=\"IMG_CROP_"));
    }

    @Test
    public void changesTheBirthdayWhenTheProfileCouldNotBeLoaded() throws Exception {
        // logged in, but the profile never came (no user/info answer), so no user is cached
        AppCacheUtil.setLoginToken("{\"accessToken\":\"token-1\",\"refreshToken\":\"refresh-1\",\"expiresIn\":7200000}");
        // With no cached user, the screen must still send the birthday change and stay open after
        // its success answer.
        server.serve("POST/usercenter/user/birthday.json", "true");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class));
        phone.tap("user_birthday_layout");
        phone.tap("确定");
        phone.run(500);
        assertTrue(server.request("/usercenter/user/birthday") != null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof PersonalInformationActivity);
    }

    @Test
    public void theCodeForANewPhoneNumberGoesToThatNumber() throws Exception {
        BackendRule.logIn(USER);
        server.serve("POST/usercenter/public/user/safecode.json", "true");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumberActivity.class));
        phone.type("ed_new_phone_num", "13900000001");
        phone.tap("verification_code_view");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // The number goes in the request's cid field encrypted. Decrypting it with the stub's
        // Backend.decrypt must give the new number followed by a colon, not the account's
        // 13800000000.
        String cid = new JsonParser().parse(server.request("/usercenter/public/user/safecode").body).getAsJsonObject().get("cid").getAsString();
        assertTrue(Backend.decrypt(cid), Backend.decrypt(cid).startsWith("13900000001:"));
    }
}
