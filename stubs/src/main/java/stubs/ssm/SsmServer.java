// Stand-in for the SSM key service (the local "ssm" server that cn.lanriza.ssm.client calls),
// which can't be had here: a small HTTP server on 127.0.0.1 that answers each path the client
// calls with the real work.
package stubs.ssm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.macs.CBCBlockCipherMac;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.macs.ISO9797Alg3Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * The work, done by JCE and BouncyCastle: random bytes, digests and HMACs (also in chained
 * blocks), MACs, symmetric ciphers in six modes (also in chained blocks), a key store with create,
 * generate, import, export, destroy and reset, RSA and SM2 encryption and signatures, CSRs and
 * digital envelopes. Keys live in memory only. Keys travel as raw bytes (symmetric), X.509
 * SubjectPublicKeyInfo (public) and PKCS#8 (private), all Base64 in flat JSON objects.
 * <p>
 * Failures answer 200 with {"responseCode":1,"message":...}; an unknown path answers 404. When an
 * access key and secret key are given, every request must carry a valid HMAC-SM3 AK/SK signature
 * (Authorization and x-date headers), or it is answered 401.
 */
public final class SsmServer implements Closeable {
    private static final Provider BC = new BouncyCastleProvider();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final BigInteger SM2_P = GMNamedCurves.getByName("sm2p256v1").getCurve().getField().getCharacteristic();
    private static final String[] MODES = {"ecb", "cbc", "cfb", "ofb", "ctr", "gcm"};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
        Thread thread = new Thread(r, "ssm-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final String accessKey;
    private final String secretKey;
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Stored> keys = new ConcurrentHashMap<>();
    private final Map<String, Mac> hmacs = new ConcurrentHashMap<>();
    private final Map<String, Cipher> gcms = new ConcurrentHashMap<>();

    /** An open server on the port (0 picks a free one). */
    public SsmServer(int port) throws IOException {
        this(port, null, null);
    }

    /** A server that takes only requests signed with this access key and secret key. */
    public SsmServer(int port, String accessKey, String secretKey) throws IOException {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Runs the stand-in: [port [accessKey secretKey]]; prints its address. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        SsmServer server = args.length > 2 ? new SsmServer(port, args[1], args[2]) : new SsmServer(port);
        System.out.println("http://" + server.address());
    }

    /** host:port, the form SSM_LISTEN_ADDR takes. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    interface Op {
        Map<String, String> apply(Req request) throws Exception;
    }

    static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    /** A stored key: symmetric or secret bytes, or an asymmetric pair or public key. */
    static final class Stored {
        final String kind;
        final byte[] secret;
        final PublicKey publicKey;
        final PrivateKey privateKey;
        final boolean exportable;
        final long expiresAt;

        Stored(String kind, byte[] secret, PublicKey publicKey, PrivateKey privateKey, boolean exportable, long expiresAt) {
            this.kind = kind;
            this.secret = secret;
            this.publicKey = publicKey;
            this.privateKey = privateKey;
            this.exportable = exportable;
            this.expiresAt = expiresAt;
        }
    }

    static final class Req {
        final JsonObject body;

        Req(JsonObject body) {
            this.body = body;
        }

        String str(String name) {
            JsonElement element = body.get(name);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }

        byte[] bin(String name) {
            String value = str(name);
            return value == null ? new byte[0] : Base64.getDecoder().decode(value);
        }

        int num(String name) {
            String value = str(name);
            if (value == null) {
                throw new Failure(name + " is required");
            }
            return Integer.parseInt(value.trim());
        }

        boolean isEmpty(String name) {
            String value = str(name);
            return value == null || value.isEmpty();
        }
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            Op op = ops.get(path);
            if (op == null) {
                reply(exchange, 404, error(404, "No such path " + path));
            } else if (!authorized(exchange, body)) {
                reply(exchange, 401, error(401, "AK/SK signature missing or wrong"));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject json = text.isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
                Object answer;
                try {
                    answer = op.apply(new Req(json));
                } catch (Exception e) {
                    answer = error(1, e.getMessage() == null ? e.toString() : e.getMessage());
                }
                reply(exchange, 200, answer);
            }
        }
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("responseCode", code);
        error.put("message", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * Checks "Authorization: HMAC-SM3 AccessKey=..., SignedHeaders=..., Signature=..." against
     * HMAC-SM3(secretKey, "HMAC-SM3\n" + x-date + "\n" + hex(SM3(canonical request))).
     */
    private boolean authorized(HttpExchange exchange, byte[] body) {
        if (accessKey == null) {
            return true;
        }
        Headers headers = exchange.getRequestHeaders();
        String authorization = headers.getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("HMAC-SM3 ")) {
            return false;
        }
        Map<String, String> fields = new HashMap<>();
        for (String part : authorization.substring(9).split(",")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        String signedHeaders = fields.get("SignedHeaders");
        String signature = fields.get("Signature");
        if (!accessKey.equals(fields.get("AccessKey")) || signedHeaders == null || signature == null) {
            return false;
        }
        String path = exchange.getRequestURI().getPath();
        StringBuilder canonical = new StringBuilder(exchange.getRequestMethod()).append('\n')
                .append(path.endsWith("/") ? path : path + "/").append('\n');
        TreeMap<String, String> query = new TreeMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=");
                    query.put(kv[0], kv.length == 2 ? kv[1] : "");
                }
            }
        }
        List<String> pairs = new ArrayList<>();
        query.forEach((k, v) -> pairs.add(k + "=" + v));
        canonical.append(String.join("&", pairs)).append('\n');
        for (String name : signedHeaders.split(";")) {
            String value = headers.getFirst(name);
            canonical.append(name).append(':').append(value == null ? "" : value.trim()).append('\n');
        }
        canonical.append('\n').append(signedHeaders).append('\n').append(hex(sm3(body)));
        String toSign = "HMAC-SM3\n" + headers.getFirst("x-date") + "\n"
                + hex(sm3(canonical.toString().getBytes(StandardCharsets.UTF_8)));
        HMac mac = new HMac(new SM3Digest());
        mac.init(new KeyParameter(secretKey.getBytes(StandardCharsets.UTF_8)));
        byte[] message = toSign.getBytes(StandardCharsets.UTF_8);
        mac.update(message, 0, message.length);
        byte[] expected = new byte[mac.getMacSize()];
        mac.doFinal(expected, 0);
        return MessageDigest.isEqual(hex(expected).getBytes(), signature.toLowerCase(Locale.ROOT).getBytes());
    }

    // ---------------------------------------------------------------- paths

    private void register() {
        ops.put("/ssm/version", r -> map("Version", "1.0.0", "Name", "SSM stand-in", "Buildtime", "2024-01-01", "Official", "false"));
        ops.put("/ssm/rng/generate", r -> map("Random", b64(random(positive(r.num("Length"), "Length")))));
        ops.put("/ssm/hash/digest", r -> map("Data", b64(MessageDigest.getInstance(digestName(r.str("Algorithm")), BC).digest(r.bin("Data")))));
        ops.put("/ssm/hash/hmac", this::hmac);
        for (String mac : new String[]{"cbcmac", "cmac", "x9_19mac", "x9_9mac"}) {
            ops.put("/ssm/mac/" + mac, r -> map("Data", b64(mac(mac, r.str("Algorithm"), secret(r, "Key", "KeyID"), r.bin("Data")))));
        }
        for (String mode : MODES) {
            ops.put("/ssm/sym/" + mode + "/encrypt", r -> symmetric(mode, true, r.str("Algorithm"), secret(r, "Key", "KeyID"), r));
            ops.put("/ssm/sym/" + mode + "/decrypt", r -> symmetric(mode, false, r.str("Algorithm"), secret(r, "Key", "KeyID"), r));
        }
        registerKeys();
        registerAsymmetric();
        registerEnvelopes();
    }

    private void registerKeys() {
        for (String kind : new String[]{"aes", "des", "sm4", "secret", "rsa", "ecc", "sm2"}) {
            String upper = kind.toUpperCase(Locale.ROOT);
            boolean symmetric = kind.equals("aes") || kind.equals("des") || kind.equals("sm4") || kind.equals("secret");
            ops.put("/ssm/key/create/" + kind, r -> {
                boolean exportable = Boolean.parseBoolean(r.str("Export"));
                long expiresAt = r.isEmpty("Expiration") ? 0 : System.currentTimeMillis() + r.num("Expiration") * 1000L;
                Map<String, String> answer;
                if (symmetric) {
                    byte[] key = newSecret(upper, kind.equals("secret") ? r.num("Length") * 8 : r.isEmpty("Bits") ? 128 : r.num("Bits"));
                    answer = map("KeyID", store(new Stored(upper, key, null, null, exportable, expiresAt)));
                    put(answer, "Key", exportable ? key : null);
                } else {
                    KeyPair pair = newKeyPair(kind, r);
                    answer = map("KeyID", store(new Stored(upper, null, pair.getPublic(), pair.getPrivate(), exportable, expiresAt)),
                            "PublicKey", b64(pair.getPublic().getEncoded()));
                    put(answer, "PrivateKey", exportable ? pair.getPrivate().getEncoded() : null);
                }
                return answer;
            });
            if (symmetric) {
                ops.put("/ssm/key/import/" + kind, r -> {
                    byte[] key = r.bin("Key");
                    newSecret(upper, key.length * 8);
                    return map("KeyID", store(new Stored(upper, key, null, null, true, 0)));
                });
                ops.put("/ssm/key/export/" + kind, r -> {
                    Stored stored = stored(r.str("KeyID"));
                    check(upper.equals(stored.kind), "Key is " + stored.kind + ", not " + upper);
                    check(stored.exportable, "Key " + r.str("KeyID") + " is not exportable");
                    return map("Key", b64(stored.secret));
                });
            } else {
                ops.put("/ssm/key/import/publickey/" + kind, r -> {
                    PublicKey key = decodePublic(r.bin("PublicKey"));
                    check(upper.equals(kindOf(key)), "Public key is " + kindOf(key) + ", not " + upper);
                    return map("KeyID", store(new Stored(upper, null, key, null, true, 0)));
                });
                ops.put("/ssm/key/export/publickey/" + kind, r -> {
                    Stored stored = stored(r.str("KeyID"));
                    check(upper.equals(stored.kind), "Key is " + stored.kind + ", not " + upper);
                    return map("PublicKey", b64(stored.publicKey.getEncoded()));
                });
            }
            if (!kind.equals("secret")) {
                ops.put("/ssm/key/generate/" + kind, r -> {
                    if (symmetric) {
                        return map("Key", b64(newSecret(upper, kind.equals("sm4") ? 128 : r.num("Bits"))));
                    }
                    KeyPair pair = newKeyPair(kind, r);
                    return map("PublicKey", b64(pair.getPublic().getEncoded()), "PrivateKey", b64(pair.getPrivate().getEncoded()));
                });
            }
        }
        ops.put("/ssm/key/destroy/privatekey", r -> destroy(r.str("KeyID"), s -> s.privateKey != null));
        ops.put("/ssm/key/destroy/publickey", r -> destroy(r.str("KeyID"), s -> s.publicKey != null));
        ops.put("/ssm/key/destroy/secret", r -> destroy(r.str("KeyID"), s -> s.kind.equals("SECRET")));
        ops.put("/ssm/key/destroy/symmetrickey", r -> destroy(r.str("KeyID"), s -> s.secret != null && !s.kind.equals("SECRET")));
        ops.put("/ssm/key/reset", r -> {
            keys.clear();
            hmacs.clear();
            gcms.clear();
            return map();
        });
    }

    private void registerAsymmetric() {
        ops.put("/ssm/asym/rsa/encrypt", r -> map("Data", b64(rsa(Cipher.ENCRYPT_MODE, publicKey(r, "PublicKey", "KeyID"), r))));
        ops.put("/ssm/asym/rsa/decrypt", r -> map("Data", b64(rsa(Cipher.DECRYPT_MODE, privateKey(r, "PrivateKey", "KeyID"), r))));
        ops.put("/ssm/asym/rsa/sign", r -> {
            Signature signature = rsaSignature(r);
            signature.initSign(privateKey(r, "PrivateKey", "KeyID"));
            signature.update(r.bin("Data"));
            return map("Sign", b64(signature.sign()));
        });
        ops.put("/ssm/asym/rsa/verify", r -> {
            Signature signature = rsaSignature(r);
            signature.initVerify(publicKey(r, "PublicKey", "KeyID"));
            signature.update(r.bin("Data"));
            boolean valid;
            try {
                valid = signature.verify(r.bin("Sign"));
            } catch (java.security.SignatureException e) {
                valid = false;
            }
            return map("Result", String.valueOf(valid));
        });
        ops.put("/ssm/asym/sm2/encrypt", r -> map("Data", b64(sm2(true, r.str("Mode"), publicKey(r, "PublicKey", "KeyID"), r.bin("Data")))));
        ops.put("/ssm/asym/sm2/decrypt", r -> map("Data", b64(sm2(false, r.str("Mode"), privateKey(r, "PrivateKey", "KeyID"), r.bin("Data")))));
        ops.put("/ssm/asym/sm2/sign", r -> {
            SM2Signer signer = new SM2Signer();
            signer.init(true, withId(new ParametersWithRandom(ECUtil.generatePrivateKeyParameter(privateKey(r, "PrivateKey", "KeyID")), RANDOM), r.bin("Uid")));
            byte[] data = r.bin("Data");
            signer.update(data, 0, data.length);
            return map("Sign", b64(signer.generateSignature()));
        });
        ops.put("/ssm/asym/sm2/verify", r -> {
            SM2Signer signer = new SM2Signer();
            signer.init(false, withId(ECUtil.generatePublicKeyParameter(publicKey(r, "PublicKey", "KeyID")), r.bin("Uid")));
            byte[] data = r.bin("Data");
            signer.update(data, 0, data.length);
            return map("Result", String.valueOf(signer.verifySignature(r.bin("Sign"))));
        });
        for (String kind : new String[]{"rsa", "sm2", "ecc"}) {
            ops.put("/ssm/cert/" + kind + "/csr", r -> csr(kind, r));
        }
        ops.put("/ssm/cert/sm2/parse", r -> {
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509", BC)
                    .generateCertificate(new ByteArrayInputStream(r.bin("PubCert")));
            byte[] privCert = r.bin("PrivCert");
            char[] password = new String(r.bin("Password"), StandardCharsets.UTF_8).toCharArray();
            PrivateKey privateKey = decodePrivate(password.length == 0 ? privCert : new PKCS8EncryptedPrivateKeyInfo(privCert)
                    .decryptPrivateKeyInfo(new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(BC).build(password)).getEncoded());
            check(Arrays.equals(publicOf(privateKey).getEncoded(), certificate.getPublicKey().getEncoded()),
                    "The private key does not belong to the certificate");
            return map("Subject", certificate.getSubjectX500Principal().getName(),
                    "Issuer", certificate.getIssuerX500Principal().getName(),
                    "SerialNumber", certificate.getSerialNumber().toString(16),
                    "NotBefore", String.valueOf(certificate.getNotBefore().getTime() / 1000),
                    "NotAfter", String.valueOf(certificate.getNotAfter().getTime() / 1000),
                    "PublicKey", b64(certificate.getPublicKey().getEncoded()),
                    "PrivateKey", b64(privateKey.getEncoded()));
        });
    }

    private void registerEnvelopes() {
        String base = "/ssm/asym/envelope/";
        for (String mode : MODES) {
            ops.put(base + mode + "/encrypt", r -> {
                PublicKey publicKey = publicKey(r, "PublicKey", "PublicKeyID");
                byte[] key = newSecret(r.str("Algorithm"), r.num("Bits"));
                Map<String, String> answer = symmetric(mode, true, r.str("Algorithm"), key, r);
                answer.remove("LastIV");
                answer.put("Key", b64(wrap(publicKey, key)));
                return answer;
            });
            ops.put(base + mode + "/decrypt", r -> {
                byte[] key = unwrap(privateKey(r, "PrivateKey", "PrivateKeyID"), r.bin("Key"));
                return map("Data", symmetric(mode, false, r.str("Algorithm"), key, r).get("Data"));
            });
        }
        ops.put(base + "generate/key", r -> {
            PublicKey publicKey = publicKey(r, "PublicKey", "KeyID");
            String algorithm = r.str("Algorithm");
            byte[] key = newSecret(algorithm, r.num("Bits"));
            return map("Key", b64(wrap(publicKey, key)), "KeyID", store(new Stored(algorithm, key, null, null, false, 0)));
        });
        ops.put(base + "decrypt/key", r -> {
            byte[] key = unwrap(privateKey(r, "PrivateKey", "KeyID"), r.bin("Key"));
            return map("KeyID", store(new Stored(r.str("Algorithm"), key, null, null, false, 0)));
        });
        ops.put(base + "generate/secretData", r -> {
            PublicKey publicKey = publicKey(r, "PublicKey", "PublicKeyID");
            byte[] secret = newSecret("SECRET", r.num("Bits"));
            return map("Key", b64(wrap(publicKey, secret)), "KeyID", store(new Stored("SECRET", secret, null, null, false, 0)));
        });
        ops.put(base + "decrypt/secretData", r -> {
            byte[] secret = unwrap(privateKey(r, "PrivateKey", "PrivateKeyID"), r.bin("Key"));
            return map("KeyID", store(new Stored("SECRET", secret, null, null, false, 0)));
        });
        ops.put(base + "hmac", r -> {
            PublicKey publicKey = publicKey(r, "PublicKey", "PublicKeyID");
            byte[] secret = newSecret("SECRET", r.num("Bits"));
            return map("Data", b64(newHmac(r.str("HashAlgorithm"), secret).doFinal(r.bin("Data"))),
                    "Key", b64(wrap(publicKey, secret)));
        });
        ops.put(base + "hmac/verify", r -> {
            byte[] secret = unwrap(privateKey(r, "PrivateKey", "PrivateKeyID"), r.bin("Key"));
            byte[] hmac = newHmac(r.str("HashAlgorithm"), secret).doFinal(r.bin("Data"));
            return map("Result", String.valueOf(MessageDigest.isEqual(hmac, r.bin("HMAC"))));
        });
    }

    // ---------------------------------------------------------------- digests and MACs

    /** MD5, SHA1, SHA256, SHA512-224, SHA3-256, SM3 ... to their JCE names. */
    static String digestName(String algorithm) {
        String name = algorithm == null || algorithm.isEmpty() ? "SHA-256" : algorithm.toUpperCase(Locale.ROOT).replace('_', '-');
        if (name.startsWith("SHA3-")) {
            return name;
        }
        if (name.startsWith("SHA512-") || name.startsWith("SHA512/")) {
            return "SHA-512/" + name.substring(7);
        }
        return name.startsWith("SHA") && !name.startsWith("SHA-") ? "SHA-" + name.substring(3) : name;
    }

    private static Mac newHmac(String algorithm, byte[] key) throws Exception {
        String digest = digestName(algorithm);
        Mac mac = Mac.getInstance("HMAC" + (digest.startsWith("SHA-") ? "SHA" + digest.substring(4) : digest), BC);
        mac.init(new SecretKeySpec(key, "HMAC"));
        return mac;
    }

    /** One call, or chained blocks: first and middle answer an HMACID, last and only the HMAC. */
    private Map<String, String> hmac(Req r) throws Exception {
        String blockType = r.str("BlockType");
        boolean starts = blockType == null || blockType.isEmpty() || blockType.equals("only") || blockType.equals("first");
        Mac mac = starts ? newHmac(r.str("Algorithm"), secret(r, "Key", "KeyID")) : hmacs.remove(String.valueOf(r.str("HmacID")));
        check(mac != null, "Unknown HmacID " + r.str("HmacID"));
        mac.update(r.bin("Data"));
        if ("first".equals(blockType) || "middle".equals(blockType)) {
            String id = starts ? UUID.randomUUID().toString() : r.str("HmacID");
            hmacs.put(id, mac);
            return map("HMACID", id);
        }
        return map("Data", b64(mac.doFinal()));
    }

    private static byte[] mac(String type, String algorithm, byte[] key, byte[] data) {
        org.bouncycastle.crypto.Mac mac;
        if (type.equals("x9_19mac")) {
            mac = new ISO9797Alg3Mac(new DESEngine());
        } else if (type.equals("x9_9mac")) {
            mac = new CBCBlockCipherMac(new DESEngine(), 64);
            key = Arrays.copyOf(key, 8);
        } else {
            BlockCipher engine = engine(algorithm, key);
            mac = type.equals("cmac") ? new CMac(engine) : new CBCBlockCipherMac(engine, engine.getBlockSize() * 8);
        }
        mac.init(new KeyParameter(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[mac.getMacSize()];
        mac.doFinal(out, 0);
        return out;
    }

    private static BlockCipher engine(String algorithm, byte[] key) {
        switch (String.valueOf(algorithm).toUpperCase(Locale.ROOT)) {
            case "AES":
                return AESEngine.newInstance();
            case "SM4":
                return new SM4Engine();
            case "DES":
                return key.length == 8 ? new DESEngine() : new DESedeEngine();
            default:
                throw new Failure("Unsupported algorithm " + algorithm);
        }
    }

    // ---------------------------------------------------------------- symmetric

    private static String jceName(String algorithm, byte[] key) {
        String name = String.valueOf(algorithm).toUpperCase(Locale.ROOT);
        check(name.equals("AES") || name.equals("SM4") || name.equals("DES"), "Unsupported algorithm " + algorithm);
        return name.equals("DES") && key.length != 8 ? "DESede" : name;
    }

    /**
     * One mode, one direction. Without an IV, encryption makes one and answers it as IV. LastIV is
     * the IV that continues the chain for the next block of a stream; GCM chains by GCMID instead.
     * ECB and CBC pad as Padding says; a stream's earlier blocks come with NoPadding.
     */
    private Map<String, String> symmetric(String mode, boolean encrypt, String algorithm, byte[] key, Req r) throws Exception {
        String name = jceName(algorithm, key);
        byte[] data = r.bin("Data");
        if (mode.equals("gcm")) {
            return gcm(encrypt, name, key, data, r);
        }
        int blockSize = name.startsWith("DES") ? 8 : 16;
        byte[] iv = mode.equals("ecb") ? null : r.bin("IV");
        if (iv != null && iv.length == 0) {
            check(encrypt, "IV is required");
            iv = random(blockSize);
        }
        Cipher cipher = Cipher.getInstance(name + "/" + mode.toUpperCase(Locale.ROOT) + "/NoPadding", BC);
        SecretKeySpec spec = new SecretKeySpec(key, name);
        if (iv == null) {
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, spec);
        } else {
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv));
        }
        boolean padded = mode.equals("ecb") || mode.equals("cbc");
        String padding = padded ? r.str("Padding") : null;
        byte[] out = cipher.doFinal(encrypt ? pad(data, padding, blockSize) : data);
        byte[] plain = encrypt ? data : out;
        byte[] sent = encrypt ? out : data;
        Map<String, String> answer = map("Data", b64(encrypt ? out : unpad(out, padding, blockSize)));
        if (iv != null) {
            if (encrypt) {
                answer.put("IV", b64(iv));
            }
            answer.put("LastIV", b64(lastIV(mode, iv, plain, sent, blockSize)));
        }
        return answer;
    }

    private static byte[] lastIV(String mode, byte[] iv, byte[] plain, byte[] cipher, int blockSize) {
        if (cipher.length < blockSize) {
            return iv;
        }
        byte[] last = Arrays.copyOfRange(cipher, cipher.length - blockSize, cipher.length);
        if (mode.equals("ofb")) {
            for (int i = 0; i < blockSize; i++) {
                last[i] ^= plain[plain.length - blockSize + i];
            }
        } else if (mode.equals("ctr")) {
            BigInteger counter = new BigInteger(1, iv).add(BigInteger.valueOf((cipher.length + blockSize - 1) / blockSize));
            byte[] raw = counter.toByteArray();
            last = new byte[blockSize];
            int n = Math.min(raw.length, blockSize);
            System.arraycopy(raw, raw.length - n, last, blockSize - n, n);
        }
        return last;
    }

    private Map<String, String> gcm(boolean encrypt, String name, byte[] key, byte[] data, Req r) throws Exception {
        String blockType = r.str("BlockType");
        boolean starts = blockType == null || blockType.isEmpty() || blockType.equals("only") || blockType.equals("first");
        boolean more = "first".equals(blockType) || "middle".equals(blockType);
        byte[] iv = null;
        Cipher cipher;
        if (starts) {
            check(!name.startsWith("DES"), "GCM needs a 128-bit block cipher");
            iv = r.bin("IV");
            if (iv.length == 0) {
                check(encrypt, "IV is required");
                iv = random(12);
            }
            cipher = Cipher.getInstance(name + "/GCM/NoPadding", BC);
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, name), new GCMParameterSpec(128, iv));
            byte[] aad = r.bin("AdditionalData");
            if (aad.length > 0) {
                cipher.updateAAD(aad);
            }
        } else {
            cipher = gcms.remove(String.valueOf(r.str("GCMID")));
            check(cipher != null, "Unknown GCMID " + r.str("GCMID"));
        }
        byte[] out = more ? cipher.update(data) : cipher.doFinal(data);
        Map<String, String> answer = map("Data", b64(out == null ? new byte[0] : out));
        if (iv != null && encrypt) {
            answer.put("IV", b64(iv));
        }
        if (more) {
            String id = starts ? UUID.randomUUID().toString() : r.str("GCMID");
            gcms.put(id, cipher);
            answer.put("GCMID", id);
        }
        return answer;
    }

    private static byte[] pad(byte[] data, String padding, int blockSize) {
        int rest = blockSize - data.length % blockSize;
        if (padding == null || padding.isEmpty() || padding.equals("NoPadding")) {
            return data;
        }
        if (padding.equals("ZeroPadding")) {
            return rest == blockSize ? data : Arrays.copyOf(data, data.length + rest);
        }
        byte[] out = Arrays.copyOf(data, data.length + rest);
        if (padding.equals("ISO10126Padding")) {
            byte[] noise = random(rest - 1);
            System.arraycopy(noise, 0, out, data.length, noise.length);
        } else {
            check(padding.equals("PKCS7Padding") || padding.equals("PKCS5Padding"), "Unsupported padding " + padding);
            Arrays.fill(out, data.length, out.length, (byte) rest);
        }
        out[out.length - 1] = (byte) rest;
        return out;
    }

    private static byte[] unpad(byte[] data, String padding, int blockSize) {
        if (padding == null || padding.isEmpty() || padding.equals("NoPadding")) {
            return data;
        }
        int end = data.length;
        if (padding.equals("ZeroPadding")) {
            while (end > 0 && data[end - 1] == 0) {
                end--;
            }
            return Arrays.copyOf(data, end);
        }
        int rest = data.length == 0 ? 0 : data[data.length - 1] & 0xFF;
        check(rest > 0 && rest <= blockSize && rest <= data.length, "Bad padding");
        if (!padding.equals("ISO10126Padding")) {
            for (int i = data.length - rest; i < data.length; i++) {
                check(data[i] == rest, "Bad padding");
            }
        }
        return Arrays.copyOf(data, data.length - rest);
    }

    // ---------------------------------------------------------------- asymmetric

    private static byte[] rsa(int mode, Key key, Req r) throws Exception {
        check(key instanceof RSAKey, "Not an RSA key");
        Cipher cipher;
        if ("OAEPPadding".equals(r.str("Padding"))) {
            String hash = r.isEmpty("hashAlgorithm") ? r.str("HashAlgorithm") : r.str("hashAlgorithm");
            String digest = digestName(hash == null || hash.isEmpty() ? "SHA1" : hash);
            cipher = Cipher.getInstance("RSA/ECB/OAEPPadding", BC);
            cipher.init(mode, key, new OAEPParameterSpec(digest, "MGF1", new MGF1ParameterSpec(digest), new PSource.PSpecified(r.bin("Label"))));
        } else {
            check(r.isEmpty("Padding") || "PKCS1Padding".equals(r.str("Padding")), "Unsupported padding " + r.str("Padding"));
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", BC);
            cipher.init(mode, key);
        }
        return cipher.doFinal(r.bin("Data"));
    }

    private static Signature rsaSignature(Req r) throws Exception {
        String digest = digestName(r.str("HashAlgorithm"));
        if ("PSSPadding".equals(r.str("Padding"))) {
            Signature signature = Signature.getInstance("RSASSA-PSS");
            signature.setParameter(new PSSParameterSpec(digest, "MGF1", new MGF1ParameterSpec(digest), r.num("SaltLength"), 1));
            return signature;
        }
        String prefix = digest.startsWith("SHA-512/") ? "SHA512(" + digest.substring(8) + ")"
                : digest.startsWith("SHA-") ? "SHA" + digest.substring(4) : digest;
        return Signature.getInstance(prefix + "withRSA", BC);
    }

    private static byte[] sm2(boolean encrypt, String mode, Key key, byte[] data) throws Exception {
        check(key instanceof ECKey, "Not an SM2 key");
        SM2Engine engine = new SM2Engine("C1C2C3".equals(mode) ? SM2Engine.Mode.C1C2C3 : SM2Engine.Mode.C1C3C2);
        engine.init(encrypt, encrypt ? new ParametersWithRandom(ECUtil.generatePublicKeyParameter((PublicKey) key), RANDOM)
                : ECUtil.generatePrivateKeyParameter((PrivateKey) key));
        return engine.processBlock(data, 0, data.length);
    }

    private static CipherParameters withId(CipherParameters parameters, byte[] uid) {
        return uid.length == 0 ? parameters : new ParametersWithID(parameters, uid);
    }

    /** Envelope key wrap: RSA PKCS#1 v1.5 or SM2 (C1C3C2), after the kind of the public key. */
    private static byte[] wrap(PublicKey publicKey, byte[] key) throws Exception {
        if (publicKey instanceof RSAKey) {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", BC);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(key);
        }
        check("SM2".equals(kindOf(publicKey)), "An envelope needs an RSA or SM2 key");
        return sm2(true, "C1C3C2", publicKey, key);
    }

    private static byte[] unwrap(PrivateKey privateKey, byte[] wrapped) throws Exception {
        if (privateKey instanceof RSAKey) {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", BC);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(wrapped);
        }
        check("SM2".equals(kindOf(privateKey)), "An envelope needs an RSA or SM2 key");
        return sm2(false, "C1C3C2", privateKey, wrapped);
    }

    private Map<String, String> csr(String kind, Req r) throws Exception {
        PrivateKey privateKey = privateKey(r, "PrivateKey", "KeyID");
        check(kind.toUpperCase(Locale.ROOT).equals(kindOf(privateKey)), "Not an " + kind.toUpperCase(Locale.ROOT) + " key");
        X500NameBuilder subject = new X500NameBuilder(BCStyle.INSTANCE);
        JsonElement given = r.body.get("Subject");
        JsonObject fields = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
        Object[][] parts = {{"Country", BCStyle.C}, {"Province", BCStyle.ST}, {"Locality", BCStyle.L},
                {"StreetAddress", BCStyle.STREET}, {"PostalCode", BCStyle.POSTAL_CODE}, {"Organization", BCStyle.O},
                {"OrganizationalUnit", BCStyle.OU}, {"CommonName", BCStyle.CN}, {"SerialNumber", BCStyle.SERIALNUMBER}};
        for (Object[] part : parts) {
            JsonElement value = fields.get((String) part[0]);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                subject.addRDN((ASN1ObjectIdentifier) part[1], value.getAsString());
            }
        }
        PKCS10CertificationRequestBuilder builder = new JcaPKCS10CertificationRequestBuilder(subject.build(), publicOf(privateKey));
        List<GeneralName> names = new ArrayList<>();
        Object[][] alternatives = {{"DNSNames", GeneralName.dNSName}, {"EmailAddresses", GeneralName.rfc822Name},
                {"IPAddresses", GeneralName.iPAddress}, {"URIs", GeneralName.uniformResourceIdentifier}};
        for (Object[] alternative : alternatives) {
            String list = r.str((String) alternative[0]);
            for (String name : list == null ? new String[0] : list.split(",")) {
                if (!name.trim().isEmpty()) {
                    names.add(new GeneralName((Integer) alternative[1], name.trim()));
                }
            }
        }
        if (!names.isEmpty()) {
            ExtensionsGenerator extensions = new ExtensionsGenerator();
            extensions.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names.toArray(new GeneralName[0])));
            builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensions.generate());
        }
        String algorithm = r.str("SignatureAlgorithm");
        String signature;
        if (kind.equals("sm2")) {
            signature = "SM3withSM2";
        } else if (algorithm == null || algorithm.isEmpty()) {
            signature = kind.equals("rsa") ? "SHA256withRSA" : "SHA256withECDSA";
        } else if (algorithm.startsWith("ECDSAWith")) {
            signature = algorithm.substring(9) + "withECDSA";
        } else if (algorithm.endsWith("WithRSAPSS")) {
            signature = algorithm.substring(0, algorithm.length() - 10) + "withRSAandMGF1";
        } else {
            signature = algorithm.replace("With", "with");
        }
        byte[] der = builder.build(new JcaContentSignerBuilder(signature).setProvider(BC).build(privateKey)).getEncoded();
        String body = Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(der);
        return map("CSR", "-----BEGIN CERTIFICATE REQUEST-----\n" + body + "\n-----END CERTIFICATE REQUEST-----\n");
    }

    // ---------------------------------------------------------------- keys

    private static byte[] newSecret(String algorithm, int bits) {
        String name = String.valueOf(algorithm).toUpperCase(Locale.ROOT);
        boolean valid;
        switch (name) {
            case "AES":
                valid = bits == 128 || bits == 192 || bits == 256;
                break;
            case "SM4":
                valid = bits == 128;
                break;
            case "DES":
                valid = bits == 64 || bits == 128 || bits == 192;
                break;
            case "SECRET":
                valid = bits > 0 && bits % 8 == 0;
                break;
            default:
                throw new Failure("Unsupported algorithm " + algorithm);
        }
        check(valid, "Unsupported " + name + " key size " + bits);
        return random(bits / 8);
    }

    private static KeyPair newKeyPair(String kind, Req r) throws Exception {
        KeyPairGenerator generator;
        if (kind.equals("rsa")) {
            generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(new RSAKeyGenParameterSpec(r.num("Bits"), BigInteger.valueOf(r.isEmpty("Exponent") ? 65537 : r.num("Exponent"))));
        } else {
            generator = KeyPairGenerator.getInstance("EC", BC);
            String curve = kind.equals("sm2") ? "sm2p256v1" : "secp" + r.num("Bits") + "r1";
            generator.initialize(new ECGenParameterSpec(curve), RANDOM);
        }
        return generator.generateKeyPair();
    }

    private static PublicKey decodePublic(byte[] der) throws Exception {
        boolean rsa = PKCSObjectIdentifiers.rsaEncryption.equals(SubjectPublicKeyInfo.getInstance(der).getAlgorithm().getAlgorithm());
        return KeyFactory.getInstance(rsa ? "RSA" : "EC", BC).generatePublic(new X509EncodedKeySpec(der));
    }

    private static PrivateKey decodePrivate(byte[] der) throws Exception {
        boolean rsa = PKCSObjectIdentifiers.rsaEncryption.equals(
                org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(der).getPrivateKeyAlgorithm().getAlgorithm());
        return KeyFactory.getInstance(rsa ? "RSA" : "EC", BC).generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /** RSA, SM2 (a key on the SM2 curve) or ECC. */
    private static String kindOf(Key key) {
        if (key instanceof RSAKey) {
            return "RSA";
        }
        check(key instanceof ECKey, "Unsupported key " + key.getAlgorithm());
        return ((ECFieldFp) ((ECKey) key).getParams().getCurve().getField()).getP().equals(SM2_P) ? "SM2" : "ECC";
    }

    private static PublicKey publicOf(PrivateKey privateKey) throws Exception {
        if (privateKey instanceof RSAPrivateCrtKey) {
            RSAPrivateCrtKey rsa = (RSAPrivateCrtKey) privateKey;
            return KeyFactory.getInstance("RSA", BC).generatePublic(new RSAPublicKeySpec(rsa.getModulus(), rsa.getPublicExponent()));
        }
        org.bouncycastle.jce.interfaces.ECPrivateKey ec = (org.bouncycastle.jce.interfaces.ECPrivateKey) decodePrivate(privateKey.getEncoded());
        ECParameterSpec spec = ec.getParameters();
        return KeyFactory.getInstance("EC", BC).generatePublic(new ECPublicKeySpec(spec.getG().multiply(ec.getD()).normalize(), spec));
    }

    private String store(Stored key) {
        String id = UUID.randomUUID().toString();
        keys.put(id, key);
        return id;
    }

    private Stored stored(String id) {
        Stored key = id == null ? null : keys.get(id);
        check(key != null, "No key " + id);
        if (key.expiresAt > 0 && System.currentTimeMillis() > key.expiresAt) {
            keys.remove(id);
            throw new Failure("Key " + id + " has expired");
        }
        return key;
    }

    private Map<String, String> destroy(String id, java.util.function.Predicate<Stored> kind) {
        check(kind.test(stored(id)), "Key " + id + " is not of this kind");
        keys.remove(id);
        return map();
    }

    /** The Key field, else the key stored under the id field. */
    private byte[] secret(Req r, String keyField, String idField) {
        byte[] key = r.bin(keyField);
        if (key.length > 0) {
            return key;
        }
        Stored stored = stored(r.str(idField));
        check(stored.secret != null, "Key " + r.str(idField) + " is not a symmetric key or secret");
        return stored.secret;
    }

    private PublicKey publicKey(Req r, String keyField, String idField) throws Exception {
        byte[] der = r.bin(keyField);
        if (der.length > 0) {
            return decodePublic(der);
        }
        Stored stored = stored(r.str(idField));
        check(stored.publicKey != null, "Key " + r.str(idField) + " has no public key");
        return stored.publicKey;
    }

    private PrivateKey privateKey(Req r, String keyField, String idField) throws Exception {
        byte[] der = r.bin(keyField);
        if (der.length > 0) {
            return decodePrivate(der);
        }
        Stored stored = stored(r.str(idField));
        check(stored.privateKey != null, "Key " + r.str(idField) + " has no private key");
        return stored.privateKey;
    }

    // ---------------------------------------------------------------- helpers

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new Failure(message);
        }
    }

    private static int positive(int value, String name) {
        check(value > 0, name + " must be positive");
        return value;
    }

    private static byte[] random(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static byte[] sm3(byte[] data) {
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        return out;
    }

    private static String hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static String b64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static void put(Map<String, String> map, String name, byte[] value) {
        if (value != null) {
            map.put(name, b64(value));
        }
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
