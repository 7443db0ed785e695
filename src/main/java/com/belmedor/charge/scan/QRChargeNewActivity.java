/*
 * Full-screen QR scanning screen. It styles the ScanView from a QrConfig in the launch intent,
 * sizes the SurfaceView to cover the screen, and ties the camera and a CommonHandlerNew to the
 * activity and surface lifecycles. The camera opens only when the activity is resumed and the
 * surface exists, and it is released in onPause. A decoded result is reported by CommonHandlerNew,
 * which finishes this activity; back and camera errors finish with RESULT_CANCELED.
 */
package com.belmedor.charge.scan;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.widget.ScanView.CameraOperation;
import com.belmedor.base.widget.ScanView.QrConfig;
import com.belmedor.base.widget.ScanView.ScanView;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityQrChargeNewBinding;

import java.io.IOException;

public class QRChargeNewActivity extends BaseViewBindingActivity<ActivityQrChargeNewBinding> {

    TextView titleView;
    ScanView scanView;

    /**
     * 扫描二维码配置类
     */
    QrConfig config;


    //预览句柄
    private SurfaceHolder surfaceHolder;
    //CameraOperation工具类
    private CameraOperation cameraOperation;
    //解析任务类
    private CommonHandlerNew handler;
    //预览回调
    private SurfaceCallBack callback;
    //预览界面是否已创建
    private boolean surfaceReady;

    /**
     * Scales a fixed 1080×1920 frame to cover the screen: the larger of the width and height
     * ratios wins, so one side fills the parent and the other overflows and is centred with a
     * negative margin. Example 1080×2340: ratios 1.0 and 1.21875, so the width becomes 1316 and
     * leftMargin −118.
     */
    private void adjustPreviewSize(SurfaceView surfaceView) {

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        float screenWidth;
        float screenHeight;
        float W = 1080;
        float H = 1920;
        if (getSystemService(Activity.WINDOW_SERVICE) != null) {
            WindowManager windowManager = (WindowManager)getSystemService(Activity.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point outPoint = new Point();
            display.getRealSize(outPoint);
            screenWidth = outPoint.x;
            screenHeight = outPoint.y;
            float jc = screenWidth / W;
            float jc2 = screenHeight / H;
            if (jc > jc2) {

                // Example 1200×1920: ratios 1.111 and 1.0, so the height becomes 2133 and
                // topMargin −106.
                int svh = (int) (H  * jc);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置surfaceview的长
                lp.height = svh; //设置surfaceview的宽

                int topdis  = (int) (-(svh - screenHeight) / 2);
                if(topdis<0){
                    lp.topMargin = topdis;//设置surfaceview距离本身父布局顶部的距离
                }

            } else {
                int svw =(int) (W * jc2);
                lp.width = svw; //设置surfaceview的长
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;; //设置surfaceview的宽

                int leftdis =(int) (-(svw - screenWidth) / 2);
                if(leftdis<0){
                    lp.leftMargin = leftdis;//设置surfaceview距离本身父布局左侧的距离

                }

            }

        }
    }

    /**
     * 摄像头打开并且开始解析分支任务
     */
    private void openCamera() {
        try {
            cameraOperation.open(surfaceHolder);
            // onPause nulls the handler after stop(), so each resume builds a fresh one; the
            // camera must already be open, because the handler constructor starts the preview.
            if (handler == null){
                handler = new CommonHandlerNew(this,cameraOperation);
            }
        } catch (IOException e) {
            Log.w("CommonActivity",e);
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void __bindClicks() {
        // Both views send their clicks to this activity's onClick.
        findViewById(R.id.iv_flash).setOnClickListener(this);
        findViewById(R.id.back_view).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        scanView = findViewById(R.id.scan_area);
    }



    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.iv_flash){
            cameraOperation.setFlash();
        }else if(view.getId() == R.id.back_view){
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, because window features must be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("二维码扫码");

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a QrConfig under this key; it sets the line colour,
        // corner colour and scan-line style below.
        config = (QrConfig) bundle.get("extra_this_config");
        scanView.setLineColor(config.getLINE_COLOR());

        scanView.setCornerColor(config.getCORNER_COLOR());
        scanView.setScanLineStyle(config.getLine_style());

        cameraOperation = new CameraOperation();
        callback = new SurfaceCallBack();

        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        adjustPreviewSize(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        // The camera is not opened here; onResume either opens it directly or waits for
        // surfaceCreated.
        surfaceReady = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The handler is stopped before the camera closes, so the decode thread and the preview
        // end first.
        if(handler != null) {
            handler.stop();
            handler = null;
        }
        cameraOperation.close();

        // The callback is removed only when no surface was created, since onResume adds it again;
        // while a surface is alive it stays registered, so surfaceDestroyed can still clear
        // surfaceReady.
        if(!surfaceReady) {
            surfaceHolder.removeCallback(callback);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A surface that survived the pause can be used at once; otherwise opening waits for
        // surfaceCreated.
        if (surfaceReady) {
            openCamera();
        } else {
            surfaceHolder.addCallback(callback);
        }
    }

    class SurfaceCallBack implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            // The guard keeps a repeated surfaceCreated from opening the camera a second time.
            if (!surfaceReady) {
                surfaceReady = true;
                openCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clearing the flag makes the next onResume wait for a new surface instead of opening
            // on one that is gone.
            surfaceReady = false;
        }
    }





}
