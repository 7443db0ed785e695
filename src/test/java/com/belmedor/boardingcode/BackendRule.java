package com.belmedor.boardingcode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.xutil.http.XutilInit;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** The backend stand-in for one test, with the app's addresses pointed at it. */
public class BackendRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private Backend backend;

    @Override
    protected void before() throws Throwable {
        folder.create();
        XutilInit.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = Backend.start(folder.getRoot());
        UrlApi.initUrls();
        HttpUrl.initUrls();
    }

    @Override
    protected void after() {
        backend.stop();
        folder.delete();
    }

    /** Serves json for a method and a path under the gateway, e.g. ("GET", "/cardOf/getCityApdu"). */
    public void answer(String method, String path, String json) throws Exception {
        File f = new File(folder.getRoot(), method + "/gatewayServer" + path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public List<Backend.Request> requests() {
        return backend.requests();
    }

    public Backend.Request request(String path) {
        for (Backend.Request r : backend.requests()) {
            if (r.path.equals("/gatewayServer" + path)) {
                return r;
            }
        }
        throw new AssertionError("no request to " + path + " in " + backend.requests().size());
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
