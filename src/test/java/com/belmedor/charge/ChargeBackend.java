/*
 * A JUnit rule that sets up the charge backend around each test. Before a test it creates a
 * temporary folder, runs XutilInit's init, starts a Backend on that folder and loads the URL
 * tables; after the test it stops the backend and deletes the folder. Tests write answers with
 * answer(), read sent requests with requests() and wait on results with await().
 */
package com.belmedor.charge;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** The backend stand-in for the charging tests on a fresh folder: answers from it, and waits for requests. */
public final class ChargeBackend extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    public Backend backend;

    @Override
    protected void before() throws Throwable {
        // The folder must exist before the backend is started on its root.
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

    /** Answers METHOD path (under /gatewayServer) with the JSON. */
    public ChargeBackend answer(String method, String path, String json) throws Exception {
        // For example, answer("GET", "appapi/pay", json) writes GET/gatewayServer/appapi/pay.json
        // under the folder. mkdirs creates the nested folders, and a later call for the same path
        // overwrites the file.
        File f = new File(folder.getRoot(), method + "/gatewayServer/" + path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public List<Backend.Request> requests(String method, String path) {
        List<Backend.Request> found = new ArrayList<>();
        for (Backend.Request r : backend.requests()) {
            // Method and full path must match exactly; the query is held apart on the request and
            // plays no part here.
            if (r.method.equals(method) && r.path.equals("/gatewayServer/" + path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds (the answers come back on it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, roughly five seconds, run before the
        // final check fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
