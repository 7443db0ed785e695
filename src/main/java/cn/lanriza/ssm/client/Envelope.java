/*
 * Client-side envelope encryption and HMAC through a remote key-management service, where an
 * asymmetric key pair generates or unwraps the symmetric key or HMAC secret. The byte-array
 * methods send the whole payload in one request and wrap the returned string map in an Envelope.
 * The stream methods ask the service only to generate or unwrap the key, then process the stream
 * locally through Symmetric or Hash. All requests go through one shared EnvelopeService proxy. An
 * Envelope holds the Base64-decoded Data, Key and IV entries of a response, plus either a
 * SecretData or a SymmetricKey built from its KeyID entry.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.v4.annotation.FieldType;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Map;

import static cn.lanriza.api.v4.annotation.DataConvert.BIN2B64;

/**
 * The constructor is package-private, so callers outside this package get instances only from the
 * static methods. The byte fields are final and the two key references are set only in the
 * constructor.
 */
final public class Envelope {
    /**
     * The proxy is obtained once, when the class initialises, and every static method below shares
     * it; if that lookup throws, the class fails to initialise.
     */
    private static final EnvelopeService service = SSMClient.getClient().service(EnvelopeService.class);
    /**
     * data holds whatever the response carried under "Data": ciphertext after an encrypt call,
     * plaintext after a decrypt call, the HMAC after an hmac call. encryptedKey comes from "Key"
     * and IV from "IV".
     */
    private final byte[] data, encryptedKey, IV;
    /**
     * The constructor sets exactly one of secretData and symmetricKey and leaves the other null;
     * which one depends on the algorithm argument.
     */
    private SecretData secretData;
    private SymmetricKey symmetricKey;

    /**
     * Turns a service response map into an envelope, whatever kind of call produced it, so
     * decrypt, encrypt and hmac results all pass through here.
     */
    Envelope(Map<String, String> map, String algorithm) {
        // A missing entry gives a zero-length array rather than null, so the byte getters always
        // return an array. A malformed Base64 value makes the decoder throw
        // IllegalArgumentException.
        data = (map.containsKey("Data")) ? Base64.getDecoder().decode(map.get("Data")) : new byte[0];
        encryptedKey = (map.containsKey("Key")) ? Base64.getDecoder().decode(map.get("Key")) : new byte[0];
        IV = (map.containsKey("IV")) ? Base64.getDecoder().decode(map.get("IV")) : new byte[0];
        // The Secret check ignores case, so "secret" selects SecretData. Any other name goes to
        // Algorithm.valueOf, which matches constant names exactly and throws
        // IllegalArgumentException when none matches. A null algorithm fails the check and then
        // makes valueOf throw NullPointerException.
        if (Algorithm.Secret.name().equalsIgnoreCase(algorithm))
            this.secretData = new SecretData(map.get("KeyID"));
        else
            this.symmetricKey = new SymmetricKey(Algorithm.valueOf(algorithm), map.get("KeyID"));
    }

    /**
     * use privateKey to decrypt Envelope by cbc mode
     */
    public static byte[] cbcEnvelopeDecrypt(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, String padding, byte[] ciphertext) {
        Args.notNull(privateKey, "privateKey");
        // The service performs the decryption and returns the plaintext under "Data". The Envelope
        // only decodes it, and the caller gets a copy. Because the constructor still builds a
        // SymmetricKey from the algorithm, an algorithm name that is not an Algorithm constant
        // fails here even when decryption succeeded.
        return new Envelope(service.cbcEnvelopeDecrypt(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey, IV, padding, ciphertext), algorithm).getPlaintext();
    }

    /**
     * use privateKey to decrypt Envelope by cbc mode
     */
    public static void cbcEnvelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, String padding, byte[] IV, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        // Note the argument order: padding comes before IV here, unlike cbcEnvelopeDecrypt. AAD is
        // empty because envelopeDecryptStream passes it only to the GCM branch.
        envelopeDecryptStream(privateKey, algorithm, encryptedKey, "CBC", padding, IV, new byte[0], in, out);
    }

    /**
     * use publicKey to encrypt plaintext data
     */
    public static Envelope cbcEnvelopeEncrypt(AsymmetricKey publicKey, String algorithm, int bits, String padding, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // The returned envelope carries the ciphertext in Data, the wrapped key in Key and the IV.
        // A caller must keep encryptedKey and IV to decrypt later with cbcEnvelopeDecrypt.
        return new Envelope(service.cbcEnvelopeEncrypt(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits, padding, plaintext), algorithm);
    }

    /**
     * use publicKey to encrypt InputStream
     */
    public static Envelope cbcEnvelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, String padding, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        // The ciphertext is written to out rather than kept in the envelope, so the caller needs
        // getEncryptedKey and getIV from the result to decrypt the stream again.
        return envelopeEncryptStream(publicKey, algorithm, bits, "CBC", padding, new byte[0], in, out);
    }

    /**
     * use privateKey to decrypt Envelope by cfb mode
     */
    public static byte[] cfbEnvelopeDecrypt(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, byte[] ciphertext) {
        Args.notNull(privateKey, "privateKey");
        // CFB takes no padding, so the request carries only the wrapped key, IV and ciphertext.
        return new Envelope(service.cfbEnvelopeDecrypt(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey, IV, ciphertext), algorithm).getPlaintext();
    }

    /**
     * use privateKey to decrypt Envelope by cfb mode
     */
    public static void cfbEnvelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        // Padding is passed as null; this is harmless because envelopeDecryptStream reads padding
        // only in its ECB and CBC branches.
        envelopeDecryptStream(privateKey, algorithm, encryptedKey, "CFB", null, IV, new byte[0], in, out);
    }

    /**
     * use publicKey to encrypt plaintext data
     */
    public static Envelope cfbEnvelopeEncrypt(AsymmetricKey publicKey, String algorithm, int bits, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // Same flow as cbcEnvelopeEncrypt, without a padding field in the request.
        return new Envelope(service.cfbEnvelopeEncrypt(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits, plaintext), algorithm);
    }

    /**
     * use publicKey to encrypt InputStream
     */
    public static Envelope cfbEnvelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        // Null padding is never read on the CFB path; the IV in the result comes from the local
        // encryption.
        return envelopeEncryptStream(publicKey, algorithm, bits, "CFB", null, new byte[0], in, out);
    }

    /**
     * use privateKey to decrypt Envelope by ctr mode
     */
    public static byte[] ctrEnvelopeDecrypt(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, byte[] ciphertext) {
        Args.notNull(privateKey, "privateKey");
        // CTR decryption runs remotely, with the same request shape as CFB.
        return new Envelope(service.ctrEnvelopeDecrypt(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey, IV, ciphertext), algorithm).getPlaintext();
    }

    /**
     * use privateKey to decrypt Envelope by ctr mode
     */
    public static void ctrEnvelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        // Streams through envelopeDecryptStream's CTR branch, which uses the key and IV but not
        // padding or AAD.
        envelopeDecryptStream(privateKey, algorithm, encryptedKey, "CTR", null, IV, new byte[0], in, out);
    }

    /**
     * use publicKey to encrypt plaintext data
     */
    public static Envelope ctrEnvelopeEncrypt(AsymmetricKey publicKey, String algorithm, int bits, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // Returns the ciphertext, the wrapped key and the IV chosen for this call in one envelope.
        return new Envelope(service.ctrEnvelopeEncrypt(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits, plaintext), algorithm);
    }

    /**
     * use publicKey to encrypt InputStream
     */
    public static Envelope ctrEnvelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        // The ciphertext goes to out; the envelope keeps only the key material and the IV.
        return envelopeEncryptStream(publicKey, algorithm, bits, "CTR", null, new byte[0], in, out);
    }

    /**
     * use privateKey to decrypt Envelope by ecb mode
     */
    public static byte[] ecbEnvelopeDecrypt(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, String padding, byte[] ciphertext) {
        Args.notNull(privateKey, "privateKey");
        // ECB sends no IV, so the request has padding but no IV field.
        return new Envelope(service.ecbEnvelopeDecrypt(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey, padding, ciphertext), algorithm).getPlaintext();
    }

    /**
     * use privateKey to decrypt Envelope by ecb mode
     */
    public static void ecbEnvelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, String padding, byte[] IV, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        // The IV argument is forwarded, but the ECB branch of envelopeDecryptStream does not pass
        // it to Symmetric, so its value does not affect the result.
        envelopeDecryptStream(privateKey, algorithm, encryptedKey, "ECB", padding, IV, new byte[0], in, out);
    }

    /**
     * use publicKey to encrypt plaintext data
     */
    public static Envelope ecbEnvelopeEncrypt(AsymmetricKey publicKey, String algorithm, int bits, String padding, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // The result's IV is whatever the response holds under "IV", and a zero-length array if it
        // holds none.
        return new Envelope(service.ecbEnvelopeEncrypt(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits, padding, plaintext), algorithm);
    }

    /**
     * use publicKey to encrypt InputStream
     */
    public static Envelope ecbEnvelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, String padding, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        // In the ECB branch the IV stays the empty array that envelopeEncryptStream starts with,
        // so getIV on the result has length zero.
        return envelopeEncryptStream(publicKey, algorithm, bits, "ECB", padding, new byte[0], in, out);
    }

    /**
     * Shared by all stream decrypt entry points. The service only unwraps encryptedKey; the stream
     * itself is decrypted locally, so the ciphertext never goes over the wire.
     */
    static void envelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, String mode, String padding, byte[] IV, byte[] AAD, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        Args.notNull(in, "InputStream");
        Args.notNull(out, "OutputStream");
        // The unwrap request is sent before the mode is checked, so an unsupported mode still
        // costs one service round trip before the exception.
        Map<String, String> map = service.decryptKey(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey);
        // The key is referenced by the KeyID the service returns; the algorithm name must match an
        // Algorithm constant exactly, or valueOf throws.
        SymmetricKey key = new SymmetricKey(Algorithm.valueOf(algorithm), map.get("KeyID"));
        // Mode matching ignores case, so "cbc" and "CBC" take the same branch. Padding reaches
        // only ECB and CBC, the IV every branch except ECB, and AAD only GCM.
        if (mode.equalsIgnoreCase("ECB"))
            Symmetric.decryptWithECB(key, padding, in, out);
        else if (mode.equalsIgnoreCase("CBC"))
            Symmetric.decryptWithCBC(key, padding, IV, in, out);
        else if (mode.equalsIgnoreCase("CFB"))
            Symmetric.decryptWithCFB(key, IV, in, out);
        else if (mode.equalsIgnoreCase("OFB"))
            Symmetric.decryptWithOFB(key, IV, in, out);
        else if (mode.equalsIgnoreCase("CTR"))
            Symmetric.decryptWithCTR(key, IV, in, out);
        else if (mode.equalsIgnoreCase("GCM"))
            Symmetric.decryptWithGCM(key, IV, AAD, in, out);
        else
            throw new IllegalArgumentException("Can not support " + mode);
    }

    /**
     * Mirror of envelopeDecryptStream: the service generates a fresh symmetric key, wrapped under
     * the public key, and the stream is encrypted locally with it.
     */
    static Envelope envelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, String mode, String padding, byte[] AAD, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        Args.notNull(in, "InputStream");
        Args.notNull(out, "OutputStream");
        // The response map should carry the wrapped key under "Key" and its reference under
        // "KeyID". The same map becomes the envelope's source at the end, so its Key entry is what
        // getEncryptedKey later returns.
        Map<String, String> map = service.generateKey(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits);
        SymmetricKey key = new SymmetricKey(Algorithm.valueOf(algorithm), map.get("KeyID"));
        // The IV starts empty and is passed to the mode call. Each branch except ECB replaces it
        // with the array that call returns, so for ECB it stays zero-length.
        byte[] IV = new byte[0];
        if (mode.equalsIgnoreCase("ECB"))
            Symmetric.encryptWithECB(key, padding, in, out);
        else if (mode.equalsIgnoreCase("CBC"))
            IV = Symmetric.encryptWithCBC(key, padding, IV, in, out);
        else if (mode.equalsIgnoreCase("CFB"))
            IV = Symmetric.encryptWithCFB(key, IV, in, out);
        else if (mode.equalsIgnoreCase("OFB"))
            IV = Symmetric.encryptWithOFB(key, IV, in, out);
        else if (mode.equalsIgnoreCase("CTR"))
            IV = Symmetric.encryptWithCTR(key, IV, in, out);
        else if (mode.equalsIgnoreCase("GCM"))
            IV = Symmetric.encryptWithGCM(key, IV, AAD, in, out);
        else
            throw new IllegalArgumentException("Can not support " + mode);
        // Writing the IV into the response map lets the constructor decode the same bytes back,
        // and it replaces any IV entry the response itself had.
        map.put("IV", Base64.getEncoder().encodeToString(IV));
        // Since the ciphertext went to out, getCiphertext on this result is empty unless the key
        // response carried a Data entry.
        return new Envelope(map, algorithm);
    }

    /**
     * use privateKey to decrypt Envelope by gcm mode
     */
    public static byte[] gcmEnvelopeDecrypt(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, byte[] ciphertext, byte[] AAD) {
        Args.notNull(privateKey, "privateKey");
        // AAD is sent as AdditionalData; GCM authentication succeeds only when it equals the AAD
        // used at encryption.
        return new Envelope(service.gcmEnvelopeDecrypt(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey, IV, ciphertext, AAD), algorithm).getPlaintext();
    }

    /**
     * use privateKey to decrypt Envelope by gcm mode
     */
    public static void gcmEnvelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        // The stream path always uses an empty AAD, so it fits streams made by
        // gcmEnvelopeEncryptStream, which also passes an empty AAD.
        envelopeDecryptStream(privateKey, algorithm, encryptedKey, "GCM", null, IV, new byte[0], in, out);
    }

    /**
     * use publicKey to encrypt plaintext data
     */
    public static Envelope gcmEnvelopeEncrypt(AsymmetricKey publicKey, String algorithm, int bits, byte[] plaintext, byte[] AAD) {
        Args.notNull(publicKey, "publicKey");
        // The result carries the ciphertext, the wrapped key and the IV; the same AAD must be
        // supplied again to gcmEnvelopeDecrypt.
        return new Envelope(service.gcmEnvelopeEncrypt(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits, plaintext, AAD), algorithm);
    }

    /**
     * use publicKey to encrypt InputStream
     */
    public static Envelope gcmEnvelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        // Like the other stream encrypt methods, except that GCM authenticates with the empty AAD
        // passed here.
        return envelopeEncryptStream(publicKey, algorithm, bits, "GCM", null, new byte[0], in, out);
    }

    /**
     * use publicKey to compute the HMAC of plaintext data
     */
    public static Envelope hmac(AsymmetricKey publicKey, int bits, String hashAlgorithm, String padding, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // The service generates a secret, computes the HMAC and returns both. Passing
        // Algorithm.Secret.name() makes the constructor set secretData, not symmetricKey; the
        // wrapped secret in Key is needed for hmacVerify.
        return new Envelope(service.hmac(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), bits, hashAlgorithm, padding, plaintext), Algorithm.Secret.name());
    }

    /**
     * use publicKey to compute the HMAC of InputStream
     */
    public static Envelope hmacStream(AsymmetricKey publicKey, int bits, String hashAlgorithm, String padding, InputStream in) {
        Args.notNull(publicKey, "publicKey");
        // The service creates the secret, but the HMAC over the stream is computed locally.
        return hmacStreamEnvelope(publicKey, bits, hashAlgorithm, padding, in);
    }

    /**
     * Shared by both hmacStream overloads. The service only generates and wraps the secret; the
     * input stream is read locally and never sent.
     */
    static Envelope hmacStreamEnvelope(AsymmetricKey publicKey, int bits, String hashAlgorithm, String padding, InputStream in) {
        Args.notNull(publicKey, "publicKey");
        Args.notNull(in, "InputStream");
        Map<String, String> map = service.generateSecretData(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), bits, hashAlgorithm);
        // The secret is referenced by the KeyID returned by generateSecretData; padding may be
        // null when the overload without padding is used.
        byte[] HMAC = Hash.hmacStream(hashAlgorithm, in, new SecretData(map.get("KeyID")), padding);
        // The locally computed HMAC is stored under "Data", so getHmac on the returned envelope
        // yields it, just as after a remote hmac call.
        map.put("Data", Base64.getEncoder().encodeToString(HMAC));
        return new Envelope(map, Algorithm.Secret.name());
    }

    /**
     * encryptedKey must be the Key returned by hmacStream or hmac for the same hashAlgorithm and
     * padding.
     */
    public static boolean hmacStreamVerify(AsymmetricKey privateKey, String hashAlgorithm, byte[] encryptedKey, String padding, InputStream in, byte[] HMAC) {
        Args.notNull(privateKey, "privateKey");
        // The helper takes the same values in a different order: padding and in come before
        // encryptedKey.
        return hmacStreamVerityEnvelope(privateKey, hashAlgorithm, padding, in, encryptedKey, HMAC);
    }

    /**
     * The service unwraps only the secret; the stream is hashed and compared locally, so it is
     * never sent.
     */
    static boolean hmacStreamVerityEnvelope(AsymmetricKey privateKey, String hashAlgorithm, String padding, InputStream in, byte[] encryptedKey, byte[] HMAC) {
        Args.notNull(privateKey, "privateKey");
        Args.notNull(in, "InputStream");
        Map<String, String> map = service.decryptSecretData(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), hashAlgorithm, encryptedKey);
        // The verification result comes from Hash.hmacStreamVerify; this method adds no checks of
        // its own.
        return Hash.hmacStreamVerify(hashAlgorithm, in, new SecretData(map.get("KeyID")), padding, HMAC);
    }

    /**
     * Verification happens entirely on the service, which receives the plaintext, the wrapped
     * secret and the HMAC to check.
     */
    public static boolean hmacVerify(AsymmetricKey privateKey, String hashAlgorithm, byte[] encryptedKey, String padding, byte[] plaintext, byte[] HMAC) {
        Args.notNull(privateKey, "privateKey");
        Map<String, String> map = service.hmacVerify(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), hashAlgorithm, encryptedKey, padding, plaintext, HMAC);
        // parseBoolean gives true only for "true" in any case, so "TRUE" passes while "yes", an
        // empty value or a missing Result entry (null) all give false.
        return Boolean.parseBoolean(map.get("Result"));
    }

    /**
     * use privateKey to decrypt Envelope by ofb mode
     */
    public static byte[] ofbEnvelopeDecrypt(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, byte[] ciphertext) {
        Args.notNull(privateKey, "privateKey");
        // OFB decryption runs remotely with the same request shape as CFB and CTR.
        return new Envelope(service.ofbEnvelopeDecrypt(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), algorithm, encryptedKey, IV, ciphertext), algorithm).getPlaintext();
    }

    /**
     * use privateKey to decrypt Envelope by ofb mode
     */
    public static void ofbEnvelopeDecryptStream(AsymmetricKey privateKey, String algorithm, byte[] encryptedKey, byte[] IV, InputStream in, OutputStream out) {
        Args.notNull(privateKey, "privateKey");
        // Uses envelopeDecryptStream's OFB branch, which reads the key and IV only.
        envelopeDecryptStream(privateKey, algorithm, encryptedKey, "OFB", null, IV, new byte[0], in, out);
    }

    /**
     * use publicKey to encrypt plaintext data
     */
    public static Envelope ofbEnvelopeEncrypt(AsymmetricKey publicKey, String algorithm, int bits, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // Returns the ciphertext, the wrapped key and the IV in one envelope.
        return new Envelope(service.ofbEnvelopeEncrypt(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), algorithm, bits, plaintext), algorithm);
    }

    /**
     * use publicKey to encrypt InputStream
     */
    public static Envelope ofbEnvelopeEncryptStream(AsymmetricKey publicKey, String algorithm, int bits, InputStream in, OutputStream out) {
        Args.notNull(publicKey, "publicKey");
        // The ciphertext goes to out; the envelope carries the wrapped key and the IV that the
        // local OFB encryption returned.
        return envelopeEncryptStream(publicKey, algorithm, bits, "OFB", null, new byte[0], in, out);
    }

    /**
     * get ciphertext data
     */
    public byte[] getCiphertext() {
        // getCiphertext, getHmac and getPlaintext all copy the same data field; what it holds
        // depends on which static method produced the envelope.
        return data.clone();
    }

    /**
     * get encrypted Symmetric key data
     */
    public byte[] getEncryptedKey() {
        return encryptedKey.clone();
    }

    public byte[] getHmac() {
        // Meaningful after hmac or hmacStream, where Data holds the HMAC.
        return data.clone();
    }

    public byte[] getIV() {
        // This is the IV decoded in the constructor, or from the local encryption on stream paths;
        // it has length zero when the response had no IV entry, as in ECB.
        return IV;
    }

    /**
     * get plaintext data
     */
    public byte[] getPlaintext() {
        // Meaningful after a decrypt call, where the service returned the plaintext under "Data".
        return data.clone();
    }

    public SecretData getSecretData() {
        // Non-null only for envelopes built with the Secret algorithm, that is, hmac results.
        return secretData;
    }

    public SymmetricKey getSymmetricKey() {
        // Null for hmac results; otherwise built from the KeyID of the response.
        return symmetricKey;
    }

    /**
     * use publicKey to compute the HMAC of InputStream
     */
    public static Envelope hmacStream(AsymmetricKey publicKey, int bits, String hashAlgorithm, InputStream in) {
        Args.notNull(publicKey, "publicKey");
        // Overload without padding: it passes null, leaving Hash.hmacStream to apply its own
        // handling of a null padding.
        return hmacStreamEnvelope(publicKey, bits, hashAlgorithm, null, in);
    }

    public static boolean hmacStreamVerify(AsymmetricKey privateKey, String hashAlgorithm, byte[] encryptedKey, InputStream in, byte[] HMAC) {
        Args.notNull(privateKey, "privateKey");
        // Pairs with the hmacStream overload without padding; both pass null, so the same secret
        // and setting are used.
        return hmacStreamVerityEnvelope(privateKey, hashAlgorithm, null, in, encryptedKey, HMAC);
    }

    public static Envelope hmac(AsymmetricKey publicKey, int bits, String hashAlgorithm, byte[] plaintext) {
        Args.notNull(publicKey, "publicKey");
        // Same request as the padding overload, with the Padding field null.
        return new Envelope(service.hmac(publicKey.getAccessKey(), publicKey.getSecretKey(), publicKey.getPublicKey(),
                publicKey.getKeyID(), bits, hashAlgorithm, null, plaintext), Algorithm.Secret.name());
    }

    public static boolean hmacVerify(AsymmetricKey privateKey, String hashAlgorithm, byte[] encryptedKey, byte[] plaintext, byte[] HMAC) {
        Args.notNull(privateKey, "privateKey");
        Map<String, String> map = service.hmacVerify(privateKey.getAccessKey(), privateKey.getSecretKey(), privateKey.getPrivateKey(),
                privateKey.getKeyID(), hashAlgorithm, encryptedKey, null, plaintext, HMAC);
        // As in the padding overload, any Result other than a case-insensitive "true" counts as a
        // failed verification.
        return Boolean.parseBoolean(map.get("Result"));
    }

    interface EnvelopeService {
        /**
         * Expects the plaintext under "Data" in the response.
         */
        @Path("/ssm/asym/envelope/cbc/decrypt")
        Map<String, String> cbcEnvelopeDecrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                               @Param("PrivateKeyID") String privateKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                               @Param(value = "IV", convert = BIN2B64) byte[] IV,
                                               @Param("Padding") String padding,
                                               @Param(value = "Data", convert = BIN2B64) byte[] ciphertext);

        /**
         * Expects "Data", "Key", "IV" and "KeyID" in the response, which the constructor decodes.
         */
        @Path("/ssm/asym/envelope/cbc/encrypt")
        Map<String, String> cbcEnvelopeEncrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param("Bits") int bits,
                                               @Param("Padding") String padding,
                                               @Param(value = "Data", convert = BIN2B64) byte[] plaintext);

        /**
         * Same fields as CBC decrypt, without Padding.
         */
        @Path("/ssm/asym/envelope/cfb/decrypt")
        Map<String, String> cfbEnvelopeDecrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                               @Param("PrivateKeyID") String privateKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                               @Param(value = "IV", convert = BIN2B64) byte[] IV,
                                               @Param(value = "Data", convert = BIN2B64) byte[] ciphertext);

        /**
         * Same fields as CBC encrypt, without Padding.
         */
        @Path("/ssm/asym/envelope/cfb/encrypt")
        Map<String, String> cfbEnvelopeEncrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param("Bits") int bits,
                                               @Param(value = "Data", convert = BIN2B64) byte[] plaintext);

        /**
         * Same request shape as CFB decrypt.
         */
        @Path("/ssm/asym/envelope/ctr/decrypt")
        Map<String, String> ctrEnvelopeDecrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                               @Param("PrivateKeyID") String privateKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                               @Param(value = "IV", convert = BIN2B64) byte[] IV,
                                               @Param(value = "Data", convert = BIN2B64) byte[] ciphertext);

        /**
         * Same request shape as CFB encrypt.
         */
        @Path("/ssm/asym/envelope/ctr/encrypt")
        Map<String, String> ctrEnvelopeEncrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param("Bits") int bits,
                                               @Param(value = "Data", convert = BIN2B64) byte[] plaintext);

        /**
         * Unlike the other private-key calls, the key ID field here is named KeyID rather than
         * PrivateKeyID. The response's KeyID identifies the unwrapped symmetric key.
         */
        @Path("/ssm/asym/envelope/decrypt/key")
        Map<String, String> decryptKey(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                       @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                       @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                       @Param("KeyID") String privateKeyID,
                                       @Param("Algorithm") String algorithm,
                                       @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey);

        /**
         * Takes HashAlgorithm instead of Algorithm, because the secret is an HMAC secret rather
         * than a cipher key.
         */
        @Path("/ssm/asym/envelope/decrypt/secretData")
        Map<String, String> decryptSecretData(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                              @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                              @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                              @Param("PrivateKeyID") String privateKeyID,
                                              @Param("HashAlgorithm") String hashAlgorithm,
                                              @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey);

        /**
         * No IV field, matching ecbEnvelopeDecrypt.
         */
        @Path("/ssm/asym/envelope/ecb/decrypt")
        Map<String, String> ecbEnvelopeDecrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                               @Param("PrivateKeyID") String privateKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                               @Param("Padding") String padding,
                                               @Param(value = "Data", convert = BIN2B64) byte[] ciphertext);

        /**
         * No IV in the request; any IV comes back only in the response.
         */
        @Path("/ssm/asym/envelope/ecb/encrypt")
        Map<String, String> ecbEnvelopeEncrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param("Bits") int bits,
                                               @Param("Padding") String padding,
                                               @Param(value = "Data", convert = BIN2B64) byte[] plaintext);

        /**
         * The only decrypt request with an AdditionalData field.
         */
        @Path("/ssm/asym/envelope/gcm/decrypt")
        Map<String, String> gcmEnvelopeDecrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                               @Param("PrivateKeyID") String privateKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                               @Param(value = "IV", convert = BIN2B64) byte[] IV,
                                               @Param(value = "Data", convert = BIN2B64) byte[] ciphertext,
                                               @Param(value = "AdditionalData", convert = BIN2B64) byte[] AAD);

        /**
         * Sends AdditionalData along with the plaintext, so it is bound to the ciphertext at
         * encryption.
         */
        @Path("/ssm/asym/envelope/gcm/encrypt")
        Map<String, String> gcmEnvelopeEncrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param("Bits") int bits,
                                               @Param(value = "Data", convert = BIN2B64) byte[] plaintext,
                                               @Param(value = "AdditionalData", convert = BIN2B64) byte[] AAD);

        /**
         * The public key ID is sent as KeyID; the response should hold "Key" and "KeyID", which
         * envelopeEncryptStream uses.
         */
        @Path("/ssm/asym/envelope/generate/key")
        Map<String, String> generateKey(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                        @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                        @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                        @Param("KeyID") String publicKeyID,
                                        @Param("Algorithm") String algorithm,
                                        @Param("Bits") int bits);

        /**
         * Returns the secret's KeyID and the wrapped secret; no data is sent, since the stream is
         * hashed locally.
         */
        @Path("/ssm/asym/envelope/generate/secretData")
        Map<String, String> generateSecretData(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Bits") int bits,
                                               @Param("HashAlgorithm") String hashAlgorithm);

        /**
         * The response holds the HMAC under "Data" plus the wrapped secret and its KeyID.
         */
        @Path("/ssm/asym/envelope/hmac")
        Map<String, String> hmac(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                 @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                 @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                 @Param("PublicKeyID") String publicKeyID,
                                 @Param("Bits") int bits,
                                 @Param("HashAlgorithm") String hashAlgorithm,
                                 @Param("Padding") String padding,
                                 @Param(value = "Data", convert = BIN2B64) byte[] plaintext);

        /**
         * The response's "Result" entry is read with Boolean.parseBoolean by both hmacVerify
         * overloads.
         */
        @Path("/ssm/asym/envelope/hmac/verify")
        Map<String, String> hmacVerify(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                       @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                       @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                       @Param("PrivateKeyID") String privateKeyID,
                                       @Param("HashAlgorithm") String hashAlgorithm,
                                       @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                       @Param("Padding") String padding,
                                       @Param(value = "Data", convert = BIN2B64) byte[] plaintext,
                                       @Param(value = "HMAC", convert = BIN2B64) byte[] HMAC);

        /**
         * Same request shape as CFB and CTR decrypt.
         */
        @Path("/ssm/asym/envelope/ofb/decrypt")
        Map<String, String> ofbEnvelopeDecrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PrivateKey", convert = BIN2B64) byte[] privateKey,
                                               @Param("PrivateKeyID") String privateKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param(value = "Key", convert = BIN2B64) byte[] encryptedKey,
                                               @Param(value = "IV", convert = BIN2B64) byte[] IV,
                                               @Param(value = "Data", convert = BIN2B64) byte[] ciphertext);

        /**
         * Same request shape as CFB and CTR encrypt.
         */
        @Path("/ssm/asym/envelope/ofb/encrypt")
        Map<String, String> ofbEnvelopeEncrypt(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                               @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                               @Param(value = "PublicKey", convert = BIN2B64) byte[] publicKey,
                                               @Param("PublicKeyID") String publicKeyID,
                                               @Param("Algorithm") String algorithm,
                                               @Param("Bits") int bits,
                                               @Param(value = "Data", convert = BIN2B64) byte[] plaintext);
    }

}
