/*
 * Provides static digest and HMAC helpers that send each request to a remote service through the
 * HashService proxy, which is set up once when the class loads. Data and keys travel as Base64,
 * and the Base64 "Data" field of each reply is decoded back to bytes. The per-algorithm methods
 * check the key and pass one of the name constants on to the generic digest, hmac, stream or
 * verify methods. Streams go through stream, which sends fixed-size blocks in order and links them
 * with the id each reply returns. The verify methods recompute the value remotely and compare hex
 * strings.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.utils.Hex;
import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Base64;
import java.util.Map;

/**
 * Hash/HMAC API
 */
public final class Hash {

    /**
     * These names are sent unchanged as the Algorithm request field, so their spelling must match
     * what the service expects.
     */
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA1";
    public static final String SHA224 = "SHA224";
    public static final String SHA256 = "SHA256";
    public static final String SHA384 = "SHA384";
    public static final String SHA512 = "SHA512";
    /**
     * The field names use an underscore but the values use a hyphen; the values are what reach the
     * service.
     */
    public static final String SHA512_224 = "SHA512-224";
    public static final String SHA512_256 = "SHA512-256";
    public static final String SHA3_224 = "SHA3-224";
    public static final String SHA3_256 = "SHA3-256";
    public static final String SHA3_384 = "SHA3-384";
    public static final String SHA3_512 = "SHA3-512";
    public static final String SM3 = "SM3";

    /**
     * Checks the key, then runs the chained block upload in stream with SHA3-224, putting the
     * caller's padding on the final block only.
     */
    public static byte[] SHA3_224hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA3_224, stream, key, padding);
    }

    /**
     * The whole stream is consumed by the upload before the recomputed HMAC is compared with hmac,
     * so the stream is at its end afterwards.
     */
    public static boolean SHA3_224hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA3_224, stream, key, padding, hmac);
    }

    public static byte[] SHA3_256hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA3_256, stream, key, padding);
    }

    public static boolean SHA3_256hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA3_256, stream, key, padding, hmac);
    }

    public static byte[] SHA3_384hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA3_384, stream, key, padding);
    }

    public static boolean SHA3_384hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA3_384, stream, key, padding, hmac);
    }

    /**
     * Makes one request per call: the whole array is Base64-encoded into Data, and the interface's
     * B642BIN mapping turns the reply's Data back into the digest bytes.
     */
    public static byte[] digest(String algorithm, byte[] in) {
        return service.digest(algorithm, in);
    }

    public static boolean digestVerify(String algorithm, byte[] in, byte[] digest) {
        // Hashes in again remotely and compares both values as hex strings, so any difference in a
        // byte or in length gives false.
        return Hex.encode(digest).equals(Hex.encode(service.digest(algorithm, in)));
    }

    /**
     * Passes null for padding, block type and chaining id, so the data travels as one
     * self-contained request carrying both the raw key bytes and the key id. The reply's Data
     * field is then Base64-decoded.
     */
    public static byte[] hmac(String algorithm, byte[] in, SecretData key) {
        Args.notNull(key, "key");
        return Base64.getDecoder().decode(service.hmac(algorithm, in, key.getKey(), key.getKeyID(), null, null, null).get("Data"));
    }

    /**
     * Behaves like hmacStream with a null padding, so the final block is sent without a Padding
     * value.
     */
    public static byte[] hmacStream(String algorithm, InputStream stream, SecretData key) {
        Args.notNull(key, "key");
        return stream(algorithm, stream, key, null);
    }

    public static boolean hmacStreamVerify(String algorithm, InputStream stream, SecretData key, byte[] hmac) {
        Args.notNull(key, "key");
        // Runs the full block upload with null padding before comparing, so a long stream costs
        // one request per 64 KiB even when verification fails.
        return Hex.encode(hmac).equals(Hex.encode(stream(algorithm, stream, key, null)));
    }

    public static boolean hmacVerify(String algorithm, byte[] in, SecretData key, byte[] hmac) {
        Args.notNull(key, "key");
        // Builds the same single request as the three-argument hmac, then compares hex strings of
        // the decoded reply and the expected bytes.
        return Hex.encode(hmac).equals(Hex.encode(Base64.getDecoder().decode(service.hmac(algorithm, in, key.getKey(), key.getKeyID(), null, null, null).get("Data"))));
    }

    public static byte[] md5(byte[] in) {
        return digest(MD5, in);
    }

    public static boolean md5Verify(byte[] in, byte[] digest) {
        return digestVerify(MD5, in, digest);
    }

    /**
     * Calls the four-argument hmac, which sends padding with the single request. The other named
     * hmac and hmacVerify helpers follow this same pattern.
     */
    public static byte[] md5hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(MD5, in, key, padding);
    }

    /**
     * Delegates to the padded hmacStream, so the caller's padding reaches the service only with
     * the last block.
     */
    public static byte[] md5hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(MD5, stream, key, padding);
    }

    public static boolean md5hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(MD5, stream, key, padding, hmac);
    }

    public static boolean md5hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(MD5, in, key, padding, hmac);
    }

    public static byte[] sha1(byte[] in) {
        return digest(SHA1, in);
    }

    public static boolean sha1Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA1, in, digest);
    }

    public static byte[] sha1hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA1, in, key, padding);
    }

    public static byte[] sha1hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA1, stream, key, padding);
    }

    public static boolean sha1hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA1, stream, key, padding, hmac);
    }

    public static boolean sha1hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA1, in, key, padding, hmac);
    }

    public static byte[] sha224(byte[] in) {
        return digest(SHA224, in);
    }

    public static boolean sha224Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA224, in, digest);
    }

    public static byte[] sha224hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA224, in, key, padding);
    }

    public static byte[] sha224hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA224, stream, key, padding);
    }

    public static boolean sha224hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA224, stream, key, padding, hmac);
    }

    public static boolean sha224hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA224, in, key, padding, hmac);
    }

    public static byte[] sha256(byte[] in) {
        return digest(SHA256, in);
    }

    public static boolean sha256Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA256, in, digest);
    }

    public static byte[] sha256hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA256, in, key, padding);
    }

    public static byte[] sha256hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA256, stream, key, padding);
    }

    public static boolean sha256hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA256, stream, key, padding, hmac);
    }

    public static boolean sha256hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA256, in, key, padding, hmac);
    }

    public static byte[] sha384(byte[] in) {
        return digest(SHA384, in);
    }

    public static boolean sha384Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA384, in, digest);
    }

    public static byte[] sha384hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA384, in, key, padding);
    }

    public static byte[] sha384hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA384, stream, key, padding);
    }

    public static boolean sha384hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA384, stream, key, padding, hmac);
    }

    public static boolean sha384hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA384, in, key, padding, hmac);
    }

    public static byte[] sha3_224(byte[] in) {
        return digest(SHA3_224, in);
    }

    public static boolean sha3_224Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA3_224, in, digest);
    }

    public static byte[] sha3_224hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA3_224, in, key, padding);
    }

    public static boolean sha3_224hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA3_224, in, key, padding, hmac);
    }

    public static byte[] sha3_256(byte[] in) {
        return digest(SHA3_256, in);
    }

    public static boolean sha3_256Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA3_256, in, digest);
    }

    public static byte[] sha3_256hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA3_256, in, key, padding);
    }

    public static boolean sha3_256hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA3_256, in, key, padding, hmac);
    }

    public static byte[] sha3_384(byte[] in) {
        return digest(SHA3_384, in);
    }

    public static boolean sha3_384Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA3_384, in, digest);
    }

    public static byte[] sha3_384hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA3_384, in, key, padding);
    }

    public static boolean sha3_384hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA3_384, in, key, padding, hmac);
    }

    public static byte[] sha3_512(byte[] in) {
        return digest(SHA3_512, in);
    }

    public static boolean sha3_512Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA3_512, in, digest);
    }

    public static byte[] sha3_512hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA3_512, in, key, padding);
    }

    public static byte[] sha3_512hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA3_512, stream, key, padding);
    }

    public static boolean sha3_512hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA3_512, stream, key, padding, hmac);
    }

    public static boolean sha3_512hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA3_512, in, key, padding, hmac);
    }

    public static byte[] sha512(byte[] in) {
        return digest(SHA512, in);
    }

    public static boolean sha512Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA512, in, digest);
    }

    public static byte[] sha512_224(byte[] in) {
        return digest(SHA512_224, in);
    }

    public static boolean sha512_224Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA512_224, in, digest);
    }

    public static byte[] sha512_224hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA512_224, in, key, padding);
    }

    public static byte[] sha512_224hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA512_224, stream, key, padding);
    }

    public static boolean sha512_224hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA512_224, stream, key, padding, hmac);
    }

    public static boolean sha512_224hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA512_224, in, key, padding, hmac);
    }

    public static byte[] sha512_256(byte[] in) {
        return digest(SHA512_256, in);
    }

    public static boolean sha512_256Verify(byte[] in, byte[] digest) {
        return digestVerify(SHA512_256, in, digest);
    }

    public static byte[] sha512_256hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA512_256, in, key, padding);
    }

    public static byte[] sha512_256hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA512_256, stream, key, padding);
    }

    public static boolean sha512_256hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA512_256, stream, key, padding, hmac);
    }

    public static boolean sha512_256hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA512_256, in, key, padding, hmac);
    }

    public static byte[] sha512hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SHA512, in, key, padding);
    }

    public static byte[] sha512hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SHA512, stream, key, padding);
    }

    public static boolean sha512hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SHA512, stream, key, padding, hmac);
    }

    public static boolean sha512hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SHA512, in, key, padding, hmac);
    }

    /**
     * The SM3 helpers follow the same pattern as the SHA helpers: a digest, its verifier, and
     * single-request and stream-based HMACs.
     */
    public static byte[] sm3(byte[] in) {
        return digest(SM3, in);
    }

    public static boolean sm3Verify(byte[] in, byte[] digest) {
        return digestVerify(SM3, in, digest);
    }

    public static byte[] sm3hmac(byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmac(SM3, in, key, padding);
    }

    public static byte[] sm3hmacStream(InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return hmacStream(SM3, stream, key, padding);
    }

    public static boolean sm3hmacStreamVerify(InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacStreamVerify(SM3, stream, key, padding, hmac);
    }

    public static boolean sm3hmacVerify(byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        return hmacVerify(SM3, in, key, padding, hmac);
    }

    // Sends the stream in blocks of at most 64 KiB; blocks after the first are chained by the returned HMACID.
    static byte[] stream(String algorithm, InputStream stream, SecretData key, String padding) {
        // Both the key and the stream are required. The caller keeps ownership of the stream,
        // because nothing here closes it.
        Args.notNull(key, "key");
        Args.notNull(stream, "InputStream");
        try {
            // The stream is read until its end. Blocks are capped at 64 KiB. For an empty stream
            // a single empty block is sent.
            PushbackInputStream in = new PushbackInputStream(stream, 1);
            // One 65536-byte buffer is reused for every block; currentRead tells how much of it
            // belongs to the current pass.
            byte[] bytes = new byte[65536];
            // Holds the HMACID from the previous reply. It is null for the first request, which
            // therefore starts a new chain.
            String data = null;
            // The value sent as Padding. Every block before the last is sent with NoPadding.
            String blockType = "NoPadding";
            // Sent as BlockType. It goes first, then middle for each further block, then last; a
            // stream that fits in one block is sent as only.
            String flag = "first";
            do {
                // Fills the block until it is full or the stream ends, so one block can take
                // several read calls.
                int currentRead = Symmetric.fill(in, bytes);
                // A full block is the final one only if no byte follows it.
                boolean last = currentRead < bytes.length || Symmetric.endsAfter(in);
                if (last) {
                    // Example: 150000 bytes give a first block of 65536, a middle block of 65536,
                    // and a last block of 18928. Exactly 65536 bytes give one full block that is
                    // marked only, because nothing follows it.
                    flag = "first".equals(flag) ? "only" : "last";
                    // The caller's padding, which may be null, replaces NoPadding on the final
                    // block alone.
                    blockType = padding;
                }
                // Argument order matters: blockType fills the Padding field, flag fills BlockType,
                // and data fills HmacID.
                Map<String, String> results = service.hmac(algorithm, Symmetric.copyOf(bytes, currentRead), key.getKey(), key.getKeyID(), blockType, flag, data);
                // The reply key is read as HMACID, whereas the request field is named HmacID; the
                // id links the next block to this chain.
                data = results.get("HMACID");
                if (last) {
                    // Only the reply to the final block is decoded. Earlier replies are used just
                    // for their id.
                    return Base64.getDecoder().decode(results.get("Data"));
                }
                // A block that is not final leaves the first state, so every later non-final block
                // is sent as middle.
                flag = "middle";
            } while (true);
        } catch (IOException e) {
            // Read failures from the stream surface as IllegalArgumentException with the
            // IOException as the cause, so callers need no checked-exception handling.
            throw new IllegalArgumentException("read or write stream failed", e);
        }
    }

    /**
     * Public entry to the chained upload. The padding given here applies to the last block only.
     */
    public static byte[] hmacStream(String algorithm, InputStream stream, SecretData key, String padding) {
        Args.notNull(key, "key");
        return stream(algorithm, stream, key, padding);
    }

    /**
     * Verifies an HMAC over a stream using the same chained upload as hmacStream.
     */
    public static boolean hmacStreamVerify(String algorithm, InputStream stream, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        // The stream is read to its end before the comparison happens.
        return Hex.encode(hmac).equals(Hex.encode(stream(algorithm, stream, key, padding)));
    }

    public static boolean hmacVerify(String algorithm, byte[] in, SecretData key, String padding, byte[] hmac) {
        Args.notNull(key, "key");
        // Sends padding with the single request, with no block type and no chain id, and then
        // compares hex strings.
        return Hex.encode(hmac).equals(Hex.encode(Base64.getDecoder().decode(service.hmac(algorithm, in, key.getKey(), key.getKeyID(), padding, null, null).get("Data"))));
    }

    public static byte[] hmac(String algorithm, byte[] in, SecretData key, String padding) {
        Args.notNull(key, "key");
        // Uses one request for the whole array, unlike stream, so the array is sent in full
        // however large it is.
        return Base64.getDecoder().decode(service.hmac(algorithm, in, key.getKey(), key.getKeyID(), padding, null, null).get("Data"));
    }

    /**
     * Resolved once during class initialization from the shared client. Every helper uses this
     * proxy, so a failure here surfaces on the first use of Hash.
     */
    private static final HashService service = SSMClient.getClient().service(HashService.class);

    interface HashService {
        /**
         * For digest, the method-level Data mapping decodes the reply field from Base64, so
         * callers receive raw bytes.
         */
        @Param(value = "Data", convert = DataConvert.B642BIN)
        @Path("/ssm/hash/digest")
        byte[] digest(@Param("Algorithm") String algorithm, @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] msg);

        /**
         * Returns the raw reply fields rather than bytes, so callers decode Data themselves and
         * can also read the HMACID chain id.
         */
        @Path("/ssm/hash/hmac")
        Map<String, String> hmac(@Param("Algorithm") String algorithm,
                                 @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] msg,
                                 @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key,
                                 @Param("KeyID") String keyID,
                                 @Param("Padding") String padding,
                                 @Param("BlockType") String blockType,
                                 @Param("HmacID") String hmacID);
    }

}
