// Stand-in for the app's backend (the UrlApi gateways), which can't be had: a plain HTTP server on
// 127.0.0.1 that answers each method and path from a data folder, answers 404 for what the folder
// doesn't hold, and records each request. It holds an RSA key pair (1024 bits, made once per
// class loader) that enveloped answers are sealed with and that login fields are read with.
//
// Data folder: <data>/<METHOD>/<path>.json answers with status 200; <path>.rsa.json answers 200
// with its "data" field sealed as RSAUtil.decryptPayload reads it; <path>.<status>.json answers
// with that status (e.g. list.500.json). The query string is not part of the file's name.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public final class Backend {
    /** The app's settings that start() points at this server (UrlApi's gateways, AesKey). */
    public static final String GATEWAY_PROPERTY = "belmedor.gatewayUrl";
    public static final String PUBLIC_KEY_PROPERTY = "belmedor.publicKey";

    private static KeyPair keys;

    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The first value of the header (names in any case), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final File data;
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private Backend(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on a free port of 127.0.0.1 that answers from the data folder, and sets the
     * system properties GATEWAY_PROPERTY (url() + "/gatewayServer") and PUBLIC_KEY_PROPERTY
     * (publicKey()). Classes that read them at load (UrlApi, HttpUrl, Contects) must load after
     * this, or UrlApi.initUrls() and HttpUrl.initUrls() must run again.
     */
    public static Backend start(File data) throws IOException {
        Backend backend = new Backend(data);
        System.setProperty(GATEWAY_PROPERTY, backend.url() + "/gatewayServer");
        System.setProperty(PUBLIC_KEY_PROPERTY, publicKey());
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>". */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The requests so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Base64 of the X.509 public key. */
    public static String publicKey() {
        return Base64.getEncoder().encodeToString(keys().getPublic().getEncoded());
    }

    /** A field that the app encrypted with the public key (Base64), read with the private key. */
    public static String decrypt(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys().getPrivate());
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static synchronized KeyPair keys() {
        if (keys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                keys = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    }

    /** The text sealed with the private key in 117-byte pieces (128 bytes each sealed), Base64. */
    static String seal(String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keys().getPrivate());
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < plain.length; offset += 117) {
            byte[] block = cipher.doFinal(plain, offset, Math.min(117, plain.length - offset));
            out.write(block, 0, block.length);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        requests.add(new Request(method, path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), body));
        int status = 404;
        byte[] answer = new byte[0];
        try {
            File base = new File(new File(data, method), path);
            File dir = base.getParentFile();
            String name = base.getName();
            File plain = new File(dir, name + ".json");
            File sealed = new File(dir, name + ".rsa.json");
            if (plain.isFile()) {
                status = 200;
                answer = Files.readAllBytes(plain.toPath());
            } else if (sealed.isFile()) {
                status = 200;
                answer = sealData(new String(Files.readAllBytes(sealed.toPath()), StandardCharsets.UTF_8));
            } else {
                File[] others = dir.listFiles((d, n) -> n.matches(java.util.regex.Pattern.quote(name) + "\\.\\d{3}\\.json"));
                if (others != null && others.length > 0) {
                    String file = others[0].getName();
                    status = Integer.parseInt(file.substring(name.length() + 1, name.length() + 4));
                    answer = Files.readAllBytes(others[0].toPath());
                }
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            status = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The answer with its "data" field (its text, or its JSON) sealed. */
    private static byte[] sealData(String json) throws GeneralSecurityException {
        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
        JsonElement payload = envelope.get("data");
        String text = payload == null || payload.isJsonNull() ? "null"
                : payload.isJsonPrimitive() ? payload.getAsString() : payload.toString();
        envelope.addProperty("data", seal(text));
        return envelope.toString().getBytes(StandardCharsets.UTF_8);
    }
}
