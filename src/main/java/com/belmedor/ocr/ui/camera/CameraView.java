/*
 * Drives android.hardware.Camera with a SurfaceView that fills this layout. The preview needs both
 * an open camera and a ready surface. startPreview checks for both and is called from start() and
 * from surfaceCreated, so whichever of the two comes last starts it. toggleFlash and takePicture
 * return false or null while no camera is open.
 */
package com.belmedor.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.List;

/**
 * Back-camera preview on a SurfaceView. start() opens the camera and stop() releases it;
 * takePicture hands the decoded JPEG to the callback.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    private final SurfaceView surfaceView;
    private Camera camera;
    /**
     * The wanted torch state; it survives stop() and is applied again by the next start().
     */
    private boolean flashOn;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (camera != null) {
            // A second start while the camera is open keeps the same camera.
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            // Opening fails when the camera is in use or absent; camera then stays null and the
            // preview never starts.
            camera = null;
            return;
        }
        if (flashOn) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
        startPreview(surfaceView.getHolder());
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Switches the torch; returns whether it is now on. Without a camera or a torch it stays off.
     */
    public boolean toggleFlash() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // On devices without a torch mode, flashOn is left unchanged.
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return false;
        }
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return flashOn;
    }

    /**
     * Without a camera, or when the picture cannot be decoded, the callback gets null.
     */
    public void takePicture(final OnTakePictureCallback callback) {
        if (camera == null) {
            callback.onPictureTaken(null);
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                callback.onPictureTaken(bitmap);
                // Taking a picture halts the preview; it is restarted here unless stop() ran in
                // between.
                if (camera != null) {
                    camera.startPreview();
                }
            }
        });
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // Turns the preview a quarter turn clockwise, as for a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failed preview display is only logged, and the camera stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; surfaceCreated starts the preview again on the new surface.
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
