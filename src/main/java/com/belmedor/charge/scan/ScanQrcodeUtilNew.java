/*
 * Starts a QR scan from the given activity with a fixed QrConfig (one colour for the corners and
 * the scan line, line style 1) and passes the scanned string to an OnScanListener.
 */
package com.belmedor.charge.scan;

import android.app.Activity;
import android.graphics.Color;

import com.belmedor.base.widget.ScanView.QrConfig;

public class ScanQrcodeUtilNew {

    private Activity activity;
    private OnScanListener scanListener;

    public interface OnScanListener {

        void resultCallBack(String result);

    }

    public ScanQrcodeUtilNew(Activity activity) {
        this.activity = activity;
    }

    public void setScanListener(OnScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public void startScan() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setCornerColor (Color.parseColor("#919195"))
                .setLineColor (Color.parseColor("#919195"))
                .setScanLineStyle (1)
                .create ();
        // setScanListener has to be called before a result arrives, because the lambda calls
        // scanListener without checking it for null.
        QrNewManager.getInstance()
                .init (qrConfig)
                .startScan (activity,result -> {
                    //返回扫描结果
                    scanListener.resultCallBack (result);
                });
    }

}
