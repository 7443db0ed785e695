/*
 * Lets the signed-in user replace their phone number. It shows the cached user's current mobile,
 * validates a new number, requests a verification code for it, and then posts the number with the
 * entered code. A successful code request starts a 60-second countdown driven by a
 * java.util.Timer. Each timer tick posts message 100 to a main-thread Handler, which rewrites the
 * code button's label and decrements the shared countdown field. stopCountdown resets the timer,
 * task, counter and button together, and onDestroy calls it and clears the handler queue so no
 * tick reaches the views after teardown.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityChangePhoneNumberBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

public class ChangePhoneNumberActivity extends BaseViewBindingActivity<ActivityChangePhoneNumberBinding> {
    TextView titleView;
    TextView oldPhoneView;
    EditText newPhoneEdit;
    EditText codeEdit;
    TextView codeButton;

    UserModel user;
    /**
     * Seconds left before the code can be requested again. stopCountdown resets it to 60, and only
     * updateCountdownText on the main thread reads and decrements it.
     */
    private int countdown = 60;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread. Timer ticks therefore arrive here on the UI thread before they
     * touch codeButton. Only what == 100 is acted on.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                updateCountdownText();
            }
        }
    };

    /**
     * Sends the new number and the code through ServerAppURL.postChangeMobile. On success it
     * toasts and closes this screen through AppManager. Server-side errors with a non-empty
     * message are toasted, and onFinished hides the progress bar shown at the start.
     */
    private void changePhone(String phone, String code) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postChangeMobile(phone,code), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("修改成功");
                AppManager.getInstance(ChangePhoneNumberActivity.this).finishActivity(ChangePhoneNumberActivity.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(""+errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * The first argument to postSafeCode is the phone number and the device id joined by a colon,
     * sent together with Contects.modeWalk. The countdown starts only in onSuccess, so a rejected
     * request leaves the button enabled for another try.
     */
    private void sendVerificationCode(String phone) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postSafeCode(phone+":"+ SystemUtil.getDeviceId(this), Contects.modeWalk), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startCountdown();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(""+errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Calls stopCountdown first, so any running timer is cancelled and countdown is back at 60
     * before new objects are built. A cancelled java.util.Timer or TimerTask cannot be scheduled
     * again, which is why both are nulled there and recreated here. The button is disabled
     * afterwards to block repeat requests while counting.
     */
    private void startCountdown() {
        stopCountdown();
        codeButton.setEnabled(false);
        if (timer == null){
            timer = new Timer();
        }
        if (timerTask == null){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = Message.obtain(handler,100);
                    handler.sendMessage(msg);
                }
            };
        }
        if (timer != null && timerTask != null){
            // The first tick comes after 1 s, then one every second. Each tick posts message 100
            // and the main thread decrements countdown when it handles that message.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Shared reset used when the count runs out and when the screen is destroyed. It re-enables
     * the button, cancels and drops both timer objects, restores 60 and puts back the original
     * label.
     */
    private void stopCountdown(){
        codeButton.setEnabled(true);

        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        countdown = 60;
        codeButton.setText("获取验证码");
    }

    /**
     * Worked trace: the tick at 1 s shows "(60秒)" and leaves 59. The tick at 60 s shows "(1秒)" and
     * leaves 0. The tick at 61 s finds 0 and calls stopCountdown, so the label returns and the
     * button is usable again.
     */
    private void updateCountdownText(){
        if (countdown > 0 ){
            // A message can already be queued when stopCountdown nulls the timer. In that case the
            // label is just restored and nothing is decremented.
            if (timer == null || timerTask == null){
                codeButton.setText("获取验证码");
                return;
            }
            codeButton.setText(String.format("重新发送\n(%d秒)", countdown));
            countdown--;
        }else {
            stopCountdown();
        }
    }

    private void __bindClicks() {
        findViewById(R.id.verification_code_view).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    /**
     * Must run before anything that touches codeButton or oldPhoneView, including the
     * stopCountdown call in onDestroy.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        oldPhoneView = (TextView) findViewById(R.id.tv_old_phone_num);
        newPhoneEdit = (EditText) findViewById(R.id.ed_new_phone_num);
        codeEdit = (EditText) findViewById(R.id.ed_phone_code);
        codeButton = (TextView) findViewById(R.id.verification_code_view);
    }

    /**
     * The code button checks that the trimmed number is non-empty and passes
     * StringUtils.isMobileNumber before requesting a code. Save repeats both checks and also
     * requires a non-empty code before calling changePhone.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.verification_code_view:
                if (TextUtils.isEmpty(newPhoneEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                    return;
                }
                if(!StringUtils.isMobileNumber(newPhoneEdit.getText().toString().trim())){
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return ;
                }
                sendVerificationCode(newPhoneEdit.getText().toString().trim());
                break;
            case R.id.save_btn:
                String phoneNum = newPhoneEdit.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNum)) {
                    ToastUtils.showCSToast("请输手机号码");
                    return;
                }

                if(!StringUtils.isMobileNumber(phoneNum)){
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return ;
                }

                if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入验证码！");
                    return;
                }

                changePhone(phoneNum,codeEdit.getText().toString().trim());
                break;
        }
    }

    /**
     * Views are bound before the title and old number are set. The current number comes from the
     * user cached by AppCacheUtil.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("更换手机号");
        user = AppCacheUtil.getCachedUser();
        oldPhoneView.setText(user.getMobile());
    }

    /**
     * Stopping the timer first means no new ticks are posted. removeCallbacksAndMessages(null)
     * then drops any message 100 already queued by the last tick.
     */
    @Override
    protected void onDestroy() {
        stopCountdown();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
