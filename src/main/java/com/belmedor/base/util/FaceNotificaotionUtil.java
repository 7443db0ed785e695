/*
 * isNotificationEnabled() reports whether the user allows this app's notifications.
 * showOpenNotificationDialog() builds one of the app's own dialogs with a cancel button and a
 * settings button and shows it. The settings button opens the system's details page for this
 * package, where notifications can be turned on.
 */
package com.belmedor.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.belmedor.base.dialog.AlertDialog;

/** Whether the app may post notifications, and a prompt that leads to its notification settings. */
public abstract class FaceNotificaotionUtil {

    public static boolean isNotificationEnabled(Activity activity) {
        // This is the app-wide switch from the system notification settings.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static void showOpenNotificationDialog(String message, final Activity activity) {
        // build() is called before the setters and show(), in the same order other callers of this
        // dialog use.
        new AlertDialog(activity).build()
                .setTitle("提示")
                .setMessageText(message)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system details screen for this package. It is started from the
                        // Activity, so no new-task flag is added.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                }).show();
    }
}
