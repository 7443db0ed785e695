/*
 * Runs as a centered, full-width window that opens a bank web page for the user id and transaction
 * type passed in the intent. onCreate reads the extras and calls checkAccount, which asks the
 * server whether the user has an account. A plain "false" prompts the user to open one, and any
 * other answer goes straight to openFaceWeb. openFaceWeb posts the user id, business code, IP and
 * MAC address, reads a URL from the reply and opens it in BaseFaceWebActivity. When the type is
 * "01" the window closes at once; for other types it waits for that page's result.
 */
package com.belmedor.boardingcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bcs.facesdk.activity.BaseFaceWebActivity;
import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.ChangShaBackBean;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 调用长沙银行 H5 页面Activity页面页面
 */
public class ChangShaBankPayActivity extends Activity {
    /**
     * 用户id
     */
    String userId;
    /**
     * 交易类型
     */
    String bankType;
    /**
     * 是否已开户
     */
    boolean accountOpened = false;

    /**
     * The account state only decides the business code sent later; both branches end in
     * openFaceWeb unless the user cancels the prompt.
     */
    void checkAccount() {
        RequestParams url = ServerBaseURL.createUserParams(userId);
        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String results) {

                // Only the exact body "false" counts as no account; an empty body or any other
                // text is treated as an opened account.
                if (!StringUtils.isEmpty(results) && results.equals("false")) {
                    //false为未开户
                    accountOpened = false;
                    AlertDialog dlg = new AlertDialog(ChangShaBankPayActivity.this).build();
                    dlg.setTitle("开户提醒");
                    dlg.setMessageText("您尚未开户，开通账户后方可继续操作。请开通账户！");
                    dlg.setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming leaves accountOpened false, so openFaceWeb sends "01"
                            // instead of bankType.
                            openFaceWeb();
                        }
                    });

                    dlg.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling closes the window without opening any page.
                            finish();
                        }
                    });
                    dlg.show();
                } else {
                    //其余按已开户处理
                    accountOpened = true;
                    openFaceWeb();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
                // A server error closes the window after showing its message, if it has one.
                finish();
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取H5地址并打开页面
     */
    void openFaceWeb() {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.changShaBankH5Url);
        requestParams.addQueryStringParameter("userId", userId);
        // The business code is bankType for an existing account and "01" when the user came
        // through the open-account prompt.
        if (accountOpened) {
            requestParams.addQueryStringParameter("bussinessCode", bankType);
        } else {
            requestParams.addQueryStringParameter("bussinessCode", "01");
        }
        requestParams.addQueryStringParameter("requestIp", SystemUtil.getIpAddress(this));
        requestParams.addQueryStringParameter("clientMac", SystemUtil.getMacAddress());
        HttpUtils.getInstance().post(requestParams, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String results) {
                ChangShaBackBean backBean;
                if (!StringUtils.isEmpty(results)) {
                    // The reply is parsed as a ChangShaBackBean; without a non-empty URL the user
                    // is told the page could not be opened and the window closes.
                    backBean = new Gson().fromJson(results, ChangShaBackBean.class);
                    if (backBean != null && !StringUtils.isEmpty(backBean.getUrl())) {
                        Intent intent = new Intent(ChangShaBankPayActivity.this, BaseFaceWebActivity.class);
                        intent.putExtra("url", backBean.getUrl());
                        // This branch tests bankType, not the code that was sent, so even when
                        // "01" was sent because no account existed, a bankType other than "01"
                        // still waits for a result.
                        if (bankType.equals("01")) {
                            startActivity(intent);
                            finish();
                        } else {
                            // Request code 1 brings control back to onActivityResult when the web
                            // page returns.
                            startActivityForResult(intent, 1);
                        }
                    } else {
                        ToastUtils.showCSToast("调用H5出现问题");
                        finish();
                    }

                } else {
                    ToastUtils.showCSToast("调用H5出现问题");
                    finish();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
                finish();
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, on every path, plays the exit animation with no enter animation.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever result the web page returns, the caller is told RESULT_OK with an empty intent
        // and the window closes; for type "01" the activity already finished after starting the
        // page.
        if (!bankType.equals("01")) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuzhou_bank_dialog);
        userId = getIntent().getStringExtra("userId");
        bankType = getIntent().getStringExtra("csBankType");
        // Centers the window and makes it full screen width but only as tall as its content.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Everything after this is driven by the HTTP callbacks; the activity stays open until one
        // of them calls finish or a result comes back.
        checkAccount();
    }

}
