/*
 * Runs a three-panel flow on one screen: the take-picture panel gets a bitmap from the camera or
 * the album, the crop panel cuts it to a frame, and the confirm panel saves it. Only one panel is
 * visible at a time; showTakePicture, showCrop and showResult switch between them, and cancel on
 * either later panel returns to the first. The cropped bitmap is kept in result until
 * saveAndFinish writes it to the path from the starting intent. The camera is opened on resume,
 * once permission is granted, and released on pause.
 */
package com.belmedor.ocr.ui.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belmedor.ocr.R;
import com.belmedor.ocr.databinding.BdOcrActivityCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo of an ID card (or picks one from the album), lets the user crop and confirm it,
 * writes it as JPEG to the "outputFilePath" extra and returns RESULT_OK with the "contentType"
 * extra ("IDCardFront", "IDCardBack" or "general") that it was started with.
 */
public class CameraActivity extends AppCompatActivity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_GENERAL = "general";

    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;

    private BdOcrActivityCameraBinding binding;
    private File outputFile;
    private String contentType;
    private Bitmap result;
    /**
     * Set on the first request, so the onResume that follows the permission dialog does not ask
     * again; otherwise a refusal would trigger the request over and over.
     */
    private boolean cameraPermissionRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BdOcrActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (outputPath != null) {
            outputFile = new File(outputPath);
        }
        // A missing content type falls back to general, which uses no mask and shows the free
        // overlay frame instead.
        contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        if (contentType == null) {
            contentType = CONTENT_TYPE_GENERAL;
        }
        int maskType;
        if (CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
            maskType = MaskView.MASK_TYPE_ID_CARD_FRONT;
        } else if (CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
            maskType = MaskView.MASK_TYPE_ID_CARD_BACK;
        } else {
            maskType = MaskView.MASK_TYPE_NONE;
        }
        binding.cropBinding.maskView.setMaskType(maskType);
        // Only one of the two frames is shown: the fixed card mask for ID cards, or the overlay
        // for general pictures. The confirm handler crops with the same frame.
        binding.cropBinding.overlayView.setVisibility(maskType == MaskView.MASK_TYPE_NONE ? View.VISIBLE : View.INVISIBLE);

        // runOnUiThread keeps the panel switch on the UI thread, whichever thread delivers the
        // bitmap; a null bitmap leaves the panel unchanged.
        binding.takePictureBinding.takePhotoButton.setOnClickListener(v ->
                binding.takePictureBinding.cameraView.takePicture(bitmap -> runOnUiThread(() -> showCrop(bitmap))));
        binding.takePictureBinding.albumButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        });
        binding.takePictureBinding.lightButton.setOnClickListener(v -> {
            boolean on = binding.takePictureBinding.cameraView.toggleFlash();
            // The icon follows what toggleFlash returns, so it stays off when there is no camera
            // or no torch.
            binding.takePictureBinding.lightButton.setImageResource(on ? R.drawable.bd_ocr_light_on : R.drawable.bd_ocr_light_off);
        });
        // Each press turns the picture a further quarter turn.
        binding.cropBinding.rotateButton.setOnClickListener(v -> binding.cropBinding.cropView.rotate(90));
        binding.cropBinding.cancelButton.setOnClickListener(v -> showTakePicture());
        binding.cropBinding.confirmButton.setOnClickListener(v -> {
            showResult(binding.cropBinding.cropView.crop(maskType == MaskView.MASK_TYPE_NONE
                    ? binding.cropBinding.overlayView.getFrameRect() : binding.cropBinding.maskView.getFrameRect()));
        });
        binding.confirmResultBinding.cancelButton.setOnClickListener(v -> showTakePicture());
        binding.confirmResultBinding.confirmButton.setOnClickListener(v -> saveAndFinish());
        showTakePicture();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With permission already granted, the preview starts here each time the screen returns;
        // otherwise it starts from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.takePictureBinding.cameraView.start();
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.takePictureBinding.cameraView.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // An empty result array, as when the request is interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.takePictureBinding.cameraView.start();
            } else {
                Toast.makeText(this, R.string.camera_permission_required, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, keeps the take-picture panel showing.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            showCrop(decode(data.getData()));
        }
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            // Any read or decode failure yields null, which showCrop ignores.
            return null;
        }
    }

    private void showTakePicture() {
        binding.takePictureBinding.getRoot().setVisibility(View.VISIBLE);
        binding.cropBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.confirmResultBinding.getRoot().setVisibility(View.INVISIBLE);
    }

    private void showCrop(Bitmap bitmap) {
        // A null bitmap, from a failed capture or decode, leaves the current panel showing.
        if (bitmap == null) {
            return;
        }
        binding.cropBinding.cropView.setBitmap(bitmap);
        binding.takePictureBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.cropBinding.getRoot().setVisibility(View.VISIBLE);
        binding.confirmResultBinding.getRoot().setVisibility(View.INVISIBLE);
    }

    private void showResult(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Kept for saveAndFinish; a later cancel does not clear it, but a new crop replaces it.
        result = bitmap;
        binding.confirmResultBinding.displayImageView.setImageBitmap(bitmap);
        binding.takePictureBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.cropBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.confirmResultBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private void saveAndFinish() {
        // Without an output path there is nowhere to write, so the caller gets RESULT_CANCELED
        // with no data.
        if (outputFile == null || result == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            // JPEG at quality 80 out of 100; an existing file is overwritten.
            result.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = new Intent();
        // The result carries only the content type, because the caller already knows the file path
        // it passed in.
        intent.putExtra(KEY_CONTENT_TYPE, contentType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
