/*
 * Builds the settings screen. Rows open agreement and policy pages, feedback, about, notice and
 * personalization screens, and there is a logout action. Two toggles are kept in mCache. onCreate
 * binds the views first, then wires clicks and loads each checkbox from the cache, and only after
 * that attaches its listener. The elder-mode toggle asks for confirmation; on confirm it stores
 * the flag and a text-size value, starts LoadingActivity, finishes this screen and MainActivity,
 * then relaunches the app's launch intent. The feedback rows and the logout button depend on
 * whether a login token is present.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivitySettingBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

    TextView titleView;
    TextView logoutButton;
    CheckBox elderModeCheckBox;

    /**
     * isChecked is the state the user just switched to; nothing is stored until a dialog button is
     * pressed.
     */
    CompoundButton.OnCheckedChangeListener elderModeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            String message;
            if(isChecked){
                message = "切换长辈版需要重启应用才能生效?";
            }else{
                message = "退出长辈版需要重启应用才能生效?";
            }

            AlertDialog alertDialog = new AlertDialog(SettingActivity.this).build();
            alertDialog.setTitle("提示")
                    .setMessageText(message)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On cancel, the text size is written for the state before the toggle:
                            // switching on then cancelling stores 1, and switching off then
                            // cancelling stores 1.5.
                            if(isChecked){
                                mCache.putInt("textsizeFloat", 1);
                            }else{
                                mCache.putDouble("textsizeFloat", 1.5);
                            }

                            /**先取消监听 再Check 然后注册监听*/
                            elderModeCheckBox.setOnCheckedChangeListener(null);
                            // With the listener still attached, this revert would fire
                            // onCheckedChanged again and open a second dialog.
                            elderModeCheckBox.setChecked(!isChecked);
                            elderModeCheckBox.setOnCheckedChangeListener(elderModeListener);
                        }
                    })
                    .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // This flag is read back in __bindClicks to set the checkbox on later
                            // visits.
                            mCache.putBoolean(Contects.oldAgeKey, isChecked);

                            startActivity(LoadingActivity.class);
                            /**
                             * 关闭设置页和首页
                             */
                            AppManager.getAppManager(SettingActivity.this).finishActivityClass(SettingActivity.class);
                            AppManager.getAppManager(SettingActivity.this).finishActivityClass(MainActivity.class);

                            // Elder mode uses 1.5 and normal mode uses 1, both under the same key,
                            // the first written as a double and the second as an int.
                            if(isChecked){
                                mCache.putDouble("textsizeFloat", 1.5);
                            }else{
                                mCache.putInt("textsizeFloat", 1);
                            }

                            // Starts the package's own launch activity with
                            // FLAG_ACTIVITY_CLEAR_TOP to restart into the new mode after
                            // LoadingActivity has been started.
                            Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
    };

    /**
     * Routes every listed row to onClick and sets up both checkboxes from cached values.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(R.id.tv_personal_info_list).setOnClickListener(this);
        findViewById(R.id.tv_sdk_share_list).setOnClickListener(this);
        findViewById(R.id.tv_feed_back).setOnClickListener(this);
        findViewById(R.id.tv_my_feed_back).setOnClickListener(this);
        findViewById(R.id.tv_about_us).setOnClickListener(this);
        findViewById(R.id.out_login_btn).setOnClickListener(this);
        findViewById(R.id.tv_user_notice).setOnClickListener(this);
        findViewById(R.id.tv_user_personalized).setOnClickListener(this);

        elderModeCheckBox = mViewBind.cbOldVersion;
        // The saved state is applied before the listener is attached, so restoring it does not
        // open the confirmation dialog.
        elderModeCheckBox.setChecked(mCache.getBoolean(Contects.oldAgeKey));
        elderModeCheckBox.setOnCheckedChangeListener(elderModeListener);

        // -100 means no value stored yet, which counts as enabled
        if(mCache.getInt(Contects.busDetailSensorKey) == -100
                || mCache.getInt(Contects.busDetailSensorKey) == 1){
            mViewBind.cbShake.setChecked(true);
        }else{
            mViewBind.cbShake.setChecked(false);
        }
        // Attached after the initial setChecked, so loading the stored value does not write it
        // back. Each later toggle stores "1" or "0".
        mViewBind.cbShake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mCache.putString(Contects.busDetailSensorKey, "1");
                }else {
                    mCache.putString(Contects.busDetailSensorKey, "0");
                }
            }
        });

    }

    /**
     * Must run before onCreate sets the title, because titleView is assigned here.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        logoutButton = (TextView) findViewById(R.id.out_login_btn);
    }

    /**
     * Shows a progress bar, requests the feedback configuration, and passes the raw response
     * string to FeedBackActivity as the "FeedBackType" extra.
     */
    private void openFeedBack() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getFeedbackConfigListRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent();
                intent.putExtra("FeedBackType", result);
                intent.setClass(SettingActivity.this, FeedBackActivity.class);
                startActivity(intent);
            }

            // A transport error shows no message; only onFinished hides the progress bar.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // The + "" turns a null message into the text "null" instead of passing null to
                // the toast.
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Closes the progress bar opened in openFeedBack whatever the outcome.
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Calls super first, then dispatches on the view id. Ids with no case here do nothing beyond
     * the base handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each web row opens WebActivity with a page URL from HttpUrl and a title extra.
            case R.id.tv_user_agreement: {
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("url", HttpUrl.userAgreementUrl);
                i.putExtra("title", "用户协议");
                startActivity(i);
            }
            break;

            case R.id.tv_privacy_policy: {
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("url", HttpUrl.privacyPolicyUrl);
                i.putExtra("title", "隐私政策");
                startActivity(i);
            }
            break;

            case R.id.tv_personal_info_list: {
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("url", HttpUrl.personalInfoListUrl);
                i.putExtra("title", "个人信息收集清单");
                startActivity(i);
            }
            break;

            case R.id.tv_sdk_share_list: {
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("url", HttpUrl.sdkShareListUrl);
                i.putExtra("title", "第三方信息共享清单");
                startActivity(i);
            }
            break;
            case R.id.tv_feed_back:
                // A null or empty login token counts as logged out; the user is sent to login and
                // feedback is not opened.
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent = new Intent();
                    intent.setClass(this, LoginByCodeActivity.class);
                    startActivity(intent);
                    return;
                }
                openFeedBack();
                break;
            // Uses the same login gate as the feedback row: with no token it sends the user to
            // LoginByCodeActivity and returns.
            case R.id.tv_my_feed_back:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent = new Intent();
                    intent.setClass(this, LoginByCodeActivity.class);
                    startActivity(intent);
                    return;
                }

                Intent myFeedBackIntent = new Intent(this, MyFeedBackListActivity.class);
                startActivity(myFeedBackIntent);
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.out_login_btn:

                // Logout stops push, clears the login token, login phone and cached "user" entry,
                // then closes only this screen.
                JPushInterface.stopPush(this);
                // Resets the shared agreement flag along with the login data.
                Contects.agreementFlag = false;
                AppCacheUtil.setLoginToken("");
                AppCacheUtil.setLoginPhone("");
                mCache.remove("user");
                ToastUtils.showCSToast("退出登录成功");
                // Only this activity is finished; other screens stay open.
                AppManager.getAppManager(this).finishActivity(this);

                break;

            case R.id.tv_user_notice:
                startActivity(new Intent(this, NoticeSetActivity.class));
                break;

            case R.id.tv_user_personalized:
                startActivity(new Intent(this, PersonalizedSetActivity.class));
                break;
        }
    }

    /**
     * Binds views before clicks so the title and logout button exist when they are configured
     * below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("设置");
        // Only a logged-in user, one with a non-empty login token, sees the logout button.
        if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
            logoutButton.setVisibility(View.GONE);
        } else {
            logoutButton.setVisibility(View.VISIBLE);
        }

        // The elder-mode row is made visible only for package names containing this string;
        // otherwise its visibility stays as the layout sets it.
        if (getPackageName().contains("com.belmedor.tmbus.benxi")) {
            findViewById(R.id.old_version_layout).setVisibility(View.VISIBLE);
        }

    }
}
