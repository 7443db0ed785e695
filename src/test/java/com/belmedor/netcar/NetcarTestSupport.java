package com.belmedor.netcar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.xutil.http.XutilInit;
import com.tmkj.library_application.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** The backend stand-in on a data folder of the test's answers, and the app's start values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class NetcarTestSupport {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected Backend backend;
    protected CacheUtils cache;

    @Before
    public void startBackend() throws Exception {
        XutilInit.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = Backend.start(folder.getRoot());
        UrlApi.initUrls();
        HttpUrl.initUrls();
        cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // As the start screen leaves them.
        cache.put(Contects.showIflytekKey, "0");
        cache.put(Contects.cityModelKey, "[{\"type\":\"carpooling\",\"payType\":\"1,2\"},{\"type\":\"specialcar\",\"payType\":\"1,2\"}]");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The answer to a method and path under the data gateway's api, e.g. ("GET", "/public/x"). */
    protected void answer(String method, String apiPath, String json) throws Exception {
        answerAt(method, "/gatewayServer/api" + apiPath, json);
    }

    /** The answer to a method and full path. */
    protected void answerAt(String method, String path, String json) throws Exception {
        File f = new File(folder.getRoot(), method + path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the stand-in has had a request to the path, then a while more. */
    protected Backend.Request await(String apiPath) throws InterruptedException {
        String path = "/gatewayServer/api" + apiPath;
        until(() -> last(path) != null);
        idle();
        return last(path);
    }

    /** The last request to a full path, or null. */
    protected Backend.Request last(String path) {
        Backend.Request found = null;
        for (Backend.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds (at most about ten seconds). */
    protected void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out; requests: " + backend.requests(), condition.getAsBoolean());
    }

    /** The latest shown dialog that holds a view of the id (loading dialogs come and go between). */
    protected static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** Lets answers on their way reach the main looper. */
    protected void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
