/*
 * Resets a forgotten password from a phone number, a verification code, an ID card number and a
 * new password, then signs the user in with the new password. The code button checks the phone,
 * requests a code and, on success, starts a 60-second countdown: a Timer thread posts message 100
 * to the main-thread handler once a second, which relabels the button and re-enables it at zero.
 * The submit button runs a chain of field checks, then resetPassword, whose success calls
 * requestLogin, which stores the token and calls getUserInfo, which caches the user and closes the
 * login screens and this one. onDestroy stops the countdown.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.tmbus.databinding.ActivityForgetPassLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class ForgetPassActivity extends BaseViewBindingActivity<ActivityForgetPassLayoutBinding> {

    TextView titleText;

    EditText userNameEdit;

    EditText codeEdit;

    TextView getCodeView;

    EditText newPasswordEdit;

    CheckBox newPassSeeCheck;

    EditText surePasswordEdit;

    CheckBox surePassSeeCheck;

    EditText idCardEdit;

    CheckBox idCardSeeCheck;

    /**
     * The Timer and its task are recreated for every countdown and set to null by stopCountdown,
     * so a null pair means no countdown is running.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Seconds still to show on the code button; starts at 60 and is put back to 60 by
     * stopCountdown.
     */
    private int countdownSeconds = 60;
    /**
     * Created with no Looper argument, so it delivers on the thread that builds the activity, the
     * main thread; this is how the Timer's background ticks reach the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 100 is the only message code used, sent by the countdown task in startCountdown.
            if (msg.what == 100) {
                updateCountdownText();
            }
        }
    };

    /**
     * On success it logs in with the new password instead of sending the user back to a login
     * screen.
     */
    private void resetPassword(String userName, String newPass, String code, String idCard) {
        showLoadingProgressBar("加载中...");
        // Only the server's own error message is shown; onError and onCancelled do nothing, so a
        // network failure just closes the loading bar.
        HttpUtils.getInstance().post(ServerAppURL.postResetPassword(userName, newPass, code, idCard), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // requestLogin shows no loading bar of its own; this call happens inside
                // onSuccess, before this request's onFinished closes the bar.
                requestLogin(userName, newPass);
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * Switches the field between plain and masked text, and moves the cursor back to the end of
     * the text after the change.
     */
    private void toggleNewPassVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        } else {
            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        }
    }

    /**
     * Same show/hide behaviour as toggleNewPassVisibility, for the confirmation field.
     */
    private void toggleSurePassVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            surePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            surePasswordEdit.setSelection(surePasswordEdit.getText().toString().length());
        } else {
            surePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            surePasswordEdit.setSelection(surePasswordEdit.getText().toString().length());
        }
    }

    /**
     * Same show/hide behaviour as toggleNewPassVisibility, for the ID card field.
     */
    private void toggleIdCardVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            idCardEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            idCardEdit.setSelection(idCardEdit.getText().toString().length());
        } else {
            idCardEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            idCardEdit.setSelection(idCardEdit.getText().toString().length());
        }
    }

    private void sendVerifyCode(String phone) {
        showLoadingProgressBar("加载中...");
        // The phone number and the device id are joined with a colon into one argument, and
        // Contects.modeTransfer is passed with it.
        HttpUtils.getInstance().post(ServerAppURL.postSafeCode(phone + ":" + SystemUtil.getDeviceId(ForgetPassActivity.this), Contects.modeTransfer), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button enabled.
                startCountdown();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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

    private void startCountdown() {
        stopCountdown(); // ensure no existing timers running

        // Disables the button so no second code can be requested while the countdown runs.
        getCodeView.setEnabled(false);
        // stopCountdown has just nulled both fields, so a new Timer and TimerTask are built here
        // each time. A cancelled Timer, or a TimerTask that was already scheduled, cannot be
        // scheduled again.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's own thread, which must not touch views, so it
                    // only posts message 100 to the handler.
                    Message msg = Message.obtain(handler, 100);
                    handler.sendMessage(msg);
                }
            };
        }
        if (countdownTimer != null && countdownTask != null) {
            // schedule: delay 1000ms, period 1000ms
            countdownTimer.schedule(countdownTask, 1000, 1000);
        }
    }

    private void stopCountdown() {
        getCodeView.setEnabled(true);
        // Cancelling stops further ticks, but a tick already posted to the handler can still
        // arrive; updateCountdownText handles that case.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        // Resetting here makes the next countdown start again from 60.
        countdownSeconds = 60;
        getCodeView.setText("获取验证码");
    }

    /**
     * Runs once per tick on the main thread. Trace: tick 1 shows 60 and lowers it to 59; tick 60
     * shows 1 and lowers it to 0; tick 61 finds 0 and calls stopCountdown. The button therefore
     * stays disabled for about 61 seconds.
     */
    private void updateCountdownText() {
        if (countdownSeconds > 0) {
            if (countdownTimer != null && countdownTask != null) {
                getCodeView.setText(String.format("重新发送\n(" + countdownSeconds + "秒)"));
                countdownSeconds--;
            } else {
                // A tick that arrives after stopCountdown finds seconds back at 60 but no timer,
                // so it only restores the default label.
                getCodeView.setText("获取验证码");
            }
        } else {
            stopCountdown();
        }
    }


    private void __bindClicks() {
        // Passing this works because the activity is a View.OnClickListener; both clicks are
        // dispatched through onClick.
        findViewById( R.id.tv_get_code ).setOnClickListener( this );
        findViewById( R.id.login_btn ).setOnClickListener( this );
    }

    private void __bindViews() {
        // The title view is taken from the view binding; the other views are found by id in the
        // layout that is already set when onCreate calls this.
        titleText = mViewBind.titleLayout.titleView;
        userNameEdit = findViewById(R.id.user_name);
        codeEdit = findViewById(R.id.ed_code);
        getCodeView = findViewById(R.id.tv_get_code);
        newPasswordEdit = findViewById(R.id.ed_new_password);
        newPassSeeCheck = findViewById(R.id.cb_new_pass_see);
        surePasswordEdit = findViewById(R.id.ed_sure_password);
        surePassSeeCheck = findViewById(R.id.cb_sure_pass_see);
        idCardEdit = findViewById(R.id.ed_user_card);
        idCardSeeCheck = findViewById(R.id.cb_user_card_see);
    }

    private void getUserInfo() {
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The response is cached as the current user before the login event is posted, so
                // listeners of LoginTypeModel(true) find the saved user.
                UserModel user = new Gson().fromJson(result, UserModel.class);
                AppCacheUtil.saveUser(user);
                AppCacheUtil.initPushAlias(ForgetPassActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                // Closes both login screens and this activity, so after a reset the user lands
                // behind the whole login flow.
                AppManager.getInstance(ForgetPassActivity.this).finishActivity(LoginByPassActivity.class);
                AppManager.getInstance(ForgetPassActivity.this).finishActivity(LoginByCodeActivity.class);
                AppManager.getInstance(ForgetPassActivity.this).finishActivity(ForgetPassActivity.class);
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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

    private void requestLogin(String userName, String newPass) {
        // The login account is the user name with the prefix "1:" put in front of it; the password
        // is the new one just set by resetPassword.
        HttpUtils.getInstance().post(ServerAppURL.getLoginParams("1:" + userName, newPass), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                AssessTokenAndRefreshTokenModel tokenModel = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                // expiresIn is added as-is to the current epoch milliseconds; for example 7200000
                // gives a time two hours from now.
                tokenModel.setExpireTime(DateTimeUitl.formatDate(System.currentTimeMillis() + tokenModel.getExpiresIn(), "yyyy-MM-dd HH:mm:ss"));
                // The whole token model, including the computed expiry, is stored as JSON through
                // setLoginToken, and the user name through setLoginPhone.
                AppCacheUtil.setLoginToken(new Gson().toJson(tokenModel));
                AppCacheUtil.setLoginPhone(userName);
                // The user profile is fetched only after the token is stored.
                getUserInfo();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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

    @Override
    public void onClick(View v) {
        // The base class handles the click first; then only the two ids bound in __bindClicks are
        // handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_get_code://获取验证码
                // Each check toasts and returns on the first failure, so no request is sent until
                // every field before it is valid.
                if( TextUtils.isEmpty( userNameEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入手机号码！" );
                    return;
                }
                if( !StringUtils.isMobileNumber( userNameEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入正确的手机号码！" );
                    return;
                }

                sendVerifyCode( userNameEdit.getText().toString().trim());
                break;
            case R.id.login_btn:

                if( StringUtils.isEmpty(userNameEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入手机号码！" );
                    return;
                }
                if( !StringUtils.isMobileNumber( userNameEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入正确的手机号码！" );
                    return;
                }
                // The code is only checked for being non-empty; its format is not checked here.
                if( TextUtils.isEmpty( codeEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入验证码！" );
                    return;
                }
                if( TextUtils.isEmpty( idCardEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入身份证号！" );
                    return;
                }
                if( !StringUtils.isIdCard( idCardEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入正确的身份证号" );
                    return;
                }
                if( TextUtils.isEmpty( newPasswordEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入密码！" );
                    return;
                }
                // 必须同时包含字母、数字、特殊字符，至少6位
                if ( !newPasswordEdit.getText().toString().matches( "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$" )) {
                    // The pattern is matched against the untrimmed text, and spaces are not in its
                    // allowed set, so any password with spaces fails. "abc12!" passes; "abc123"
                    // fails for lack of a special character.
                    ToastUtils.showCSToast( "新密码至少6位，必须包含字母、数字、特殊字符" );
                    return;
                }
                if( TextUtils.isEmpty( surePasswordEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "请输入确认密码！" );
                    return;
                }
                // Both fields are trimmed before comparing, and the trimmed values are the ones
                // sent.
                if( !(newPasswordEdit.getText().toString().trim()).equals( surePasswordEdit.getText().toString().trim() ) ){
                    ToastUtils.showCSToast( "两次密码输入不一致！" );
                    return;
                }
                // Every value sent is trimmed; the password already passed the pattern check, so
                // trimming leaves it unchanged.
                resetPassword( userNameEdit.getText().toString().trim(),newPasswordEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), idCardEdit.getText().toString().trim() );

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the listeners and the title below use them.
        __bindViews();
        __bindClicks();
        titleText.setText("密码找回");
        // Each checkbox shows its field in plain text while checked and masks it when unchecked.
        newPassSeeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> toggleNewPassVisibility(buttonView, isChecked));
        surePassSeeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> toggleSurePassVisibility(buttonView, isChecked));
        idCardSeeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> toggleIdCardVisibility(buttonView, isChecked));
    }

    @Override
    protected void onDestroy() {
        // Cancels the Timer so its thread stops posting ticks to a destroyed activity.
        stopCountdown();
        super.onDestroy();
    }
}
