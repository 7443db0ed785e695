/*
 * Runs the ID card camera from the album button to its result. Camera permission is granted before
 * setup. The album pick is answered with a real PNG file, and the crop view appears. Its confirm
 * leads to the result view, whose confirm writes the image to outputFilePath and finishes with
 * RESULT_OK and the contentType passed in.
 */
package com.belmedor.ocr.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.belmedor.ocr.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The ID card camera: a picture (here from the album) is cropped, confirmed and written where the caller asked. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Holds the output file and the album file; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedPhotoIsCroppedConfirmedAndReturned() throws Exception {
        // Granted before the activity is built, so setup runs as if the user had allowed the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File output = new File(folder.getRoot(), "pic.jpg");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("outputFilePath", output.getAbsolutePath()).putExtra("contentType", "IDCardBack");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, start).setup().get();

        // The album button starts an ACTION_PICK for a result instead of taking a picture.
        activity.findViewById(R.id.album_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = folder.newFile("album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 400 by 300 PNG is written so the activity has an actual image to decode from
            // the file Uri and crop.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.crop_container).getVisibility());

        // Both containers hold a confirm_button, so each is looked up inside its own container; a
        // top-level lookup could hit the wrong one.
        activity.findViewById(R.id.crop_container).findViewById(R.id.confirm_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirm_result_container).getVisibility());
        activity.findViewById(R.id.confirm_result_container).findViewById(R.id.confirm_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("IDCardBack", shadowOf(activity).getResultIntent().getStringExtra("contentType"));
        // A non-empty output file shows the image was written to the path given in the intent.
        assertTrue(output.length() > 0);
    }
}
