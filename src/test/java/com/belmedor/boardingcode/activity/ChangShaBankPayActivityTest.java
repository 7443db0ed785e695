/*
 * Tests the bank payment screen. With a userId and csBankType, it first asks whether the user's
 * bank account is opened, then fetches an H5 url and starts a page for result. When that page
 * returns, even cancelled, the screen finishes and hands RESULT_OK back to its own caller.
 */
package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belmedor.boardingcode.BackendRule;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The bank's H5 page: opened for an opened account, and its return handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChangShaBankPayActivityTest {
    /**
     * The rule answers the two stubbed bank paths and records the requests.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theBankPagesReturnClosesTheScreenWithOk() throws Exception {
        // The open-status answer is the bare value true, which lets the screen go on to request
        // the H5 url.
        backend.answer("GET", "/account/changShaBankAccount/open_status", "true");
        backend.answer("POST", "/account/changShaBankAccount/getChangShaBankH5Url", "{\"url\":\"https://bank.example/h5\"}");
        ChangShaBankPayActivity activity = Robolectric.buildActivity(ChangShaBankPayActivity.class,
                new Intent().putExtra("userId", "u1").putExtra("csBankType", "02")).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Both server calls complete off the main thread, so the test polls until the page's start
        // has been recorded.
        BackendRule.await(() -> shadow.peekNextStartedActivity() != null);

        // Android hands a result back only to a request code of 0 or more.
        ShadowActivity.IntentForResult page = shadow.getNextStartedActivityForResult();
        assertTrue(page.requestCode >= 0);
        // RESULT_CANCELED is fed back on purpose: the asserts that follow show the screen still
        // reports RESULT_OK, whatever the page's result.
        shadow.receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }
}
