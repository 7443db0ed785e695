package com.belmedor.base.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A permission request goes through PermissionActivity and ends in one of the callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionUtilTest {
    private final String[] camera = {Manifest.permission.CAMERA};
    private final List<String> events = new ArrayList<>();

    private PermissionActivity request() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtil.requestPermissions(screen, camera, new SuccessCallback() {
            @Override
            public void onGranted() {
                events.add("granted");
            }
        });
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void onPermanentlyDenied(String[] permissions) {
                events.add("permanently denied " + Arrays.toString(permissions));
            }

            @Override
            public void onDenied(RequestBean bean, String[] permissions, boolean showRationale) {
                events.add("denied");
            }
        });
        Intent started = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
    }

    @Test
    public void grantedPermissionCallsOnGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);

        request();

        assertEquals("[granted]", events.toString());
        assertEquals(null, PermissionUtil.requestQueue.head);
    }

    @Test
    public void refusedPermissionThatWontBeAskedAgainIsPermanentlyDenied() {
        PermissionActivity activity = request();
        assertEquals(Arrays.asList(camera), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        activity.onRequestPermissionsResult(100, camera, new int[]{-1});

        assertEquals("[permanently denied [android.permission.CAMERA]]", events.toString());
        assertEquals(null, PermissionUtil.requestQueue.head);
    }
}
