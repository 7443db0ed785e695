/*
 * Shows an alarm dialog activity that displays a message taken from its intent, vibrates and
 * shakes an icon, posts a notification and plays a bundled alarm sound once. onCreate sets up the
 * views, the vibrator and the sound URI before the first playAlarm call. onNewIntent reuses the
 * same activity to refresh the text, notify again and replay the sound. stopAlarm releases the
 * player on completion, on failure and in onDestroy.
 */
package com.belmedor.bus.dialog;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.util.NotificationUtil;
import com.belmedor.bus.R;

public class UpDownRemindActicityDialog extends Activity {
    LinearLayout layoutBg;
    ImageView alarmIcon;
    TextView msgView;
    Button negButton;
    String title;
    String msg;

    private Vibrator vibrator;
    private Display display;
    MediaPlayer mediaPlayer;
    private Uri alarmUri;

    /**
     * Vibrates for one second and runs the shake animation on the given view; vibrator must
     * already be set, which onCreate does just before calling this.
     */
    public void vibrateAndShake(Context c, final View imageView) {
        vibrator.vibrate(1000);
        Animation shakeAnimation = AnimationUtils.loadAnimation(c, R.anim.shake);
        imageView.startAnimation(shakeAnimation);
    }

    public void playAlarm() {
        try {
            // A null player means stopAlarm released it earlier, so a fresh one is created;
            // otherwise the existing player is reset before its data source is set again.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setLooping(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, alarmUri);
            mediaPlayer.prepare();
            mediaPlayer.start();

            // With looping off, completion fires after a single play and releases the player
            // through stopAlarm.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopAlarm();
                }
            });

        } catch (Exception e) {
            // Any failure while setting up or starting playback releases the player, so the next
            // playAlarm builds a new instance.
            stopAlarm();
        }
    }

    public void stopAlarm() {
        // Stops and resets only while playing, then releases and clears the field in either case,
        // so a later playAlarm sees null and creates a new player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_down_remind);
        msg = getIntent().getStringExtra("msg");
        title = getIntent().getStringExtra("title");

        layoutBg = findViewById(R.id.lLayout_bg);
        alarmIcon = findViewById(R.id.iv_alarm);
        msgView = findViewById(R.id.txt_msg);
        negButton = findViewById(R.id.btn_neg);
        msgView.setText(msg);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        // The dialog box is 85 percent of the display width, for example 918 pixels on a
        // 1080-pixel-wide screen, and its height follows the content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutBg.setLayoutParams(lp);

        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        vibrateAndShake(this, alarmIcon);

        NotificationUtil.showNotification(this, title, msg);
        //播放提示音
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Builds an android.resource URI for the alarm raw resource packaged with the app, which
        // playAlarm uses as its data source.
        alarmUri = Uri.parse("android.resource://" + getPackageName() + "/" + com.belmedor.base.R.raw.alarm);
        playAlarm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vibrator.cancel();
        stopAlarm();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        msg = intent.getStringExtra("msg");
        title = intent.getStringExtra("title");
        msgView.setText(msg);
        NotificationUtil.showNotification(this, title, msg);
        //重新播放提示音
        playAlarm();

    }

}
