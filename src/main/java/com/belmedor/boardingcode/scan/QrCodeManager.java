/*
 * Holds one shared scan setup. init stores the config, and startScan stores the callback and
 * launches QRCodeActivity with that config as an extra. Results are then read back through
 * getResultCallback.
 */
package com.belmedor.boardingcode.scan;

import android.app.Activity;
import android.content.Intent;

import com.belmedor.base.widget.ScanView.QrConfig;

/**
 * Starts QRCodeActivity with a scan config and keeps the callback that the decode handler answers.
 */
public class QrCodeManager {
    /**
     * The single instance is created lazily and kept for the life of the process.
     */
    private static QrCodeManager instance;
    private QrConfig options;
    private OnScanResultCallback resultCallback;

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }

    public static synchronized QrCodeManager getInstance() {
        if (instance == null) {
            instance = new QrCodeManager();
        }
        return instance;
    }

    public QrCodeManager init(QrConfig qrConfig) {
        this.options = qrConfig;
        return this;
    }

    /**
     * Only the latest callback is kept, so a second startScan replaces the first callback before
     * any result arrives.
     */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        this.resultCallback = callback;
        Intent intent = new Intent(activity, QRCodeActivity.class);
        // options stays null until init has been called.
        intent.putExtra("extra_this_config", options);
        activity.startActivity(intent);
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }
}
