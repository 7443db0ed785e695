/*
 * Shows a login screen, reachable by the router path on the class, where the user signs in with a
 * phone number and a password. A tap on the login button runs the checks in onClick, and then
 * requestLogin posts the credentials and stores the returned token and the phone in AppCacheUtil.
 * It then calls getUserInfo, which caches the profile, sets the push alias, posts
 * LoginTypeModel(true) on the EventBus and finishes the activity. initView turns the agreement
 * line into two colored links that open WebActivity. onCreate binds the view fields first, because
 * the title text and initView both read them.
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
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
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
 * 用户登录
 */
@Route(path = "/main/LoginByCodeActivity")
public class LoginByCodeActivity extends BaseViewBindingActivity<ActivityLoginByPassLayoutBinding> {
    /**
     * These view references stay null until __bindViews runs in onCreate.
     */
    TextView titleView;
    EditText userName;
    EditText password;
    CheckBox checkBox;
    TextView tvServiceAgreement;

    /**
     * The activity itself is the listener for the login, forgot-password and register views, so
     * every tap lands in onClick below.
     */
    private void __bindClicks() {
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        findViewById(R.id.tv_registered).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title view comes through the generated binding of the included title layout, and the
        // other views are looked up by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        userName = findViewById(R.id.user_name);
        password = findViewById(R.id.password);
        checkBox = findViewById(R.id.ckb_ok);
        tvServiceAgreement = findViewById(R.id.tv_service_agreement);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound before anything else, since setText and initView dereference these
        // fields.
        __bindViews();
        __bindClicks();
        titleView.setText("用户登录");

        initView();
    }

    /**
     * Fetches the user profile once requestLogin has cached the token. The screen closes only in
     * onSuccess. On an error a toast is shown, the screen stays open and the cached token is
     * kept.
     */
    private void getUserInfo() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                Log.e("---arg0--", arg0);
                // The whole response body is parsed as a UserModel and cached before the login
                // event is posted, so handlers that read AppCacheUtil can already find the
                // profile.
                AppCacheUtil.saveUser(new Gson().fromJson(arg0, UserModel.class));
                AppCacheUtil.initPushAlias(LoginByCodeActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                LoginByCodeActivity.this.finish();
            }

            @Override
            public void onCommonError(ErrorResultModel arg0) {
                ToastUtils.showCSToast("获取用户信息失败");
            }

            @Override
            public void onFinished() {
                // Hides the spinner opened at the top of getUserInfo once the request ends.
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
                // The checks run in a fixed order and stop at the first failure, so one tap shows
                // at most one toast: empty phone, bad phone format, empty password, password
                // length, then the unchecked agreement box.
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
                    // The keyboard is hidden only once every check has passed, and the trimmed
                    // values are sent rather than the raw field text.
                    hideInput();
                    requestLogin(userName.getText().toString().trim(), password.getText().toString().trim());
                }

                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(LoginByCodeActivity.this, ForgetPassActivity.class));
                break;
            case R.id.tv_registered:
                startActivity(new Intent(this, RegisteredActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Posts the credentials. On success it caches the token and phone and chains into getUserInfo,
     * and on a server error it shows a toast.
     */
    private void requestLogin(final String phone, final String pass) {
        showLoadingProgressBar("加载中...");
        // The phone is sent with the literal prefix "1:" ahead of the number, and the password is
        // sent unchanged.
        HttpUtils.getInstance().post(ServerAppURL.getLoginParams("1:" + phone, pass), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                AssessTokenAndRefreshTokenModel tokenModel = new Gson().fromJson(arg0, AssessTokenAndRefreshTokenModel.class);
                // expiresTime is the current clock in milliseconds plus getExpiresIn(), formatted
                // as yyyy-MM-dd HH:mm:ss. For example, with getExpiresIn() of 3600000 at 10:00:00,
                // the stored value reads 11:00:00 the same day.
                tokenModel.setExpiresTime(DateTimeUitl.formatDateTime(System.currentTimeMillis() + tokenModel.getExpiresIn(), "yyyy-MM-dd HH:mm:ss"));
                // The token model is stored as JSON with the computed expiry, and the phone after
                // it, and only then is the profile requested.
                AppCacheUtil.setLoginToken(new Gson().toJson(tokenModel));
                AppCacheUtil.setLoginPhone(phone);
                getUserInfo();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // An empty message shows no toast. One exact server message is replaced by the
                // account-or-password text, and any other message is shown as received.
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
        // The spans are laid over the text already set on the view in the layout, so that wording
        // decides which characters become links. It must be at least 20 characters long, or the
        // fixed-index setSpan calls throw.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvServiceAgreement.getText().toString());
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        ForegroundColorSpan titleColor = new ForegroundColorSpan(getResources().getColor(R.color.title_bar_color));
        // Characters 0–6 are grey and 7 to the end take the title-bar color. The clickable ranges
        // 7–13 and 14–20 lie inside the colored part.
        spannableStringBuilder.setSpan(grayColor, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(titleColor, 7, tvServiceAgreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击事件
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void updateDrawState(TextPaint ds) {

                                           }

                                           @Override
                                           public void onClick(View view) {
                                               Intent intent = new Intent(LoginByCodeActivity.this, WebActivity.class);
                                               intent.putExtra("url", HttpUrl.userAgreementUrl);
                                               intent.putExtra("title", "用户协议");
                                               startActivity(intent);
                                           }

                                       }
                , 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping characters 14 to 19 opens the privacy policy page, and character 13 between the
        // links is colored but not clickable.
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void updateDrawState(TextPaint ds) {
                                           }

                                           @Override
                                           public void onClick(View view) {
                                               Intent intent = new Intent(LoginByCodeActivity.this, WebActivity.class);
                                               intent.putExtra("url", HttpUrl.privacyPolicyUrl);
                                               intent.putExtra("title", "隐私政策");
                                               startActivity(intent);
                                           }

                                       }
                , 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes touches on the text to the ClickableSpans, and without it the
        // links would not respond.
        tvServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //清除点击高亮
        tvServiceAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //改变clickableSpan中设置的部分字体的颜色
        tvServiceAgreement.setText(spannableStringBuilder);
    }
}
