/*
 * JUnit rule that, around each test, creates a temporary folder, initialises the xutil HTTP layer
 * on the Robolectric application, starts Backend on that folder and re-reads the app's URL tables.
 * Afterwards it stops the backend and deletes the folder. During a test, response bodies are
 * written into the folder through answer or waitbus, and what the backend recorded is read back
 * through requests and request. await pumps the main looper until answers from network threads
 * have been applied.
 */
package com.belmedor.bus;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** The backend stand-in on a fresh data folder, with the app's addresses pointed at it. */
public class BusBackendRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    public Backend backend;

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
        // The backend is stopped before the folder it was started on is deleted.
        backend.stop();
        folder.delete();
    }

    /** Serves json, enveloped, for GET waitbus/public/{path}. */
    public void waitbus(String path, String json) throws Exception {
        // For example, waitbus("line/list", "[]") writes {"code":0,"data":[]} to
        // GET/gatewayServer/waitbus/public/line/list.rsa.json under the folder root.
        answer("GET/gatewayServer/waitbus/public/" + path + ".rsa.json", "{\"code\":0,\"data\":" + json + "}");
    }

    public void answer(String file, String body) throws Exception {
        // file is relative to the folder root and starts with the HTTP method, as in
        // POST/gatewayServer/waitbus/public/favor.json. Missing parent folders are created, and
        // Files.write truncates an existing file, so a later answer for the same path replaces an
        // earlier one.
        File f = new File(folder.getRoot(), file);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** The requests received so far, as "METHOD path?query body". */
    public List<String> requests() {
        List<String> list = new ArrayList<>();
        for (Backend.Request r : backend.requests()) {
            // Each entry keeps the '?' separator even when the query is empty. request splits on
            // that first '?' to match the path alone.
            list.add(r.method + " " + r.path + "?" + r.query + " " + r.body);
        }
        return list;
    }

    /**
     * Returns the first recorded request, in the order requests() gives them, whose path part ends
     * with pathEnd, or null if none matches. The query and body are ignored for matching, so
     * request("line/runtime/info") finds the call whatever its parameters.
     */
    public String request(String pathEnd) {
        for (String r : requests()) {
            if (r.split("\\?")[0].endsWith(pathEnd)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Runs the main looper, 10 ms of its clock a turn, until the condition holds (network answers
     * arrive from other threads).
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 turns of 10 ms looper time plus 10 ms real sleep, about five seconds
        // of wall clock. The sleep gives network threads time to post their results to the main
        // looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A last idle runs whatever the final turn posted. The condition is then asserted once
        // more, so a timeout fails the test with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
