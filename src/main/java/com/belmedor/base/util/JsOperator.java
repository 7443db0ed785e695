/*
 * Gives the page's JavaScript native functions through @JavascriptInterface methods, all tied to
 * the Activity passed to the constructor. Login state comes from the cached token. Closing the
 * account is a two-step flow: an eligibility request, then a confirmation dialog, then a closure
 * request. Other calls open the login screen or send a broadcast.
 */
package com.belmedor.base.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.R;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * 给H5页面提供原生方法
 */
public class JsOperator {
    /**
     * The single Activity used for dialogs, colour resources, the broadcast and closing the web
     * page; it is set only by the constructor.
     */
    private Activity mContext;

    @JavascriptInterface
    public boolean ifLogin() {
        // Logged in means the cached token is not empty.
        boolean isLogin = !StringUtils.isEmpty(AppCacheUtil.getLoginToken());
        return isLogin;
    }

    @JavascriptInterface
    public String getLoginToken() {
        // Returns an empty string rather than null when there is no token.
        String id = "";
        if (!StringUtils.isEmpty(AppCacheUtil.getLoginToken())) {
            id = AppCacheUtil.getLoginToken();
        }
        return id;
    }

    /**
     * 注销账户
     */
    @JavascriptInterface
    public void logOff() {
        // With a token the eligibility request starts; without one only a toast is shown.
        if (!TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
            getUserInfo();
        } else {
            ToastUtils.showCSToast("当前未登录，无法注销账户");

        }
    }

    private void getUserInfo() {
        //先查该账户是否可以注销，再弹窗提示
        HttpUtils.getInstance().get(ServerBaseURL.createAccountOffFlagParams(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                final AlertDialog alertDialog = new AlertDialog(mContext).build()
                        .setTitle("提示")
                        .setMessageText("该账户满足注销条件," + '\n' + "确认注销该账户吗？");
                // Only the positive button starts the closure request; the negative listener
                // performs no action of its own.
                alertDialog.setNegativeButtonWithColor("取消", mContext.getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", v -> {
                    //注销账户
                    userLogOff();
                }).show();


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                final AlertDialog alertDialog = new AlertDialog(mContext).build()
                        .setTitle("提示")
                        .setMessageText("该账户不符合注销条件," + '\n' + "请仔细查看注销账户的说明");
                alertDialog.setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    private void userLogOff() {
        //注销账户，成功后清空登录信息并关闭网页
        HttpUtils.getInstance().get(ServerBaseURL.createAccountOffParams(), new HttpUtils.HttpCallback() {


            @Override
            public void onSuccess(String result) {

                // Clearing the token, the phone and the cached user makes ifLogin return false and
                // getLoginToken return "" afterwards. The web page is closed only after this.
                AppCacheUtil.setLoginToken("");
                AppCacheUtil.setLoginPhone("");
                AppCacheUtil.saveUser(new UserModel());

                ToastUtils.showCSToast("用户注销成功");
                AppManager.getAppManager(mContext).finishActivity(WebActivity.class);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // The failure only shows a toast, and the cached login data stays as it was.
                ToastUtils.showCSToast("用户注销失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }


        });

    }

    /**
     * 前往登录页
     */
    @JavascriptInterface
    public void toLogin() {
        // Does nothing when a token already exists.
        if (StringUtils.isEmpty(AppCacheUtil.getLoginToken())) {
            ToastUtils.showCSToast("请登录");
            ArouterJumpUtil.navigate("/main/LoginByCodeActivity");
        }
    }

    /**
     * 返回原生列表界面
     */
    @JavascriptInterface
    public void goBackToList() {
        // The intent has only an action and no extras, so receivers can tell it apart by that
        // action alone.
        Intent intent1 = new Intent();
        intent1.setAction(Contects.dzGjGoBackCloseKey);
        mContext.sendBroadcast(intent1);
    }

    public JsOperator(Activity context) {
        this.mContext = context;
    }
}
