/*
 * Starts a QR scan from an Activity and routes the result. A non-empty result of at least 12
 * characters opens ToRechargeActivity; anything else shows a toast.
 */
package com.belmedor.boardingcode.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.boardingcode.scan.ScanQrcodeUtilCode;
import com.belmedor.library.util.utils.ToastUtils;

/**
 * des:  扫码相关
 */
public abstract class ScanUtil {
    private static void handleScanResult(Activity activity, String strResult) {
        if (TextUtils.isEmpty(strResult)) {
            ToastUtils.showCSToast("没有扫描到结果");
        } else {
            if (strResult.length() >= 12) {
                Intent intent = new Intent();
                // 标记是扫码进入的
                intent.putExtra("fromType", 1);
                // The card number is whatever follows the first 12 characters, so a result of
                // exactly 12 gives an empty cardNo. The full text also goes along as qCode.
                intent.putExtra("cardNo", strResult.substring(12));
                intent.putExtra("qCode", strResult);
                intent.setClass(activity, ToRechargeActivity.class);
                activity.startActivity(intent);
            } else {
                ToastUtils.showCSToast("二维码不合法，请重新扫码");
            }
        }
    }

    public static void startScan(Activity activity) {
        //初始化扫描控件
        ScanQrcodeUtilCode scanQrcodeUtilcode = new ScanQrcodeUtilCode(activity);
        //开启扫描
        scanQrcodeUtilcode.startScan();
        // 处理扫描结果回调
        scanQrcodeUtilcode.setOnScanListener(strResult -> {
            // Each result the scanner delivers goes through handleScanResult, with the activity
            // that started the scan.
            handleScanResult(activity, strResult);
        });
    }
}
