package com.belmedor.tmbus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.belmedor.base.util.LocationUtil;
import com.belmedor.bus.dialog.UpDownRemindActicityDialog;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The get-off reminder: with a fix near the station that the bus detail keeps, the service reminds once. */
@RunWith(RobolectricTestRunner.class)
public class HorizonServiceTest {
    @Rule
    public BackendRule server = new BackendRule();

    @After
    public void noPosition() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    @Test
    public void remindsNearTheKeptStation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("stub.location.lat", "27.8301");
        System.setProperty("stub.location.lng", "113.1501");
        // a client that an earlier test left running would keep the new fix away
        LocationUtil.getInstance(app).stop();
        // as the bus detail's 下车提醒 keeps it; about 130 m from the fix
        CacheUtils.get(app).putString("getOffRemindStation", "{\"stationName\":\"火车站\",\"lat\":27.8310,\"lng\":113.1510}");

        Phone phone = Phone.start(new Intent(app, MainActivity.class));
        assertTrue(phone.runUntil(UpDownRemindActicityDialog.class, 3000));
        assertTrue(phone.screen(), phone.screen().contains("您即将到达火车站"));
        assertEquals("", CacheUtils.get(app).getString("getOffRemindStation"));
    }
}
