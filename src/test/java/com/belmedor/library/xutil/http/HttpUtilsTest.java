/*
 * Drives HttpUtils against a Backend that serves files from a temporary folder, and records each
 * callback as a string in events. A test can then assert both which callbacks ran and in what
 * order. Each test writes the answer files it needs, issues one request and waits on the main
 * looper until onFinished is recorded. It then compares the event list and, where useful, the
 * request the Backend received. The cases cover a good answer, HTTP errors with and without a
 * body, a stopped server, no network, and an answer that RSAUtil.decryptPayload must unwrap.
 */
package com.belmedor.library.xutil.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.tmkj.library_application.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.common.Callback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;

/** HttpUtils against the backend stand-in: what each outcome hands the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The Backend is started in setUp over that test's folder root and stopped in tearDown, so
     * answers from one test are not seen by another.
     */
    private Backend backend;
    /**
     * Each callback appends one entry here: onCommonError adds the code and message, and onSuccess
     * adds the raw body.
     */
    private final List<String> events = new ArrayList<>();

    private final HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
        @Override
        public void onCommonError(ErrorResultModel error) {
            events.add("common " + error.getCode() + " " + error.getMessage());
        }

        @Override
        public void onSuccess(String result) {
            events.add("success " + result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            events.add("error");
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            events.add("cancelled");
        }

        @Override
        public void onFinished() {
            events.add("finished");
        }
    };

    @Before
    public void setUp() throws Exception {
        // HTTP is set up first, and the URL tables are built only after the Backend is running.
        XutilInit.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = Backend.start(folder.getRoot());
        UrlApi.initUrls();
        HttpUrl.initUrls();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Writes an answer file under the folder root, creating its directories. The name is the
     * method, then the path, then optional suffixes such as .400 or .rsa, then .json.
     */
    private void answer(String file, String json) throws Exception {
        File f = new File(folder.getRoot(), file);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Idles the main looper, where the callbacks arrive, every 10 ms for at most 500 rounds, about
     * five seconds. It fails with the recorded events if onFinished never came.
     */
    private void awaitFinished() throws InterruptedException {
        for (int i = 0; i < 500 && !events.contains("finished"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events.toString(), events.contains("finished"));
    }

    @Test
    public void goodAnswerReachesOnSuccessWithTheAppsHeaders() throws Exception {
        answer("GET/gatewayServer/usercenter/public/advert/list.json", "{\"rows\":[]}");

        // The module params target the advert list path, and the query must carry module=home from
        // the second argument.
        HttpUtils.getInstance().get(ServerBaseURL.createModuleParams("1", "home", "top", "3"), callback);
        awaitFinished();

        assertEquals("[success {\"rows\":[]}, finished]", events.toString());
        Backend.Request request = backend.requests().get(0);
        assertEquals("/gatewayServer/usercenter/public/advert/list", request.path);
        assertTrue(request.query, request.query.contains("module=home"));
        // The auth token is "Simple <name>:<time>:" + the first two parts sealed with the login key.
        String[] token = request.header("x-authorized-token").substring("Simple ".length()).split(":", 3);
        // Splitting with a limit of 3 keeps any colon inside the sealed part, which must decrypt
        // back to the first two parts joined by a colon.
        assertEquals(token[0] + ":" + token[1], Backend.decrypt(token[2]));
    }

    @Test
    public void httpErrorWithABodyGivesTheServersCode() throws Exception {
        // The .400 suffix answers with status 400 and this body, so onError runs first, then
        // onCommonError gets the body's code 4001 and its message.
        answer("POST/gatewayServer/usercenter/user/jpush/bind.400.json", "{\"code\":4001,\"message\":\"bad token\"}");

        HttpUtils.getInstance().post(ServerBaseURL.createJpushTokenParams("abc"), callback);
        awaitFinished();

        assertEquals("[error, common 4001 bad token, finished]", events.toString());
    }

    @Test
    public void httpErrorWithoutABodyGives70002() throws Exception {
        // No answer file exists for this path, so the request fails with no body and HttpUtils
        // reports its own code 70002.
        HttpUtils.getInstance().get(ServerBaseURL.createAccountOffFlagParams(), callback);
        awaitFinished();

        assertEquals("[error, common 70002 请求异常, finished]", events.toString());
    }

    @Test
    public void noServerGives70001() throws Exception {
        // Stopping the Backend before the request makes the connection fail, which HttpUtils
        // reports as 70001.
        backend.stop();

        HttpUtils.getInstance().get(new BaseRequestParams(HttpUrl.accountOffFlagUrl), callback);
        awaitFinished();

        assertEquals("[error, common 70001 网络异常, finished]", events.toString());
    }

    @Test
    public void offlineSendsNothingAndReports70001() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, HttpUtils sends nothing and reports synchronously, so no waiting
        // is needed. Unlike the other cases, onFinished is recorded before onError.
        shadowOf(cm).setActiveNetworkInfo(null);

        HttpUtils.getInstance().get(ServerBaseURL.createAccountOffFlagParams(), callback);

        assertEquals("[finished, error, common 70001 网络异常]", events.toString());
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void envelopedAnswerIsReadByDecryptPayload() throws Exception {
        StringBuilder rows = new StringBuilder("[");
        // Builds a JSON array of twenty objects, with no comma before the first.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"name\":\"站").append(i).append("\"}");
        }
        String payload = rows.append("]").toString();
        // With the .rsa suffix, the success body is not the plain data, and decryptPayload must
        // return the data array unchanged.
        answer("GET/gatewayServer/waitbus/public/favor.rsa.json", "{\"code\":0,\"data\":" + payload + "}");

        HttpUtils.getInstance().get(new BaseRequestParams(HttpUrl.favorUrl), callback);
        awaitFinished();

        String result = events.get(0).substring("success ".length());
        assertEquals(payload, RSAUtil.decryptPayload(result));
    }
}
