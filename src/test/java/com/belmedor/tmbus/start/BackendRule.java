package com.belmedor.tmbus.start;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

import stubs.backend.Backend;

/** For the shell's tests: the backend stand-in on a fresh data folder, and the app pointed at it; the phone's pictures end with it. */
public class BackendRule extends ExternalResource {
    public Path data;
    public Backend backend;

    @Override
    protected void before() throws IOException {
        data = Files.createTempDirectory("tmbus-data");
        backend = Backend.start(data.toFile());
        UrlApi.initUrls();
        HttpUrl.initUrls();
    }

    @Override
    protected void after() {
        backend.stop();
        // the phone's pictures that a test named go with it
        System.clearProperty("phone.pictures");
    }

    /** Serves the answer: file is "METHOD/path.json" under the gateway, e.g. "GET/account/amount.json". */
    public void serve(String file, String json) throws IOException {
        int slash = file.indexOf('/');
        File f = data.resolve(file.substring(0, slash) + "/gatewayServer" + file.substring(slash)).toFile();
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The request for the path (under the gateway) that came last, or null. */
    public Backend.Request request(String path) {
        Backend.Request last = null;
        for (Backend.Request r : backend.requests()) {
            if (r.path.equals("/gatewayServer" + path)) {
                last = r;
            }
        }
        return last;
    }

    /** What the login job leaves in the cache: the token, the phone number and the user. */
    public static void logIn(String userJson) {
        AppCacheUtil.setLoginToken("{\"accessToken\":\"token-1\",\"refreshToken\":\"refresh-1\",\"expiresIn\":7200000}");
        AppCacheUtil.setLoginPhone("13800000000");
        AppCacheUtil.saveUser(new Gson().fromJson(userJson, UserModel.class));
    }
}
