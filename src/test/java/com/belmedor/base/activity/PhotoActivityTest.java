package com.belmedor.base.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.belmedor.base.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The avatar source sheet opens the album only with the permission to read pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhotoActivityTest {

    @Test
    public void refusedPermissionOpensNoAlbum() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        activity.findViewById(R.id.tv_photoalbum).performClick();

        activity.onRequestPermissionsResult(10001, PhotoActivity.mediaPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
