package com.belmedor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.UserModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.xutil.http.XutilInit;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.http.BaseParams;

/** The login check, and cache values read back the way the screens read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppCacheUtilTest {

    @After
    public void tearDown() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    private static String header(BaseParams params, String name) {
        for (BaseParams.Header header : params.getHeaders()) {
            if (header.key.equals(name)) {
                return header.getValueStrOrNull();
            }
        }
        return null;
    }

    @Test
    public void loginCheckSeesTheLoginNotTheLastLocation() {
        Application app = RuntimeEnvironment.getApplication();
        XutilInit.getInstance().init(app, false);
        System.setProperty("stub.location.lat", "27.83");
        System.setProperty("stub.location.lng", "113.15");
        LocationUtil.getInstance(app).stop();
        LocationUtil.getInstance(app).startLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(27.83, LocationUtil.getCachedLocation().getLat(), 1e-9);
        assertEquals("", AppCacheUtil.getToken());
        assertNull(header(new BaseRequestParams("http://127.0.0.1/x"), "Authorization"));

        String login = "{\"accessToken\":\"abc\",\"refreshToken\":\"def\"}";
        AppCacheUtil.setLoginToken(login);

        assertEquals(login, AppCacheUtil.getToken());
        assertEquals("Bearer abc", header(new BaseRequestParams("http://127.0.0.1/x"), "Authorization"));
        assertEquals(27.83, LocationUtil.getCachedLocation().getLat(), 1e-9);
    }

    @Test
    public void valuesReadBackInTheTypeTheScreensReadThem() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // SettingActivity writes the font scale as a double and the sensor switch as text;
        // BaseActivity and BusLineDetailActivity read them as float and int (-100: never set).
        cache.putDouble("textsizeFloat", 1.5);
        assertEquals(-100, cache.getInt(Contects.busDetailSensorKey));
        cache.putString(Contects.busDetailSensorKey, "0");
        assertEquals(0, cache.getInt(Contects.busDetailSensorKey));

        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(1.5f, activity.getResources().getConfiguration().fontScale, 1e-6);

        // AppCacheUtil saves the user as an object; MyReservationActivity reads it with getAsObject.
        UserModel user = new Gson().fromJson("{\"id\":\"42\",\"mobile\":\"13800000000\"}", UserModel.class);
        AppCacheUtil.saveUser(user);
        assertEquals("42", ((UserModel) cache.getAsObject("user")).getId());
        assertEquals("13800000000", AppCacheUtil.getCachedUser().getMobile());
    }

    @Test
    public void userWithBusTicketsIsSaved() {
        // RegisteredActivity saves the user info that lists the coupons given at registration.
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"42\",\"totalNum\":1,\"busTickets\":[{\"picturePath\":\"/a.png\"}]}", UserModel.class));
        assertEquals("/a.png", AppCacheUtil.getCachedUser().getBusTickets().get(0).getPicturePath());
    }
}
