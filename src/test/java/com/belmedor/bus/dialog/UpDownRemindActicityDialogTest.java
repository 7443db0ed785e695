/*
 * Opens the get-off reminder dialog activity with a title and message in its intent and checks
 * three things: the message is shown, exactly one notification is posted, and the negative button
 * finishes the activity.
 */
package com.belmedor.bus.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The get-off alarm: the message, a notification, and a button that closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UpDownRemindActicityDialogTest {

    @Test
    public void showsTheReminderAndNotifies() {
        // as the location watch opens it near the station
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpDownRemindActicityDialog.class)
                .putExtra("title", "下车提醒").putExtra("msg", "您即将到达中心广场\n请做好下车准备");
        // setup() runs create, start and resume, so the notification must already be posted when
        // the checks below run.
        UpDownRemindActicityDialog dialog = Robolectric.buildActivity(UpDownRemindActicityDialog.class, intent).setup().get();

        assertEquals("您即将到达中心广场\n请做好下车准备", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        NotificationManager notifications = (NotificationManager) dialog.getSystemService(Context.NOTIFICATION_SERVICE);
        // size() counts the notifications posted to the shadow manager.
        assertEquals(1, shadowOf(notifications).size());
        dialog.findViewById(R.id.btn_neg).performClick();
        assertTrue(dialog.isFinishing());
    }
}
