package com.belmedor.base.widget.ScanView;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for scanning: preview on a surface, one preview frame at a time handed to a
 * handler (message 0, arg1 width, arg2 height, obj the NV21 bytes), zoom and the torch.
 */
public class CameraOperation {
    private Camera camera;

    public synchronized void open(SurfaceHolder holder) throws IOException {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
        if (camera == null) {
            throw new IOException("No camera");
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
    }

    public synchronized void close() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public synchronized void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Zooms to about zoomValue times, then sends the next preview frame to the handler. */
    public synchronized void callbackFrame(final Handler handler, double zoomValue) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            List<Integer> ratios = parameters.getZoomRatios();
            int zoom = 0;
            while (zoom < parameters.getMaxZoom() && ratios.get(zoom) < zoomValue * 100) {
                zoom++;
            }
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(0, size.width, size.height, data).sendToTarget();
            }
        });
    }

    /** Turns the torch on, or off when it is on. */
    public synchronized void setFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }
}
