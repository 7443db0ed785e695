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

/** Applying for a card: the ID card's front, taken with the camera, comes back to the form and is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCardActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void cardFrontFromTheCameraIsUploaded() throws Exception {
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

        assertTrue(phone.screen(), phone.top() instanceof ApplyCardActivity);
        assertTrue(server.request("/cardOf/upLoadIdCard").query.contains("picType=01"));
    }
}
