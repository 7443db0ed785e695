package com.belmedor.netcar.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a tip (HTML) followed by the time left, "HH:mm:ss", counting down once a second from the
 * milliseconds given to setStopTime.
 */
public class CountDownView extends TextView {

    private CountDownTimer timer;
    private String tipsInfo = "";
    private long timeLeft;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops the running countdown, if any.
     */
    public void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Starts counting down from stopTime milliseconds, replacing any running countdown.
     */
    public void setStopTime(long stopTime) {
        clearTimer();
        timeLeft = stopTime;
        showTime();
        timer = new CountDownTimer(stopTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                showTime();
            }

            @Override
            public void onFinish() {
                timeLeft = 0;
                showTime();
            }
        };
        timer.start();
    }

    public void setTipsInfo(String tipsInfo) {
        this.tipsInfo = tipsInfo == null ? "" : tipsInfo;
        showTime();
    }

    private void showTime() {
        long seconds = Math.max(0, timeLeft) / 1000;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        setText(Html.fromHtml(tipsInfo + time));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimer();
    }
}
