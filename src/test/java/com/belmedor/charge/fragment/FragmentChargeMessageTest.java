/*
 * Checks that when the charging messages request for a station fails, the fragment shows the
 * server's message in the tips view and makes the refresh button visible.
 */
package com.belmedor.charge.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belmedor.charge.ChargeBackend;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The charging messages list: a failed load offers a retry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FragmentChargeMessageTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    @Test
    public void aFailedLoadShowsTheRefreshButton() throws Exception {
        // The path carries S1, the id handed to getIntent below; the .500 suffix gives this answer
        // an error status, and its message is what the tips view is expected to show.
        backend.answer("GET", "usercenter/message/list/S1.500", "{\"code\":500,\"message\":\"服务异常\"}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentChargeMessage.getIntent("S1")).commitNow();
        View tips = activity.findViewById(com.belmedor.base.R.id.tips_view);
        // Loading is asynchronous, so the test waits until the tips text matches before checking
        // the button.
        ChargeBackend.await(() -> "服务异常".equals(((TextView) tips).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(com.belmedor.base.R.id.refresh_btn).getVisibility());
    }
}
