/*
 * Signs the user in with a phone number and a password. onClick checks the fields and calls
 * requestLogin, which stores the token and phone and then calls getUserInfo. getUserInfo caches
 * the profile, sets the push alias, posts LoginTypeModel(true) on the EventBus, and finishes both
 * this activity and LoginByCodeActivity through AppManager. initView colors the agreement line and
 * makes two parts of it open WebActivity. onCreate binds the view fields before setting the title
 * and running initView, which both read them.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.tmbus.databinding.ActivityLoginByPassLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * 密码登录
 */


public class LoginByPassActivity extends BaseViewBindingActivity<ActivityLoginByPassLayoutBinding> {
    /**
     * These view references are null until __bindViews fills them in onCreate.
     */
    TextView titleView;
    EditText userName;
    EditText password;
    CheckBox checkBox;
    TextView tvServiceAgreement;

    /**
     * Only the login and forgot-password views are wired here, with the activity as their
     * listener.
     */
    private void __bindClicks() {
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title view is reached through the generated binding, and the rest by id lookup.
        titleView = mViewBind.mainTitleLayout.titleView;
        userName = findViewById(R.id.user_name);
        password = findViewById(R.id.password);
        checkBox = findViewById(R.id.ckb_ok);
        tvServiceAgreement = findViewById(R.id.tv_service_agreement);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("密码登录");
        initView();
    }

    /**
     * Runs after requestLogin has cached the token. On failure a toast shows, the screen stays open
     * and the cached token is kept.
     */
    private void getUserInfo() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                // The response body is parsed as a UserModel and cached before the login event
                // goes out.
                AppCacheUtil.saveUser(new Gson().fromJson(arg0, UserModel.class));
                AppCacheUtil.initPushAlias(LoginByPassActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                // Both login screens are closed through AppManager, so a LoginByCodeActivity still
                // on the stack is removed as well as this one.
                AppManager.getAppManager(LoginByPassActivity.this).finishActivity(LoginByCodeActivity.class);
                AppManager.getAppManager(LoginByPassActivity.this).finishActivity(LoginByPassActivity.class);
            }

            @Override
            public void onCommonError(ErrorResultModel arg0) {
                // Shows the server message when the model and its message are present, and
                // otherwise a fixed fallback text.
                ToastUtils.showCSToast(arg0 != null && !TextUtils.isEmpty(arg0.getMessage()) ? arg0.getMessage() : "获取用户信息失败");
            }

            @Override
            public void onFinished() {
                // Removes the spinner shown at the start of getUserInfo when the request ends.
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }


            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_btn:
                // The checks stop at the first failure in this order: empty phone, phone format,
                // empty password, password length, agreement box.
                if (StringUtils.isEmpty(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                } else
                if (!StringUtils.isMobileNumber(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                } else
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入密码！");
                } else
                if (password.getText().toString().trim().length() < 6) {
                    ToastUtils.showCSToast("密码错误");
                } else
                if (password.getText().toString().trim().length() > 20) {
                    ToastUtils.showCSToast("密码错误");
                } else
                if (!checkBox.isChecked()) {
                    ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能登录");
                } else {
                    // The trimmed phone and password go to requestLogin, and here the keyboard is
                    // not hidden first.
                    requestLogin(userName.getText().toString().trim(), password.getText().toString().trim());

                }
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(LoginByPassActivity.this, ForgetPassActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Posts the credentials and, on success, stores the token and phone before chaining into
     * getUserInfo.
     */
    private void requestLogin(final String phone, final String pass) {
        showLoadingProgressBar("加载中...");
        // The phone number is sent with the literal prefix "1:".
        HttpUtils.getInstance().post(ServerAppURL.getLoginParams("1:" + phone, pass), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                AssessTokenAndRefreshTokenModel tokenModel = new Gson().fromJson(arg0, AssessTokenAndRefreshTokenModel.class);
                // The expiry is now in milliseconds plus getExpiresIn(), formatted as yyyy-MM-dd
                // HH:mm:ss. For example, getExpiresIn() of 7200000 at 08:30:00 gives 10:30:00.
                tokenModel.setExpiresTime(DateTimeUitl.formatDateTime(System.currentTimeMillis() + tokenModel.getExpiresIn(), "yyyy-MM-dd HH:mm:ss"));
                // The token is cached as JSON together with its formatted expiry, and then the
                // phone is stored.
                AppCacheUtil.setLoginToken(new Gson().toJson(tokenModel));
                AppCacheUtil.setLoginPhone(phone);
                getUserInfo();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // No toast appears when the message is empty. One exact message is swapped for the
                // account-or-password text, and any other is shown as received.
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    if (errorResultModel.getMessage().equals("密码或验证码不正确")) {
                        ToastUtils.showCSToast("账号或密码错误");
                    } else {
                        ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                    }
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cancelledException) {

            }


            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    private void initView() {
        // The spans use fixed indices over the agreement text from the layout, so that text must
        // be at least 20 characters long or setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvServiceAgreement.getText().toString());
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        ForegroundColorSpan titleColor = new ForegroundColorSpan(getResources().getColor(R.color.title_bar_color));
        // Characters 0–6 are grey and 7 to the end take the title-bar color. The links cover 7–13
        // and 14–20.
        spannableStringBuilder.setSpan(grayColor, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(titleColor, 7, tvServiceAgreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击事件
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void updateDrawState(TextPaint ds) {
                                           }

                                           @Override
                                           public void onClick(View view) {
                                               Intent intent = new Intent(LoginByPassActivity.this, WebActivity.class);
                                               intent.putExtra("url", HttpUrl.userAgreementUrl);
                                               intent.putExtra("title", "用户协议");
                                               startActivity(intent);
                                           }

                                       }
                , 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 14 to 19 open the privacy policy page.
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void updateDrawState(TextPaint ds) {

                                           }

                                           @Override
                                           public void onClick(View view) {
                                               Intent intent = new Intent(LoginByPassActivity.this, WebActivity.class);
                                               intent.putExtra("url", HttpUrl.privacyPolicyUrl);
                                               intent.putExtra("title", "隐私政策");
                                               startActivity(intent);
                                           }

                                       }
                , 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        tvServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //清除点击高亮
        tvServiceAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //改变clickableSpan中设置的部分字体的颜色
        tvServiceAgreement.setText(spannableStringBuilder);
    }

}
