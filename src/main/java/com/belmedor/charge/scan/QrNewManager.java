package com.belmedor.charge.scan;

import android.app.Activity;
import android.content.Intent;

import com.belmedor.base.widget.ScanView.QrConfig;

/**
 * Holds the scan settings and the result callback while QRChargeNewActivity scans. init sets the
 * settings, startScan opens the scanner, and CommonHandlerNew hands the decoded text to
 * getResultCallback().
 */
public class QrNewManager {

    private static QrNewManager instance;

    private QrConfig options;
    private OnScanResultCallback resultCallback;

    public interface OnScanResultCallback {
        void onScanResult(String result);
    }

    public static synchronized QrNewManager getInstance() {
        if (instance == null) {
            instance = new QrNewManager();
        }
        return instance;
    }

    public QrNewManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        Intent intent = new Intent(activity, QRChargeNewActivity.class);
        intent.putExtra("extra_this_config", options);
        activity.startActivity(intent);
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }
}
