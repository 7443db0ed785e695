/*
 * Changes or resets the logged-in user's password, with the flow chosen by comparing the package
 * name to one fixed value. For that package the user enters the old password; for any other, an
 * SMS code, an ID card number and the new password. onClick validates the fields,
 * requestChangePassword posts them, and on success requestLogin signs in again with the new
 * password, stores the token and phone, and finishes this activity. Sending a code starts a
 * 60-second countdown: a Timer thread posts message 100 to handler, which runs updateCountdown on
 * the main thread. stopCountdown resets that state, and onDestroy calls it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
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
import com.belmedor.tmbus.databinding.ActivityChangePassLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChangePassActivity extends BaseViewBindingActivity<ActivityChangePassLayoutBinding> {

    TextView titleView;

    TextView phoneText;
    LinearLayout phoneLayout;
    EditText codeEdit;
    TextView getCodeButton;
    LinearLayout phoneCodeLayout;

    EditText cardEdit;
    CheckBox cardSeeCheck;
    LinearLayout cardLayout;

    EditText newPasswordEdit;
    CheckBox newPassSeeCheck;
    EditText surePasswordEdit;
    CheckBox surePassSeeCheck;

    EditText oldPasswordEdit;
    CheckBox oldPassSeeCheck;
    LinearLayout oldPassLayout;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds still shown on the resend button; counts down from 60 and is set back to 60 by
     * stopCountdown.
     */
    private int secondsLeft = 60;
    UserModel user;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so
     * updateCountdown runs on the UI thread even though the timer ticks elsewhere.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    updateCountdown();
                    break;
            }
        }
    };

    /**
     * 绑定views
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        phoneText = (TextView) findViewById(R.id.user_phone);
        phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
        codeEdit = (EditText) findViewById(R.id.ed_code);
        getCodeButton = (TextView) findViewById(R.id.tv_get_code);
        phoneCodeLayout = (LinearLayout) findViewById(R.id.phone_code_layout);
        cardEdit = (EditText) findViewById(R.id.ed_user_card);
        cardSeeCheck = (CheckBox) findViewById(R.id.cb_user_card_see);
        cardLayout = (LinearLayout) findViewById(R.id.card_layout);
        newPasswordEdit = (EditText) findViewById(R.id.ed_new_password);
        newPassSeeCheck = (CheckBox) findViewById(R.id.cb_new_pass_see);
        surePasswordEdit = (EditText) findViewById(R.id.ed_sure_password);
        surePassSeeCheck = (CheckBox) findViewById(R.id.cb_sure_pass_see);
        oldPasswordEdit = (EditText) findViewById(R.id.ed_old_password);
        oldPassSeeCheck = (CheckBox) findViewById(R.id.cb_old_pass_see);
        oldPassLayout = (LinearLayout) findViewById(R.id.old_pas_layout);
    }

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    private void requestLogin(final String phone, final String pass) {
        // The phone is sent with a "1:" prefix to ServerAppURL.getLoginParams.
        HttpUtils.getInstance().post(ServerAppURL.getLoginParams("1:" + phone, pass), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AssessTokenAndRefreshTokenModel assessTokenAndRefreshTokenModel = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                // The expiry is computed by adding getExpiresIn() to the current time in
                // milliseconds and formatted as "yyyy-MM-dd HH:mm:ss" before the whole token model
                // is cached as JSON.
                assessTokenAndRefreshTokenModel.setExpireTime(DateTimeUitl.formatTime(System.currentTimeMillis() + assessTokenAndRefreshTokenModel.getExpiresIn(), "yyyy-MM-dd HH:mm:ss"));
                AppCacheUtil.setLoginToken(new Gson().toJson(assessTokenAndRefreshTokenModel));
                AppCacheUtil.setLoginPhone(phone);
                // The activity is finished only after the token and phone are stored; if the login
                // fails the screen stays open and only a toast appears.
                AppManager.getAppManager(ChangePassActivity.this).finishActivity(ChangePassActivity.class);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This call opens no indicator of its own; closing here covers any indicator still
                // shown when the login ends.
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    /**
     * 修改密码请求
     */
    private void requestChangePassword() {
        RequestParams params;
        showLoadingProgressBar("加载中...");
        // The same package check is made in onCreate and onClick, so the fields shown and
        // validated match the request built here.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            // Both branches send the confirm field as the new password; onClick has already
            // checked that it equals the new-password field after trimming.
            params = ServerAppURL.postChangePassword(user.getUsername(), oldPasswordEdit.getText().toString().trim(), surePasswordEdit.getText().toString().trim());
        } else {
            params = ServerAppURL.postResetPassword(user.getUsername(), surePasswordEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), cardEdit.getText().toString().trim());
        }
        HttpUtils.getInstance().post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("密码修改成功");
                // The fresh login reuses the same trimmed confirm password just accepted by the
                // server.
                requestLogin(user.getUsername(), surePasswordEdit.getText().toString().trim());
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    /**
     * 切换卡密码的可见性
     *
     * @param buttonView
     * @param isChecked
     */
    private void toggleCardVisible(CompoundButton buttonView, boolean isChecked) {
        // Only isChecked decides the mode; the cursor goes to the end in both branches so typing
        // continues after the last character. The three toggles below follow the same pattern for
        // their own fields.
        if (isChecked) {
            // 显示文本
            cardEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // 光标移到末尾
            cardEdit.setSelection(cardEdit.getText().toString().length());
        } else {
            // 隐藏文本
            cardEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // 光标移到末尾
            cardEdit.setSelection(cardEdit.getText().toString().length());
        }
    }

    /**
     * 切换新密码的可见性
     *
     * @param buttonView
     * @param isChecked
     */
    private void toggleNewPassVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 显示文本
            newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // 光标移到末尾
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        } else {
            // 隐藏文本
            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // 光标移到末尾
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        }
    }

    /**
     * 切换确认密码的可见性
     *
     * @param buttonView
     * @param isChecked
     */
    private void toggleSurePassVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 显示文本
            surePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // 光标移到末尾
            surePasswordEdit.setSelection(surePasswordEdit.getText().toString().length());
        } else {
            // 隐藏文本
            surePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // 光标移到末尾
            surePasswordEdit.setSelection(surePasswordEdit.getText().toString().length());
        }
    }

    /**
     * 切换旧密码的可见性
     *
     * @param buttonView
     * @param isChecked
     */
    private void toggleOldPassVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 显示文本
            oldPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // 光标移到末尾
            oldPasswordEdit.setSelection(oldPasswordEdit.getText().toString().length());
        } else {
            // 隐藏文本
            oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // 光标移到末尾
            oldPasswordEdit.setSelection(oldPasswordEdit.getText().toString().length());
        }
    }

    /**
     * 获取手机验证码
     */
    private void sendVerifyCode(String phoneNumber) {
        // The code request joins the phone and the device id with ":" and passes
        // Contects.modeTransfer; the countdown starts only when the server reports success.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postSafeCode(phoneNumber + ":" + SystemUtil
                .getDeviceId(this), Contects.modeTransfer), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startCountdown();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    /**
     * 开始计时
     */
    private void startCountdown() {
        // Stopping first cancels any running countdown and resets secondsLeft to 60; it also
        // re-enables the button, so disabling must come after it.
        stopCountdown();
        getCodeButton.setEnabled(false);
        // stopCountdown has just nulled both fields, so a fresh Timer and TimerTask are always
        // built here; a cancelled Timer or task cannot be scheduled again.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // 发送一个消息给UI线程，让UI线程去更新UI
                    Message msg = Message.obtain(handler, 100);
                    // The task runs on the Timer's own thread, so it only posts message 100 and
                    // leaves all view changes to handler.
                    handler.sendMessage(msg);
                }
            };
        }
        if (timer != null && timerTask != null) {
            // 延迟1000毫秒后首次运行TimerTask中的run()方法
            // 之后每间隔1000毫秒，运行一次run()方法
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * 停止计时
     */
    private void stopCountdown() {
        // Safe to call when no countdown is running: each cancel is guarded by a null check, and
        // the label and counter are reset either way.
        getCodeButton.setEnabled(true);
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }

        // reset
        secondsLeft = 60;
        getCodeButton.setText("获取验证码");
    }

    /**
     * 更新时间
     */
    private void updateCountdown() {
        // Tick trace: secondsLeft starts at 60, the first tick about 1 s after sending shows 60
        // and drops to 59, the sixtieth shows 1 and drops to 0, and the sixty-first tick stops the
        // countdown.
        if (secondsLeft > 0) {
            // 刷新UI
            if (timer != null && timerTask != null) {
                // The number is joined into the string before String.format, giving for example
                // "重新发送\n(42秒)".
                getCodeButton.setText((String.format("重新发送\n(" + secondsLeft + "秒)")));
                // 秒数减一
                secondsLeft--;
            } else {
                // Reached when a tick queued before stopCountdown arrives afterwards: timer is
                // null, so the label is restored and secondsLeft is not decremented.
                getCodeButton.setText("获取验证码");
            }

        } else {
            stopCountdown();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_get_code:
                // The code goes to the cached username, not to the mobile shown in phoneText, so a
                // missing user or empty username stops here.
                if (user == null || StringUtils.isEmpty(user.getUsername())) {
                    ToastUtils.showCSToast("手机号错误");
                    return;
                }
                sendVerifyCode(user.getUsername());
                break;
            case R.id.login_btn:
                // The old-password flow needs only the old password here; the other flow needs a
                // code and an ID card number that also passes StringUtils.isIdCard.
                if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
                    if (TextUtils.isEmpty(oldPasswordEdit.getText().toString().trim())) {
                        ToastUtils.showCSToast("请输入旧密码！");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                        ToastUtils.showCSToast("请输入验证码！");
                        return;
                    }
                    if (TextUtils.isEmpty(cardEdit.getText().toString().trim())) {
                        ToastUtils.showCSToast("请输入身份证号！");
                        return;
                    }

                    if (!StringUtils.isIdCard(cardEdit.getText().toString().trim())) {//身份证响号有误
                        ToastUtils.showCSToast("请输入正确的身份证号");
                        return;
                    }
                }

                // Emptiness is tested on trimmed text, but the pattern below is matched against
                // the raw text.
                if (TextUtils.isEmpty(newPasswordEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入密码！");
                    return;
                } else if (!newPasswordEdit.getText().toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$")) {
                    ToastUtils.showCSToast("新密码至少6位，必须包含字母、数字、特殊字符");
                    return;
                }

                if (TextUtils.isEmpty(surePasswordEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入确认密码！");
                    return;
                } else if (!newPasswordEdit.getText().toString().trim().equals(surePasswordEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("两次密码输入不一致！");
                    return;
                }


                //修改密码
                if (user == null || StringUtils.isEmpty(user.getUsername())) {
                    ToastUtils.showCSToast("手机号错误");
                    return;
                }
                requestChangePassword();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("修改密码");

        // Shows only the fields of the chosen flow; the old-password layout and the phone, code
        // and card layouts are mutually exclusive.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            phoneLayout.setVisibility(View.GONE);
            phoneCodeLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            oldPassLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.VISIBLE);
            phoneCodeLayout.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.VISIBLE);
            oldPassLayout.setVisibility(View.GONE);
        }
        // The cached user is read once here; requests later use its username, while the screen
        // shows its mobile number.
        user = AppCacheUtil.getCachedUser();
        if (user != null) {
            if (!StringUtils.isEmpty(user.getMobile())) {
                phoneText.setText(user.getMobile());
            }
        }


        // Listeners are attached only after __bindViews, since the check boxes are null until
        // then.
        this.cardSeeCheck.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            toggleCardVisible(buttonView, isChecked);
        });

        this.newPassSeeCheck.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            toggleNewPassVisible(buttonView, isChecked);
        });

        this.surePassSeeCheck.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            toggleSurePassVisible(buttonView, isChecked);
        });

        this.oldPassSeeCheck.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            toggleOldPassVisible(buttonView, isChecked);
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops new ticks, and removing handler messages drops any tick
        // already queued, so updateCountdown cannot run after the activity is destroyed.
        stopCountdown();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
