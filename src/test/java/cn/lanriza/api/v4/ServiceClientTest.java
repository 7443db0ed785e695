/*
 * Tests the v4 service client, which turns annotated interfaces into HTTP calls. SsmApi is bound
 * through a YAML file named by a JVM property, or built directly with ServiceClient.create().
 * EchoApi talks to a local JDK HttpServer that records the request URI, one header and the body,
 * so the asserts can check how each parameter was converted and where it was placed. The tests
 * cover AK/SK signing, error answers, failover across service addresses and field conversion.
 */
package cn.lanriza.api.v4;

import cn.lanriza.api.v4.annotation.Configuration;
import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.FieldType;
import cn.lanriza.api.v4.annotation.Location;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import stubs.ssm.SsmServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ServiceClientTest {

    /**
     * The configuration file path is read from the JVM property lanriza.test.config, which the
     * YAML test sets before calling ServiceFactory.generate.
     */
    @Configuration(value = "lanriza.test.config", location = Location.JVM_PROPERTY)
    interface SsmApi {
        @Path("/ssm/version")
        Map<String, String> version();

        /**
         * The Length argument goes out as a request field; the answer's Random field is Base64 and
         * comes back converted to raw bytes.
         */
        @Path("/ssm/rng/generate")
        @Param(value = "Random", convert = DataConvert.B642BIN)
        byte[] random(@Param("Length") int length);

        @Path("/ssm/no/such/path")
        Map<String, String> missing();
    }

    interface EchoApi {
        @Path("/echo")
        @Param(value = "Out", convert = DataConvert.HEX2BIN)
        byte[] echo(@Param(value = "B", convert = DataConvert.BIN2B64) byte[] b64,
                    @Param(value = "H", convert = DataConvert.BIN2HEX) byte[] hex,
                    @Param("C") byte[] text,
                    @Param("N") String absent,
                    @Param("I") int number,
                    @Param(type = FieldType.Header, value = "X-Trace") String trace,
                    @Param(type = FieldType.Parameter, value = "q") String query);

        Map<String, String> serviceE150(Map<String, Object> body);
    }

    /** A YAML configuration with AK/SK reaches a stand-in that takes signed requests only. */
    @Test
    public void akskSignedRequestsFromYamlConfiguration() throws Exception {
        // Port 0 lets the server pick a free port; address() gives the address the client is
        // pointed at.
        try (SsmServer server = new SsmServer(0, "test-ak", "test-sk")) {
            File yaml = File.createTempFile("lanriza", ".yaml");
            yaml.deleteOnExit();
            // The YAML nests the service address, the access and secret key pair and a read
            // timeout of 5000 under fcs-api4. The key pair matches the server's, so requests built
            // from it are accepted.
            Files.write(yaml.toPath(), ("fcs-api4:\n  service-addresses:\n    - " + server.address()
                    + "\n  auth:\n    access-key: test-ak\n    secret-key: test-sk\n  net:\n    read-timeout: 5000\n").getBytes());
            // The property is set before generate so that SsmApi's @Configuration finds this file;
            // nothing clears it, so it stays set for the rest of the JVM run.
            System.setProperty("lanriza.test.config", yaml.getPath());
            SsmApi api = ServiceFactory.generate(SsmApi.class);
            assertEquals("SSM stand-in", api.version().get("Name"));
            assertEquals(24, api.random(24).length);

            // A client with the right access key but another secret key is rejected with 401, and
            // so is a client with no auth at all.
            HttpResponseException wrong = assertThrows(HttpResponseException.class, () -> ServiceClient.create()
                    .serviceAddresses(server.address()).authWithAKSK("test-ak", "other-sk").service(SsmApi.class).version());
            assertEquals(401, wrong.getCode());
            HttpResponseException unsigned = assertThrows(HttpResponseException.class, () -> ServiceClient.create()
                    .serviceAddresses(server.address()).service(SsmApi.class).version());
            assertEquals(401, unsigned.getCode());
        }
    }

    @Test
    public void errorAnswersRaiseHttpResponseException() throws Exception {
        try (SsmServer server = new SsmServer(0)) {
            SsmApi api = ServiceClient.create().serviceAddresses(server.address()).service(SsmApi.class);
            // A path the server does not know surfaces as an exception with code 404.
            assertEquals(404, assertThrows(HttpResponseException.class, api::missing).getCode());
            // 200 with a non-zero responseCode is an error too
            assertEquals(500, assertThrows(HttpResponseException.class, () -> api.random(0)).getCode());
        }
    }

    /** A dead address among the service addresses is tried and passed over; all dead fails. */
    @Test
    public void poolRetriesAnotherAddress() throws Exception {
        // Binding port 0 and closing the socket at once yields a local port that most likely has
        // nothing listening on it.
        String dead;
        try (ServerSocket socket = new ServerSocket(0)) {
            dead = "127.0.0.1:" + socket.getLocalPort();
        }
        try (SsmServer server = new SsmServer(0)) {
            // The dead address is listed first. All four calls must succeed through the live one,
            // whichever address the pool tries first.
            SsmApi api = ServiceClient.create().serviceAddresses(dead, server.address()).service(SsmApi.class);
            for (int i = 0; i < 4; i++) {
                assertEquals(8, api.random(8).length);
            }
            // With only the dead address there is nothing to fall back on, and the client throws
            // IllegalStateException rather than HttpResponseException.
            SsmApi none = ServiceClient.create().serviceAddresses(dead).service(SsmApi.class);
            assertThrows(IllegalStateException.class, none::version);
        }
    }

    @Test
    public void requestFieldConversion() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        HttpServer echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the path with its query, the X-Trace header and the UTF-8 body, joined by
        // spaces, and always answers with Out as hex.
        echo.createContext("/", exchange -> {
            seen.set(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Trace") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Through HEX2BIN, 0a0b must come back as the bytes 10 and 11.
            byte[] answer = "{\"Out\":\"0a0b\"}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        echo.start();
        try {
            EchoApi api = ServiceClient.create().serviceAddresses("127.0.0.1:" + echo.getAddress().getPort()).service(EchoApi.class);
            // The arguments go in parameter order: B, H, C, N (null), I, then the header and the
            // query value.
            assertArrayEquals(new byte[]{10, 11}, api.echo(new byte[]{1, 2}, new byte[]{1, 2}, "ab".getBytes(), null, 7, "t-1", "v"));
            String[] request = seen.get().split(" ", 3);
            assertEquals("/echo?q=v", request[0]);
            assertEquals("t-1", request[1]);
            assertEquals(JsonParser.parseString("{\"B\":\"AQI=\",\"H\":\"0102\",\"C\":\"ab\",\"I\":7}"), JsonParser.parseString(request[2]));

            // serviceE150 returns a map, so Out arrives as the raw hex string with no conversion.
            assertEquals("0a0b", api.serviceE150(Collections.singletonMap("k", "v")).get("Out"));
            // Limit 3 keeps any spaces inside the JSON body within the third part.
            JsonObject body = JsonParser.parseString(seen.get().split(" ", 3)[2]).getAsJsonObject();
            assertEquals("/E150", seen.get().split(" ")[0]);
            assertEquals("v", body.get("k").getAsString());
        } finally {
            // stop(0) shuts the server down at once, and because it sits in finally it runs even
            // when an assert fails.
            echo.stop(0);
        }
    }
}
