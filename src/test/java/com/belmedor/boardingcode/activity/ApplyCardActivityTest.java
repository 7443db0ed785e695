package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/** Applying for a card: the ID card's sides come from the camera, the one-inch photo from the album, and the form is posted. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCardActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    /** The form with a card type and ID number, its ID card front taken with the camera. */
    Phone formWithCardFront() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"username\":\"13800000000\"}");
        server.serve("GET/cardOf/getCardType.json", "[{\"TYPENAME\":\"普通卡\",\"TYPENO\":\"01\"}]");
        server.serve("POST/cardOf/upLoadIdCard.json", "{\"Data\":\"id1.jpg\"}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), ApplyCardActivity.class));
        phone.run(1000);
        phone.tap("tv_card_type");
        phone.tap("tv_finish");
        phone.type("ed_user_card", "110101199003078515");
        phone.tap("face_layout");
        phone.run(1000);
        phone.tap("allow");
        phone.tap("take_photo_button");
        phone.tap("confirm_button");
        phone.tap("confirm_button");
        phone.run(2000);
        return phone;
    }

    @Test
    public void cardFrontFromTheCameraIsUploaded() throws Exception {
        Phone phone = formWithCardFront();

        assertTrue(phone.screen(), phone.top() instanceof ApplyCardActivity);
        assertTrue(server.request("/cardOf/upLoadIdCard").query.contains("picType=01"));
    }

    @Test
    public void formIsPostedWithTheOneInchPhotoFromTheAlbum() throws Exception {
        System.setProperty("phone.pictures", getClass().getResource("/com/belmedor/tmbus/start/data/pictures").getPath());
        server.serve("POST/cardOf.json", "{\"Message\":\"成功\"}");
        Phone phone = formWithCardFront();
        phone.tap("national_emblem_layout");
        phone.tap("take_photo_button");
        phone.tap("confirm_button");
        phone.tap("confirm_button");
        phone.run(2000);
        phone.type("ed_user_name", "张三");
        server.serve("POST/cardOf/upLoadIdCard.json", "{\"Data\":\"photo.png\"}");
        phone.tap("fiv");
        phone.tap("allow");
        phone.run(1000);
        phone.tap("ivPicture");
        phone.run(1000);
        phone.tap("menu_crop");
        phone.run(2000);
        phone.tap("ckb_ok");
        phone.tap("save_btn");
        phone.run(2000);

        Backend.Request photo = server.request("/cardOf/upLoadIdCard");
        assertTrue(photo.query, photo.query.contains("picType=00") && photo.body.contains("name=\"file\""));
        assertTrue(server.request("/cardOf").query.contains("headPic=photo.png"));
        assertTrue(phone.screen(), phone.screen().contains("申请信息上传成功"));
    }
}
