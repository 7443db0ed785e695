/*
 * End-to-end test that drives the whole app from MainActivity with the Phone helper. The
 * stub.scan.code system property supplies the text that the scan step reads. The test taps into
 * the IC recharge scan and expects ToRechargeActivity to show the card number carried in that
 * text.
 */
package com.belmedor.boardingcode.scan;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharge by scanning the card's code (IC card tab): the camera's frames are decoded and the card goes on to be paid. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {
    /**
     * This BackendRule is the tmbus one, matching the Phone helper used below.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Clears the property so that no later test in the same JVM sees a scanned code.
     */
    @After
    public void noCode() {
        System.clearProperty("stub.scan.code");
    }

    @Test
    public void theScannedCardGoesOnToTheRecharge() {
        // The last 16 characters of the scanned text are the card number that the final assert
        // looks for on screen.
        System.setProperty("stub.scan.code", "QR01234567893104000012345678");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Taps by visible text: the IC recharge tab.
        phone.tap("IC充值");
        // Taps by view id name: the scan-code entry on that tab.
        phone.tap("scan_code_recharge_layout");
        // Waits up to 5000 ms for the recharge screen; the screen dump serves as the failure
        // message.
        assertTrue(phone.screen(), phone.runUntil(ToRechargeActivity.class, 5000));
        assertTrue(phone.screen(), phone.screen().contains("3104000012345678"));
    }
}
