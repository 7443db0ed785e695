/*
 * Starts a QR scan from the given activity with a grey corner and line color and scan line style
 * 1, then hands the decoded text to the listener set through setOnScanListener. That listener must
 * be set before a result arrives, since the success callback calls it directly.
 */
package com.belmedor.boardingcode.scan;

import android.app.Activity;
import android.graphics.Color;

import com.belmedor.base.widget.ScanView.QrConfig;

public class ScanQrcodeUtilCode {
    private Activity activity;

    private OnScanListener scanListener;

    public ScanQrcodeUtilCode(Activity activity) {
        this.activity = activity;
    }

    //回调函数接口
    public interface OnScanListener {
        void resultCallBack(String result);
    }

    public void setOnScanListener(OnScanListener scanRresultCallBack) {
        this.scanListener = scanRresultCallBack;
    }


    public void startScan() {
        // A new config is built on each call, so every scan uses these fixed colors and style
        // regardless of earlier scans.
        QrConfig qrConfig = new QrConfig.Builder()
                .setCornerColor(Color.parseColor("#919195"))
                .setLineColor(Color.parseColor("#919195"))
                .setScanLineStyle(1)
                .create();

        QrCodeManager.getInstance()
                .init(qrConfig)
                .startScan(activity, new QrCodeManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(String result) {
                        //扫描二维码之后的回调
                        scanListener.resultCallBack(result);
                    }
                });
    }
}
