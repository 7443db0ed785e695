/*
 * Runs continuous code decoding on a camera preview. The constructor starts a decode thread,
 * starts the preview and requests a frame. Each frame that reaches the decode handler is converted
 * from NV21 to JPEG to Bitmap and decoded with HMS ScanKit. Every decode asks for another frame,
 * at ScanKit's suggested zoom when it gives one, and a readable result is posted back to this
 * handler, which passes the first value to QrNewManager's callback and finishes the activity.
 * stop() ends the preview and the decode thread.
 */
package com.belmedor.charge.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belmedor.base.widget.ScanView.CameraOperation;

import java.io.ByteArrayOutputStream;

/**
 * Uses Handler's no-argument constructor, so it binds to the looper of the thread that builds it,
 * and handleMessage runs there.
 */
public final class CommonHandlerNew extends Handler {
    private CameraOperation cameraOperation;
    private HandlerThread   handlerThread;
    private Handler         decodeHandler;
    private Activity        activity;

    public CommonHandlerNew(final Activity               activity,
                            final CameraOperation         cameraOperation) {
        this.cameraOperation = cameraOperation;
        this.activity = activity;
        handlerThread = new HandlerThread("DecodeThread");
        handlerThread.start();
        decodeHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    return;
                }
                // arg1 and arg2 are read as the frame width and height, and obj as the NV21 bytes
                // that toBitmap expects.
                HmsScan[] objs = decodeScans(message.arg1, message.arg2, (byte[]) message.obj, activity, HmsScanBase.ALL_SCAN_TYPE);
                if ((objs == null) || (objs.length == 0)) {
                    requestFrame(1.0);
                } else {
                    // 兼容缩放识别
                    if (TextUtils.isEmpty(objs[0].getOriginalValue()) && objs[0].getZoomValue() != 1.0) {
                        requestFrame(objs[0].getZoomValue());
                    } else if (!TextUtils.isEmpty(objs[0].getOriginalValue())) {
                        // The result keeps the frame message's what code, and handleMessage only
                        // reports code 0; a new frame is still requested, so more results can
                        // follow before the activity closes.
                        Message resultMessage = new Message();
                        resultMessage.what = message.what;
                        resultMessage.obj = objs;
                        CommonHandlerNew.this.sendMessage(resultMessage);
                        requestFrame(1.0);
                    } else {
                        requestFrame(1.0);
                    }
                }

            }
        };
        // The preview starts before the first requestFrame, and decodeHandler already exists to
        // receive that frame.
        cameraOperation.startPreview();
        requestFrame(1.0);
    }

    private Bitmap toBitmap(int width, int height, byte[] data) {
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, stream);
        // A full-frame JPEG at quality 100 is decoded back into a Bitmap, e.g. a 1920×1080 frame
        // is compressed whole.
        return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().length);
    }

    private HmsScan[] decodeScans(int width, int height, byte[] data, Activity activity, int scanType) {
        Bitmap bitmap = toBitmap(width, height, data);
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(scanType)
                .setPhotoMode(false)
                .create();
        return ScanUtil.decodeWithBitmap(activity, bitmap, options);
    }

    public void stop() {
        try {
            cameraOperation.stopPreview();
            // Quitting the looper drops queued frames; join then waits up to 500 ms for the decode
            // thread to finish a frame it has already started.
            decodeHandler.getLooper().quit();
            handlerThread.join(500L);
        } catch (InterruptedException e) {
            Log.w("MainHandler", e);
        }
    }

    public void requestFrame(double zoomValue) {
        cameraOperation.callbackFrame(decodeHandler, zoomValue);
    }

    boolean finished = false;
    @Override
    public void handleMessage(Message message) {
        Log.e("MainHandler", String.valueOf(message.what));
        removeMessages(1);
        switch (message.what) {
            case 0:
                HmsScanBase obj = ((HmsScan[]) message.obj)[0];
                // finished stops a second result, posted while the activity is closing, from
                // reaching the callback again; it is only read and written on this handler's
                // thread.
                if (!finished) {
                    QrNewManager.getInstance().getResultCallback().onScanResult(obj.getOriginalValue());
                }
                finished = true;
                activity.finish();
                break;
        }
    }
}
