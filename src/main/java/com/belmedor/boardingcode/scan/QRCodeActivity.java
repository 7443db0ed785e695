/*
 * Runs a full-screen camera preview for QR scanning, styled by a QrConfig taken from the launching
 * intent. onCreate sizes the SurfaceView to cover the real screen, but the camera opens only once
 * a preview surface exists: onResume opens it at once if hasSurface is already true, otherwise it
 * registers SurfaceCallBack, whose surfaceCreated sets the flag and opens it. onPause reverses
 * this by quitting CommonHandlerCode, closing the camera and unregistering the callback when no
 * surface exists. The flash button and back view are handled in onClick.
 */
package com.belmedor.boardingcode.scan;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.widget.ScanView.CameraOperation;
import com.belmedor.base.widget.ScanView.QrConfig;
import com.belmedor.base.widget.ScanView.ScanView;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityQrCodeBinding;

import java.io.IOException;

public class QRCodeActivity extends BaseViewBindingActivity<ActivityQrCodeBinding> {
    private SurfaceHolder surfaceHolder;
    /**
     * True from surfaceCreated until surfaceDestroyed; onResume and the callback read it to decide
     * which of them opens the camera.
     */
    private boolean hasSurface;
    /**
     * Created after the camera opens and set back to null in onPause, so each resume builds a
     * fresh handler.
     */
    private CommonHandlerCode handlerCode;
    private CameraOperation cameraOperation;
    private SurfaceCallBack surfaceCallback;
    ScanView scanView;
    QrConfig qrConfig;
    TextView titleView;

    //适配全面屏
    private void fitPreviewSize(SurfaceView surfaceView) {
        // Scales an assumed 1080x1920 preview to cover the whole real screen with its aspect ratio
        // kept, centring the overflow with a negative margin. Example: a 1080x2340 screen gives
        // widthScale 1.0 and heightScale 1.21875, so the else branch sets width to 1316 and
        // leftMargin to -118, cropping 118 pixels on each side.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        float previewW = 1080;
        float previewH = 1920;
        // Without the window service the layout params stay as the layout declared them.
        if (getSystemService(Context.WINDOW_SERVICE) != null) {
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);

            float widthScale = point.x / previewW;
            float heightScale = point.y / previewH;
            // The larger scale is used so both dimensions are covered; the other dimension
            // overflows and is cropped.
            if (widthScale > heightScale) {
                float scale = widthScale;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = (int) (previewH * scale);
                int topMargin = (int) (-(params.height - point.y) / 2.0f);
                // Set only when negative; with equal scales the margin is 0 and stays unchanged.
                if (topMargin < 0) {
                    params.topMargin = topMargin;
                }
            } else {
                float scale = heightScale;
                params.width = (int) (previewW * scale);
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                int leftMargin = (int) (-(params.width - point.x) / 2.0f);
                if (leftMargin < 0) {
                    params.leftMargin = leftMargin;
                }
            }
        }
    }

    private void openCamera() {
        try {
            // Needs a created surface in surfaceHolder, which is why it runs only from
            // surfaceCreated or from onResume when hasSurface is true.
            this.cameraOperation.open(surfaceHolder);
            // The handler is created only after open succeeds.
            if (this.handlerCode == null) {
                this.handlerCode = new CommonHandlerCode(this, this.cameraOperation);
            }
        } catch (IOException e) {
            Log.w("CommonActivity", e);
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            // A camera failure ends the activity with the same RESULT_CANCELED that the back view
            // gives.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void __bindClicks() {
        // Both views call this activity's onClick, so it must remain a click listener through its
        // base class.
        findViewById(R.id.iv_flash).setOnClickListener(this);
        findViewById(com.belmedor.base.R.id.back_view).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        scanView = findViewById(R.id.scan_area);
    }

    @Override
    public void onClick(View v) {
        // Base-class handling runs before the flash toggle or the cancel.
        super.onClick(v);
        if (v.getId() == R.id.iv_flash) {
            this.cameraOperation.setFlash();
        } else if (v.getId() == com.belmedor.base.R.id.back_view) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("二维码扫码");
        // The launching intent must carry extras with a QrConfig under extra_this_config; without
        // them the lines below have no config to read.
        qrConfig = (QrConfig) getIntent().getExtras().get("extra_this_config");
        scanView.setLineColor(qrConfig.getLINE_COLOR());
        scanView.setCornerColor(qrConfig.getCORNER_COLOR());
        scanView.setScanLineStyle(qrConfig.getLine_style());
        this.cameraOperation = new CameraOperation();
        this.surfaceCallback = new SurfaceCallBack();
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        fitPreviewSize(surfaceView);
        this.surfaceHolder = surfaceView.getHolder();
        // Starts false, so the first onResume registers the callback instead of opening the
        // camera.
        this.hasSurface = false;
    }

    @Override
    protected void onPause() {
        // The handler quits before the camera closes, so it is stopped while the camera is still
        // open.
        CommonHandlerCode commonHandlerCode = this.handlerCode;
        if (commonHandlerCode != null) {
            commonHandlerCode.quit();
            this.handlerCode = null;
        }
        this.cameraOperation.close();
        // While a surface exists the callback stays registered so surfaceDestroyed can still clear
        // hasSurface; onResume adds it back otherwise.
        if (!this.hasSurface) {
            this.surfaceHolder.removeCallback(this.surfaceCallback);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the surface survived the pause, surfaceCreated will not fire again, so the camera
        // is opened directly.
        if (this.hasSurface) {
            openCamera();
        } else {
            this.surfaceHolder.addCallback(this.surfaceCallback);
        }
    }

    class SurfaceCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The guard keeps a repeated surfaceCreated from opening the camera twice.
            if (!QRCodeActivity.this.hasSurface) {
                QRCodeActivity.this.hasSurface = true;
                QRCodeActivity.this.openCamera();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag is cleared here; closing the camera is left to onPause.
            QRCodeActivity.this.hasSurface = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
