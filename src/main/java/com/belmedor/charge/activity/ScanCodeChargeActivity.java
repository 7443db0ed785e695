/*
 * Opens a QR-code scanner as soon as the screen is created, sends any scanned text to the server
 * as a charging request and closes the screen when that request ends. The parsed response is kept
 * in scanCodeModel. checkHostType polls the host-type endpoint for a serial number. Error code 5
 * opens ChargingDetailsActivity with scanCodeModel, code 2 shows the server message and closes the
 * screen, and any other or unparsable result repeats the same request at once.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.charge.model.HostDataModel;
import com.belmedor.charge.model.HostTypeModel;
import com.belmedor.charge.scan.ScanQrcodeUtil;
import com.belmedor.charge.urls.ServerChargeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * 扫码充电
 */

public class ScanCodeChargeActivity extends BaseActivity {
    /**
     * Parsed from the scan request's response and passed as the "bean" extra when the charging
     * details screen is opened.
     */
    HostDataModel scanCodeModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the screen only hosts the scanner and the requests that follow.
        start();
    }

    private void start() {
        ScanQrcodeUtil scanQrcodeUtil = new ScanQrcodeUtil(this, "将二维码放入框内，即可自动扫描，支持双指缩放", "二维码扫描");
        scanQrcodeUtil.start();
        // The listener is registered after start(). An empty result only shows a toast and does
        // not close the screen.
        scanQrcodeUtil.setScanListener(new ScanQrcodeUtil.OnScanListener() {
            @Override
            public void resultCallBack(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showCSToast("没有扫描到结果");
                } else {
                    scanCodeCharge(msg);
                }
            }
        });
    }

    //扫码充电
    private void scanCodeCharge(String two_bar_code) {
        // onFinished finishes the screen whatever the outcome, so the screen does not stay open
        // after this request.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerChargeURL.scanCodeCharge(two_bar_code), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The null check covers a body that Gson maps to null, such as an empty string.
                scanCodeModel = new Gson().fromJson(result, HostDataModel.class);
                if (scanCodeModel != null && !StringUtils.isEmpty(scanCodeModel.getSnNo())) {
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                ScanCodeChargeActivity.this.finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ScanCodeChargeActivity.this.finish();
            }

            @Override
            public void onFinished() {
                ScanCodeChargeActivity.this.finish();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
                // isFinishing() skips the call when the activity is already closing.
                if (!isFinishing()) {
                    ScanCodeChargeActivity.this.finish();
                }
            }
        });
    }

    //扫码充电second接口
    private void checkHostType(String snNo) {
        // Each repeat of this request shows the same loading message again.
        showLoadingProgressBar("正在启动充电中，请耐心等待...", false);
        HttpUtils.getSington().get(ServerChargeURL.checkHostType(snNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                HostTypeModel hostTypeModel = new Gson().fromJson(result, HostTypeModel.class);
                if (hostTypeModel != null && hostTypeModel.getErrorCode() == 5) {
                    closeLoadingProgressBar();
                    Intent intent = new Intent(ScanCodeChargeActivity.this, ChargingDetailsActivity.class);
                    intent.putExtra("bean", scanCodeModel);
                    startActivity(intent);
                    ScanCodeChargeActivity.this.finish();
                } else if (hostTypeModel != null && hostTypeModel.getErrorCode() == 2) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast(hostTypeModel.getMessage());
                    ScanCodeChargeActivity.this.finish();
                } else {
                    // Any code other than 5 or 2, or a null model, sends the same request again
                    // straight away with no delay. The loop ends only on one of those codes, a
                    // cancel or a common error.
                    checkHostType(snNo);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancelling ends the polling, closes the indicator and leaves the screen.
                closeLoadingProgressBar();
                ToastUtils.showCSToast("请求已取消");
                ScanCodeChargeActivity.this.finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
                ScanCodeChargeActivity.this.finish();
            }
        });
    }
}
