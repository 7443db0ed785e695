/*
 * Presents the privacy-consent screen. Once the user ticks the agreement box and confirms, it
 * initializes the analytics, sharing, push, map and ad SDKs, records consent and the app version
 * in the cache, and returns RESULT_OK to its caller. onCreate fills the notices with the app name
 * and builds styled, partly clickable agreement text whose links open WebActivity. The exit button
 * closes the whole app, and onKeyDown keeps a first back press away from the default handling.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.TTAdManagerHolder;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.databinding.ActivityAuthorizationBinding;
import com.belmedor.tmbus.zhuzhou.R;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * @describe 隐私协议
 */
public class AuthorizationActivity extends BaseViewBindingActivity<ActivityAuthorizationBinding> {
    TextView titleTextView;
    TextView content1TextView;
    TextView content3TextView;
    TextView againTextView;
    TextView outTextView;
    CheckBox agreeCheckBox;
    TextView agreementTextView;
    LinearLayout locationPermissionLayout;

    /**
     * 点击事件绑定
     */
    private void __bindClicks() {
        findViewById(R.id.tv_again).setOnClickListener(this);
        findViewById(R.id.tv_out).setOnClickListener(this);
    }

    /**
     * 控件绑定
     */
    private void __bindViews() {
        titleTextView = findViewById(R.id.tv_title);
        content1TextView = findViewById(R.id.tv_content1);
        content3TextView = findViewById(R.id.tv_content3);
        againTextView = findViewById(R.id.tv_again);
        outTextView = findViewById(R.id.tv_out);
        agreeCheckBox = findViewById(R.id.ckb_ok);
        agreementTextView = findViewById(R.id.register_service_agreement);
        locationPermissionLayout = findViewById(R.id.layout_location_permission);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_again:
                // Consent requires the checkbox; without it only a toast appears, and nothing is
                // initialized or stored.
                if (!agreeCheckBox.isChecked()) {
                    ToastUtils.showCSToast("抱歉！请先阅读并同意用户协议和隐私政策");
                } else {
                    // 友盟初始化
                    UMConfigure.init(AuthorizationActivity.this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
                    // 微信平台
                    PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "");
                    PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");
                    // 当前隐私协议是否同意
                    mCache.put(Contects.agreementKey, "true");
                    // 缓存当前版本
                    String versionName = AppUtil.getVersionName(this);
                    // The version name at the moment of consent is stored under "appversion".
                    mCache.put("appversion", versionName);
                    // 极光推送
                    JPushInterface.setDebugMode(false);
                    JCollectionAuth.setAuth(this, true);
                    JPushInterface.init(this);
                    // Push is initialized and then stopped straight away, leaving it off after
                    // consent.
                    JPushInterface.stopPush(this);
                    // 高德地图
                    AMapLocationClient.updatePrivacyShow(AuthorizationActivity.this, true, true);
                    // The privacy-shown and privacy-agreed flags of the map SDK are both set true,
                    // matching the consent just given.
                    AMapLocationClient.updatePrivacyAgree(AuthorizationActivity.this, true);
                    // 穿山甲广告
                    TTAdManagerHolder.init(AuthorizationActivity.this);

                    // RESULT_OK tells the activity that started this one for a result that consent
                    // was given; no data is attached.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }
                break;
            case R.id.tv_out:
                // Refusing exits the whole application, not just this screen.
                AppManager.getInstance(AuthorizationActivity.this).exitApp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        // The title and both notices embed the app name from resources, so each build package
        // shows its own name.
        titleTextView.setText(getString(R.string.app_name) + "向你申请以下权限");
        content1TextView.setText("同时," + getString(R.string.app_name) + "采用严格的数据安全措施保护您的个人信息安全。");
        content3TextView.setText("您也可以选择[拒绝]，" + getString(R.string.app_name) + "将无法为你提供产品或服务。");

        // 蚌埠版本隐藏定位权限说明
        if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            locationPermissionLayout.setVisibility(View.GONE);
        }

        // Styling uses fixed character offsets into the layout's agreement text. The first seven
        // characters are gray and the rest use the title bar color. Offsets 7 to 13 open the user
        // agreement and 14 to 20 the privacy policy. Changing that text means changing these
        // offsets too.
        SpannableStringBuilder style = new SpannableStringBuilder(agreementTextView.getText().toString());
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        ForegroundColorSpan colorPrimary = new ForegroundColorSpan(getResources().getColor(R.color.title_bar_color));
        // 设置文字提示内容
        style.setSpan(grayColor, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(colorPrimary, 7, agreementTextView.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 协议点击
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击跳转至用户协议
                Intent intent = new Intent(AuthorizationActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.userAgreementUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            // The empty override stops ClickableSpan from applying its default link color and
            // underline, so the color spans set above decide the look.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击跳转到隐私政策
                Intent intent = new Intent(AuthorizationActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.privacyPolicyUrl);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 配置给TextView
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // 静默状态下可点击文字样式
        agreementTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        agreementTextView.setText(style);


        // 设置文字提示内容
        SpannableStringBuilder content3SpannableStringBuilder = new SpannableStringBuilder(content3TextView.getText().toString());
        // Characters 7 to 9 fall inside the fixed prefix that onCreate puts before the app name,
        // so the bold range does not move with the name's length.
        content3SpannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 7, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 配置给TextView
        content3TextView.setMovementMethod(LinkMovementMethod.getInstance());
        // 静默状态下可点击文字样式
        content3TextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        content3TextView.setText(content3SpannableStringBuilder);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press returns false without calling the superclass, so the default back
        // handling is skipped. Repeated presses and other keys still reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
