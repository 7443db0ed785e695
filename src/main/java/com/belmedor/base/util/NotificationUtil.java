/*
 * Posts an auto-cancelling alarm notification with a bundled sound and a vibration pattern.
 * showNotification first has createChannel register the channel on API 26 and up, where sound and
 * vibration come from the channel, then builds on the returned ID. A random ID is used for each
 * post, so every alert shows separately instead of replacing the last one.
 */
package com.belmedor.base.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belmedor.base.R;

import java.util.Random;

public abstract class NotificationUtil {

    public static void showNotification(Context context, String title, String content) {
        Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.alarm);
        int notifyID = 1;
        Random random = new Random();
        // A random int is used as the notification ID, so earlier notifications are not
        // overwritten.
        notifyID = random.nextInt();
        String CHANNEL_ID = "channelId";// The id of the channel.

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, createChannel(context, CHANNEL_ID));
        // Vibration timings are milliseconds alternating off and on, starting at once. On API 26
        // and up the channel's settings apply instead of the builder's sound and vibration.
        notificationBuilder
                .setSmallIcon(R.mipmap.share_gjx_logo_big)
                .setTicker("闹铃提醒")
                .setContentTitle(title)
                .setContentText(content)
                .setSound(alarmSound)
                .setVibrate(new long[]{0, 50, 100, 200, 300, 400, 500})
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false);
        Notification notification = notificationBuilder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notifyID, notification);
    }

    /**
     * Registers the channel and returns its ID on API 26 and up. Below that it returns null, and
     * the compat builder ignores the channel.
     */
    public static String createChannel(Context context, String CHANNEL_ID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "channelName";// The user-visible name of the channel.
            String description = "channelDescription";// The user-visible description of the channel.

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Registering an ID that already exists only updates the name and description; the
            // system keeps the sound and importance set when the channel was first created.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            mChannel.setDescription(description);
            mChannel.enableVibration(true);
            mChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    context.getPackageName() + "/" + R.raw.alarm), null);

            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            return CHANNEL_ID;
        }
        return null;
    }
}
