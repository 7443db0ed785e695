/*
 * Tests the ride-code screen. It fetches a list of codes from /fusions/getQrcodeData, keeps the
 * list in CacheUtils under "qrcode" plus the user id, and draws one code at a time as a QR bitmap.
 * The tests read the shown code back by decoding that bitmap with ZXing. They advance the paused
 * main looper's clock so that the screen's delayed load and timers run. Presetting the cached list
 * and the qrcodeTime stamp steers whether the screen loads again.
 */
package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.BackendRule;
import com.belmedor.boardingcode.R;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The ride code: the server's codes are cached and shown one at a time as QR images. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScanCodeRideActivityTest {
    /**
     * Records every request, so the tests can count loads: several expect exactly one.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Returns null when no bitmap is set. Otherwise it decodes the bitmap as a QR code, so a
     * bitmap with no readable code makes decode throw instead of returning null.
     */
    private static String shownCode(ImageView view) throws Exception {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, read row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Opens the ride code and lets time pass until a code is shown (or 150 s have gone by). */
    private static ImageView openAndWaitForCode() throws Exception {
        // Only the QR view is kept; the activity stays alive through the view's reference to it.
        ImageView qr = Robolectric.buildActivity(ScanCodeRideActivity.class).setup().get().findViewById(R.id.iv_qr_code);
        // Each pass moves the looper clock 500 ms and then sleeps 10 ms in real time, so the
        // background load can post its result before the next check.
        for (int i = 0; i < 300 && qr.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        return qr;
    }

    @Test
    public void showsTheServersCodesOneAfterAnother() throws Exception {
        // The user id u1 becomes part of the cache key checked below.
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\"}", UserModel.class));
        backend.answer("GET", "/fusions/getQrcodeData", "[{\"Code\":\"RIDE-CODE-0001\",\"Time\":600,\"lapse\":false},"
                + "{\"Code\":\"RIDE-CODE-0002\",\"Time\":600,\"lapse\":false}]");

        ImageView qr = openAndWaitForCode();

        assertEquals("RIDE-CODE-0001", shownCode(qr));
        // Stubs are given without a prefix, but the recorded path carries /gatewayServer, so the
        // request must go to that full path.
        assertEquals("/gatewayServer/fusions/getQrcodeData", backend.requests().get(0).path);
        // The list is kept for the next start, under the user's id.
        String cached = CacheUtils.get(RuntimeEnvironment.getApplication()).getAsString("qrcode" + "u1");
        // The cached text is parsed as a generic array only to count its entries: both codes are
        // kept.
        assertEquals(2, new Gson().fromJson(cached, Object[].class).length);

        // A tap moves on to the next code.
        qr.performClick();
        assertEquals("RIDE-CODE-0002", shownCode(qr));
    }

    @Test
    public void newCodesAreShownFromTheirOwnTimeWithoutAnotherLoad() throws Exception {
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\"}", UserModel.class));
        // A stamp from long before this run is left in the cache. The screen must still show the
        // code it has just fetched without fetching again, so exactly one request is recorded.
        CacheUtils.get(RuntimeEnvironment.getApplication()).put("qrcodeTime", "2020-01-01 08:00:00");
        backend.answer("GET", "/fusions/getQrcodeData", "[{\"Code\":\"RIDE-CODE-0001\",\"Time\":600,\"lapse\":false}]");

        ImageView qr = openAndWaitForCode();

        assertEquals("RIDE-CODE-0001", shownCode(qr));
        assertEquals(1, backend.requests().size());
    }

    @Test
    public void anEmptyCodeListShowsNoCodeAndLoadsOnce() throws Exception {
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\"}", UserModel.class));
        // An empty list: the screen must neither draw a code nor keep reloading.
        backend.answer("GET", "/fusions/getQrcodeData", "[]");

        ScanCodeRideActivity activity = Robolectric.buildActivity(ScanCodeRideActivity.class).setup().get();
        // Twenty passes advance the clock 10 s while allowing 2 s of real time for the background
        // answer.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }

        assertEquals(null, activity.<ImageView>findViewById(R.id.iv_qr_code).getDrawable());
        assertEquals(1, backend.requests().size());
        // The tap has no assert; the test passes only if tapping does not throw while there is no
        // code to move to.
        activity.findViewById(R.id.iv_qr_code).performClick();
    }

    @Test
    public void codesShownLongerThanTheListHoldsAreLoadedAnew() throws Exception {
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\"}", UserModel.class));
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // Two cached codes from an earlier start.
        cache.put("qrcodeu1", "[{\"Code\":\"OLD-1\",\"Time\":600},{\"Code\":\"OLD-2\",\"Time\":600}]");
        // A stamp 180000 ms, three minutes, in the past. With this cached list the screen is
        // expected to fetch anew, so the fetched code, not OLD-1, is shown.
        cache.put("qrcodeTime", DateTimeUitl.formatDate(System.currentTimeMillis() - 180000, "yyyy-MM-dd HH:mm:ss"));
        backend.answer("GET", "/fusions/getQrcodeData", "[{\"Code\":\"RIDE-CODE-0001\",\"Time\":600,\"lapse\":false}]");

        ImageView qr = openAndWaitForCode();

        assertEquals("RIDE-CODE-0001", shownCode(qr));
    }

    @Test
    public void codesArrivingAfterTheScreenClosedAreKeptButNotShown() throws Exception {
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\"}", UserModel.class));
        backend.answer("GET", "/fusions/getQrcodeData", "[{\"Code\":\"RIDE-CODE-0001\",\"Time\":600,\"lapse\":false}]");
        // Only create runs here, so the close can be posted on the looper before the remaining
        // lifecycle steps.
        ActivityController<ScanCodeRideActivity> controller = Robolectric.buildActivity(ScanCodeRideActivity.class).create();
        // The screen loads its codes a second after it opened; it is closed right after the load starts,
        // before the answer is handled.
        new Handler(Looper.getMainLooper()).postDelayed(() -> controller.pause().stop().destroy(), 1000);
        controller.start().postCreate(null).resume().visible();
        ImageView qr = controller.get().findViewById(R.id.iv_qr_code);
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());

        // Advancing one second fires the screen's scheduled load and the posted close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Waits in real time until the background answer has written the cached list, which proves
        // the load completed after the close.
        BackendRule.await(() -> !cache.getAsString("qrcodeu1").isEmpty());
        // Five more seconds let any delayed draw run. The view must still have no drawable, and
        // only the one load may have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(null, qr.getDrawable());
        assertEquals(1, backend.requests().size());
    }
}
