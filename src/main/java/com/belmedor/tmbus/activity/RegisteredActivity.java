/*
 * Runs the sign-up screen: it checks the form, asks the server for a verification code with a
 * 60-second resend countdown, and then chains three network calls. Each call starts from the
 * previous one's success callback: register, then log in with the same phone and password, then
 * fetch and cache the user profile. A Timer thread drives the countdown, but it only posts
 * messages to countdownHandler. All view updates and changes to secondsLeft therefore happen on
 * the main thread. onCreate also builds the agreement line as a spannable with clickable ranges
 * derived from fixed character counts; the zhuzhou package gets two extra agreement links.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.boardingcode.service.ShowDialogService;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.tmbus.databinding.ActivityRegisteredLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * 注册界面
 */
public class RegisteredActivity extends BaseViewBindingActivity<ActivityRegisteredLayoutBinding> {
    /**
     * Title bar text, set to "注册" in onCreate.
     */
    TextView titleView;

    //手机号码输入框
    EditText userNameEdit;

    //验证码输入框
    EditText codeEdit;

    /**
     * Serves both as the button that requests a code and as the countdown display. It stays
     * disabled from startCountdown until stopCountdown runs.
     */
    TextView getCodeView;

    //新密码输入框
    EditText newPasswordEdit;

    //新密码可见性复选框
    CheckBox newPassSeeCheck;

    //确认密码输入框
    EditText surePasswordEdit;

    //确认密码可见性复选框
    CheckBox surePassSeeCheck;

    //服务协议文本
    TextView agreementView;

    //同意协议复选框
    CheckBox agreeCheck;

    /**
     * Shown only when the package name equals the zhuzhou package and hidden otherwise; onCreate
     * makes that choice.
     */
    TextView zhuzhouTipView;

    /**
     * A new Timer is created for each countdown and set to null on stop, because a Timer cannot
     * schedule work again once it has been cancelled.
     */
    private Timer codeTimer;

    /**
     * Like the timer, it is rebuilt for each countdown, since a TimerTask can be scheduled only
     * once.
     */
    private TimerTask codeTimerTask;
    /**
     * Holds the number shown on the next tick, which is then decremented. stopCountdown puts it
     * back to 60 so every countdown starts from the full value.
     */
    private int secondsLeft = 60;//倒计时时间60秒
    /**
     * Built while the activity is being constructed on the main thread, so handleMessage runs
     * there. This lets it touch views, which the Timer's own thread must not do.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 100 is the only one handled, and it is the one the timer task sends on every
            // tick.
            if (msg.what == 100) {
                updateCountdownText();
            }
        }
    };

    /**
     * 加载用户信息并更新界面
     *
     * @param activeImageUrl 活动图片URL
     * @param activeContent  活动内容
     */
    private void loadUserInfo(String activeImageUrl, String activeContent) {
        // Last step of the sign-up chain, called only from loginAfterRegister's success callback
        // after the token and phone have been cached. The two arguments are passed through from
        // submitRegister, or are empty strings when no coupons were granted.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast("" + errorResult.getMessage());
                }
            }

            @Override
            public void onSuccess(String info) {
                // The user is saved and the push alias set up before the login event is posted, so
                // the cache already holds the new user when the event goes out.
                UserModel userModel = new Gson().fromJson(info, UserModel.class);
                //注册  登录成功后对象缓存
                AppCacheUtil.saveUser(userModel);
                AppCacheUtil.initPushAlias(RegisteredActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                //处理活动
                if (!StringUtils.isEmpty(activeImageUrl) && !StringUtils.isEmpty(activeContent)) {
                    // The broadcast is sent only when both values are non-empty. This happens only
                    // when submitRegister found a non-zero coupon count.
                    Intent intent = new Intent();
                    intent.setAction("ACTIVE");
                    intent.putExtra("activeImageUrl", activeImageUrl);
                    intent.putExtra("activeContent", activeContent);
                    sendBroadcast(intent);
                }
                // 登录注册相关页面统一清除
                AppManager.getAppManager(RegisteredActivity.this).finishActivity(LoginByCodeActivity.class);
                // Finishing both classes closes the code-login page as well as this screen, so the
                // user does not return to either after signing up.
                AppManager.getAppManager(RegisteredActivity.this).finishActivity(RegisteredActivity.class);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs after the request ends, whether it succeeded or failed, so the loading bar
                // is closed on every outcome.
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 切换新密码的可见性
     *
     * @param buttonView 复选框视图
     * @param isChecked  是否选中
     */
    private void toggleNewPasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Show password
            // 显示密码
            newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation is swapped, so
            // typing continues where it left off.
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        } else {
            // Hide password
            // 隐藏密码
            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        }
    }

    /**
     * 切换确认密码的可见性
     *
     * @param buttonView 复选框视图
     * @param isChecked  是否选中
     */
    private void toggleSurePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Show password
            // 显示密码
            surePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Same cursor handling as for the new-password field.
            surePasswordEdit.setSelection(surePasswordEdit.getText().toString().length());
        } else {
            // Hide password
            // 隐藏密码
            surePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            surePasswordEdit.setSelection(surePasswordEdit.getText().toString().length());
        }
    }


    /**
     * 提交注册信息
     *
     * @param phone    手机号码
     * @param password 密码
     * @param code     验证码
     */
    private void submitRegister(String phone, String password, String code) {
        // Called from onClick only after every form check has passed. On success it hands off to
        // loginAfterRegister, and errors that carry a message are shown as a toast.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postRegister(phone, password, code), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast("" + errorResult.getMessage());
                }
            }

            @Override
            public void onSuccess(String info) {
                //解析 用户信息判断是否用领取过优惠券
                String activeImageUrl = "";
                String activeContent = "";
                // The response is parsed as a UserModel to read coupon data. The login step that
                // follows reads the phone and password again from the input fields, not from this
                // method's parameters.
                UserModel userModel = new Gson().fromJson(info, UserModel.class);
                if (userModel.getTotalNum() != 0) {
                    //只展示领取成功的第一张
                    activeImageUrl = UrlApi.payGatewayUrl + "/marketing" + userModel.getBusTickets().get(0).getPicturePath();
                    activeContent = userModel.getTotalNum() + "张优惠券已放到您的卡包，请登录后前往我的优惠券中查看";
                    //启动弹窗服务
                    Intent intent = new Intent(RegisteredActivity.this, ShowDialogService.class);
                    // The dialog service is started only in the coupon branch, next to the values
                    // that loadUserInfo later broadcasts.
                    startService(intent);
                }
                // 注册成功之后需要进行登录，拿到用户的信息
                loginAfterRegister(userNameEdit.getText().toString().trim(), newPasswordEdit.getText().toString().trim(), activeImageUrl, activeContent);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Logs in with the credentials that were just registered, stores the token and phone, and only
     * then calls loadUserInfo, so the profile is fetched after the login data is in the cache.
     */
    private void loginAfterRegister(String phone, String password, String activeImageUrl, String activeContent) {
        showLoadingProgressBar("加载中...");
        // The login name is the phone number prefixed with "1:". For example, phone "123" is sent
        // as "1:123".
        HttpUtils.getInstance().post(ServerAppURL.getLoginParams("1:" + phone, password), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast("" + errorResult.getMessage());
                }
            }

            @Override
            public void onSuccess(String info) {
                AssessTokenAndRefreshTokenModel assessAndRefreshToken = new Gson().fromJson(info, AssessTokenAndRefreshTokenModel.class);
                //过期时间
                String expiration_time = DateTimeUitl.formatTime(System.currentTimeMillis() + assessAndRefreshToken.getExpiresIn(), "yyyy-MM-dd HH:mm:ss");
                // The expiry time is the current time in milliseconds plus getExpiresIn() added as
                // is, formatted as yyyy-MM-dd HH:mm:ss. It is set on the model before serialising,
                // so the saved JSON includes it.
                assessAndRefreshToken.setExpirationTime(expiration_time);

                // 保存AccessToken & RefreshToken
                AppCacheUtil.setLoginToken(new Gson().toJson(assessAndRefreshToken));
                AppCacheUtil.setLoginPhone(phone);

                loadUserInfo(activeImageUrl, activeContent);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }


    /**
     * Sends the phone number joined to the device id as "phone:deviceId", together with
     * Contects.modeSubway. The countdown starts only in the success callback, so a failed request
     * leaves the button enabled for another try.
     */
    private void requestVerifyCode(String userName) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postSafeCode(userName + ":" + SystemUtil.getDeviceId(this), Contects.modeSubway), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast("" + errorResult.getMessage());
                }
            }

            @Override
            public void onSuccess(String info) {
                ToastUtils.showCSToast("验证码发送成功");
                //倒计时
                startCountdown();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }


    /**
     * stopCountdown runs first to cancel any countdown still running and reset secondsLeft to 60.
     * Because it also sets both fields to null, the null checks below always lead to a new timer
     * and task.
     */
    private void startCountdown() {
        stopCountdown();
        // This must come after stopCountdown, which re-enables the view.
        getCodeView.setEnabled(false);
        // 创建定时器
        if (codeTimer == null)
            codeTimer = new Timer();
        // 设置倒计时任务
        if (codeTimerTask == null) {
            codeTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick posts to the handler, which decrements the count on the UI thread.
                    Message msg = Message.obtain(countdownHandler, 100);
                    countdownHandler.sendMessage(msg);
                }
            };
        }
        // 启动定时器和任务
        if (codeTimer != null && codeTimerTask != null) {
            // The first tick fires after one second and then every second after that. Ticks 1 to
            // 60 show 60 down to 1, and tick 61 finds secondsLeft at 0 and stops.
            codeTimer.schedule(codeTimerTask, 1000, 1000);// 每隔1秒执行一次任务
        }
    }

    /**
     * Called on a new countdown, when the count reaches zero, and in onDestroy. Calling it twice
     * is harmless, because the fields are checked for null and then cleared.
     */
    private void stopCountdown() {
        getCodeView.setEnabled(true);
        // 取消定时器和任务
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        if (codeTimerTask != null) {
            codeTimerTask.cancel();
            codeTimerTask = null;
        }
        secondsLeft = 60;// 重置倒计时时间
        getCodeView.setText("获取验证码");
    }

    /**
     * Runs on the main thread for each tick. The text shows the current value, and the value is
     * decremented only afterwards.
     */
    private void updateCountdownText() {
        if (secondsLeft > 0) {
            // A tick that was queued just before the timer was cancelled finds both fields null.
            // It then only restores the label and does not decrement.
            if (codeTimer != null && codeTimerTask != null) {
                getCodeView.setText(String.format("重新发送\n(" + secondsLeft + "秒)"));
                secondsLeft--;// 递减倒计时时间
            } else {
                getCodeView.setText("获取验证码");
            }
        } else {
            // Reached on the tick after "(1秒)" was shown; stopping re-enables the button and
            // restores the label.
            stopCountdown();
        }
    }

    /**
     * Both clicks go to this activity's onClick, which tells them apart by view id.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    /**
     * Must run before any field is used; onCreate calls it first.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        userNameEdit = findViewById(R.id.user_name);
        codeEdit = findViewById(R.id.ed_code);
        getCodeView = findViewById(R.id.tv_get_code);
        newPasswordEdit = findViewById(R.id.ed_new_password);
        newPassSeeCheck = findViewById(R.id.cb_new_pass_see);
        surePasswordEdit = findViewById(R.id.ed_sure_password);
        surePassSeeCheck = findViewById(R.id.cb_sure_pass_see);
        agreementView = findViewById(R.id.register_service_agreement);
        agreeCheck = findViewById(R.id.ckb_ok);
        zhuzhouTipView = findViewById(androidx.media.R.id.text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first, then the switch picks which button was pressed.
        switch (v.getId()) {
            case R.id.login_btn://注册
                // The checks run in order, and only the first one that fails shows its toast.
                // Values are trimmed, so spaces at either end are ignored.
                String name = userNameEdit.getText().toString().trim();
                String newPass = newPasswordEdit.getText().toString().trim();
                String surePass = surePasswordEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showCSToast("请输入手机号码！");
                } else if (!StringUtils.isPhoneNumber(name)) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCSToast("请输入验证码！");
                } else if (TextUtils.isEmpty(newPass)) {
                    ToastUtils.showCSToast("请输入密码！");
                } else if (!newPass.matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$")) {
                    // The pattern needs at least one digit, one letter and one of ~!@#$%^&*()_+?,
                    // uses only those characters, and is at least 6 long. "Ab1!xy" passes, while
                    // "abc123", which has no special character, fails here.
                    ToastUtils.showCSToast("密码至少6位，必须包含字母、数字、特殊字符");
                } else if (TextUtils.isEmpty(surePass)) {
                    ToastUtils.showCSToast("请输入确认密码！");
                } else if (!newPass.equals(surePass)) {
                    ToastUtils.showCSToast("两次密码输入不一致！");
                } else if (!agreeCheck.isChecked()) {
                    ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能注册");
                } else {
                    // Reached only when the phone, code, password rules, matching confirmation and
                    // agreement box all pass.
                    submitRegister(name, newPass, code);
                }
                break;
            case R.id.tv_get_code://获取验证码
                String userName = userNameEdit.getText().toString().trim();
                // Only the phone number is needed to request a code, checked with the same two
                // rules used at registration.
                if (TextUtils.isEmpty(userNameEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                } else if (!StringUtils.isPhoneNumber(userNameEdit.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                } else {
                    requestVerifyCode(userName);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before clicks are wired and before titleView is used on the next
        // lines.
        __bindViews();
        __bindClicks();

        titleView.setText("注册");

        //设置服务协议样式
        String agreementText;
        // 判断是否为株洲版本
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            zhuzhouTipView.setVisibility(View.VISIBLE);
            //添加公交付款服务协议和免密扣款服务协议协议
            agreementText = "我已经阅读并同意《用户协议》《隐私政策》《公交付款服务协议》《免密扣款服务协议》";
        } else {
            zhuzhouTipView.setVisibility(View.GONE);
            agreementText = "我已经阅读并同意《用户协议》《隐私政策》";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(agreementText);
        //创建ForegroundColorSpan对象并指定前景色
        ForegroundColorSpan gray = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.title_bar_color));
        //说明文字设为灰色，协议文字设为蓝色
        int greyEnd = 7;
        builder.setSpan(gray, 0, greyEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blue, greyEnd + 1, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 创建ClickableSpan对象并指定响应函数
        int userLen = 5;
        // Each bracketed title counts its brackets. "《隐私政策》" is 6 characters, so the privacy range
        // is 14 to 20, exclusive of the end.
        int privacyLen = "《隐私政策》".length();
        ClickableSpan userClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //处理服务协议的点击事件
                Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.userAgreementUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            // Leaving this empty keeps the default link color and underline from being applied, so
            // the blue span's color shows instead.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        // With greyEnd 7 and userLen 5, this span covers indices 8 to 14.
        builder.setSpan(userClickSpan, greyEnd + 1, greyEnd + 2 + userLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加隐私政策响应函数
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //处理隐私政策的点击事件
                Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.privacyPolicyUrl);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        // In the two-link text, whose length is 20, this range ends exactly at the end of the
        // text.
        builder.setSpan(privacyClickSpan, greyEnd + 2 + userLen, greyEnd + 2 + userLen + privacyLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //判断是否为zhuzhou版本
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            //给公交付款服务协议添加点击事件
            ClickableSpan busPayClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //处理公交付款服务协议的点击事件
                    Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                    intent.putExtra("url", HttpUrl.busPayAgreementUrl);
                    intent.putExtra("title", "付款服务协议");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }
            };
            // "《公交付款服务协议》" is 10 characters long.
            int payLen = "《公交付款服务协议》".length();
            // With payLen 10, this span runs from 20 to 30.
            builder.setSpan(busPayClickSpan, greyEnd + 2 + userLen + privacyLen, greyEnd + 2 + userLen + privacyLen + payLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //添加免密扣款服务协议响应函数
            ClickableSpan passwordFreeClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //处理免密扣款服务协议的点击事件
                    Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                    intent.putExtra("url", HttpUrl.passwordFreeAgreementUrl);
                    intent.putExtra("title", "扣款服务协议");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }
            };
            // The start works out to 7+1+5+6+10+1 = 30, and the range runs to the text length of
            // 40, which covers "《免密扣款服务协议》".
            builder.setSpan(passwordFreeClickSpan, greyEnd + 1 + userLen + privacyLen + payLen + 1, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 设置TextView的Spannable对象
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        //消除点击后的背景高亮色
        agreementView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The movement method set above is what routes taps to the ClickableSpans; without it the
        // links do not respond.
        agreementView.setText(builder);

        //密码可见性复选框事件监听
        newPassSeeCheck.setOnCheckedChangeListener(this::toggleNewPasswordVisibility);
        // Each box controls only its own password field, through method references to the two
        // toggle methods.
        surePassSeeCheck.setOnCheckedChangeListener(this::toggleSurePasswordVisibility);

    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its thread stops posting ticks to the handler once the activity is
        // gone.
        stopCountdown();
        super.onDestroy();
    }
}
