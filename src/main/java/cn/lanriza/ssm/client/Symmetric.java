/*
 * Wraps a remote symmetric cipher service. Each public method checks the key and passes the key's
 * algorithm name, key bytes and key ID, along with the data, to a SymmetricService proxy. It then
 * Base64-decodes fields of the reply map. Byte-array methods make one request and return plaintext
 * or a CipherText built from the reply. Stream methods all go through stream, which reads the
 * input in pieces and sends one request per piece, passing each reply's LastIV and GCMID into the
 * next request, so pieces are sent strictly in order. The helpers fill, endsAfter and copyOf
 * prepare each piece.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.util.Base64;
import java.util.Map;

import static cn.lanriza.api.v4.annotation.DataConvert.BIN2B64;

/** 对称加密服务 */
public final class Symmetric {
    /** 密钥算法: AES  */
    public static final String AES = "AES";
    /** 密钥算法: DES  */
    public static final String DES = "DES";
    /** 密钥算法: SM4  */
    public static final String SM4 = "SM4";
    /** 填充模式: NoPadding  */
    public static final String NoPadding = "NoPadding";
    /** 填充模式: ZeroPadding  */
    public static final String ZeroPadding = "ZeroPadding";
    /** 填充模式: ISO10126Padding  */
    public static final String ISO10126Padding = "ISO10126Padding";
    /** 填充模式: PKCS7Padding  */
    public static final String PKCS7Padding = "PKCS7Padding";

    /** 对称加密结果 */
    public static class CipherText {
        /**
         * Decoded from the reply's Data field, which must be present for the constructor to
         * succeed.
         */
        public final byte[] ciphertext;
        /**
         * Never null: an empty array when the reply has no IV entry.
         */
        public final byte[] iv;
        /**
         * Decodes Data unconditionally and IV only when the reply has that key.
         */
        public CipherText(Map<String, String> resp) {
            this.ciphertext = Base64.getDecoder().decode(resp.get("Data"));
            if (resp.get("IV") != null)
                this.iv = Base64.getDecoder().decode(resp.get("IV"));
            else
                this.iv = new byte[0];
        }
    }

    /**
     * Turned into a client by SSMClient's service method. Path names each endpoint, Param names
     * each request field, and byte arrays carry the BIN2B64 conversion. Replies come back as
     * string maps, read here for Data, IV, LastIV and GCMID.
     */
    interface SymmetricService {
        /**
         * CBC and ECB requests are the only ones with a Padding field; CFB, CTR, OFB and GCM
         * requests carry none, so a padding value given for those modes never reaches the service.
         */
        @Path("/ssm/sym/cbc/decrypt")
        Map<String, String> decryptWithCBC(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param("Padding") String padding,
                                         @Param(convert = BIN2B64, value = "Data") byte[] ciphertext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv);

        @Path("/ssm/sym/cfb/decrypt")
        Map<String, String> decryptWithCFB(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param(convert = BIN2B64, value = "Data") byte[] ciphertext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv);

        @Path("/ssm/sym/ctr/decrypt")
        Map<String, String> decryptWithCTR(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param(convert = BIN2B64, value = "Data") byte[] ciphertext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv);

        /**
         * ECB requests have no IV field.
         */
        @Path("/ssm/sym/ecb/decrypt")
        Map<String, String> decryptWithECB(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param("Padding") String padding,
                                         @Param(convert = BIN2B64, value = "Data") byte[] ciphertext);

        /**
         * GCM requests add AdditionalData plus BlockType and GCMID, which stream uses to link the
         * pieces of one message; single-shot callers send fixed values for the last two.
         */
        @Path("/ssm/sym/gcm/decrypt")
        Map<String, String> decryptWithGCM(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param(convert = BIN2B64, value = "Data") byte[] ciphertext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv,
                                         @Param(convert = BIN2B64, value = "AdditionalData") byte[] additionalData,
                                         @Param("BlockType") String blockType,
                                         @Param("GCMID") String gcmID);

        @Path("/ssm/sym/ofb/decrypt")
        Map<String, String> decryptWithOFB(@Param("Algorithm") String algorithm,
                                        @Param(convert = BIN2B64, value = "Key") byte[] key,
                                        @Param("KeyID") String keyID,
                                        @Param(convert = BIN2B64, value = "Data") byte[] ciphertext,
                                        @Param(convert = BIN2B64, value = "IV") byte[] iv);

        /**
         * Encrypt endpoints take the same fields as their decrypt counterparts, with plaintext in
         * Data.
         */
        @Path("/ssm/sym/cbc/encrypt")
        Map<String, String> encryptWithCBC(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param("Padding") String padding,
                                         @Param(convert = BIN2B64, value = "Data") byte[] plaintext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv);

        @Path("/ssm/sym/cfb/encrypt")
        Map<String, String> encryptWithCFB(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param(convert = BIN2B64, value = "Data") byte[] plaintext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv);

        @Path("/ssm/sym/ctr/encrypt")
        Map<String, String> encryptWithCTR(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param(convert = BIN2B64, value = "Data") byte[] plaintext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv);

        @Path("/ssm/sym/ecb/encrypt")
        Map<String, String> encryptWithECB(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param("Padding") String padding,
                                         @Param(convert = BIN2B64, value = "Data") byte[] plaintext);

        @Path("/ssm/sym/gcm/encrypt")
        Map<String, String> encryptWithGCM(@Param("Algorithm") String algorithm,
                                         @Param(convert = BIN2B64, value = "Key") byte[] key,
                                         @Param("KeyID") String keyID,
                                         @Param(convert = BIN2B64, value = "Data") byte[] plaintext,
                                         @Param(convert = BIN2B64, value = "IV") byte[] iv,
                                         @Param(convert = BIN2B64, value = "AdditionalData") byte[] additionalData,
                                         @Param("BlockType") String blockType,
                                         @Param("GCMID") String gcmID);

        @Path("/ssm/sym/ofb/encrypt")
        Map<String, String> encryptWithOFB(@Param("Algorithm") String algorithm,
                                        @Param(convert = BIN2B64, value = "Key") byte[] key,
                                        @Param("KeyID") String keyID,
                                        @Param(convert = BIN2B64, value = "Data") byte[] plaintext,
                                        @Param(convert = BIN2B64, value = "IV") byte[] iv);
    }

    /**
     * Obtained once, when the class is initialized, and shared by every static method here.
     */
    private static final SymmetricService service = SSMClient.getClient().service(SymmetricService.class);

    /**
     * Returns original itself when it already has newLength, otherwise a new array with its
     * leading bytes, zero-filled past its end; e.g. a 65536-byte block holding 18928 valid bytes
     * yields a new 18928-byte array, while a full block is passed on uncopied.
     */
    static byte[] copyOf(byte[] original, int newLength) {
        if (original.length == newLength) return original;
        byte[] ret = new byte[newLength];
        System.arraycopy(original, 0, ret, 0, Math.min(original.length, newLength));
        return ret;
    }

    /**
     * Fills block from in until it is full or in ends, since a single read may return fewer bytes
     * than requested, and returns how many bytes it holds.
     */
    static int fill(InputStream in, byte[] block) throws IOException {
        int size = 0, n;
        // The loop ends at block.length or end of stream, so a result below block.length means the
        // input is exhausted, and 0 means it was already at its end.
        while (size < block.length && (n = in.read(block, size, block.length - size)) != -1) {
            size += n;
        }
        return size;
    }

    /** Whether a block that fill left full is the last one: no byte follows it, else it is pushed back. */
    static boolean endsAfter(PushbackInputStream in) throws IOException {
        // Relies on a pushback buffer of at least one byte, which stream sets up.
        int next = in.read();
        if (next == -1) {
            return true;
        }
        in.unread(next);
        return false;
    }

    /**
     * One request; the reply's Data is decoded into the plaintext. Key bytes and key ID are both
     * sent, and a SymmetricKey built from bytes or from an ID leaves the other one empty.
     */
    public static byte[] decryptWithCBC(SymmetricKey key, String padding, byte[] ciphertext, byte[] iv) {
        Args.notNull(key, "key");
        return Base64.getDecoder().decode(service.decryptWithCBC(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), padding, ciphertext, iv).get("Data"));
    }

    public static byte[] decryptWithCFB(SymmetricKey key, byte[] ciphertext, byte[] iv) {
        Args.notNull(key, "key");
        // Same as the CBC form, but without a padding field.
        return Base64.getDecoder().decode(service.decryptWithCFB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), ciphertext, iv).get("Data"));
    }

    public static byte[] decryptWithCTR(SymmetricKey key, byte[] ciphertext, byte[] iv) {
        Args.notNull(key, "key");
        return Base64.getDecoder().decode(service.decryptWithCTR(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), ciphertext, iv).get("Data"));
    }

    public static byte[] decryptWithECB(SymmetricKey key, String padding, byte[] ciphertext) {
        Args.notNull(key, "key");
        // No IV is sent, since ECB requests have no IV field.
        return Base64.getDecoder().decode(service.decryptWithECB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), padding, ciphertext).get("Data"));
    }

    public static byte[] decryptWithGCM(SymmetricKey key, byte[] ciphertext, byte[] iv, byte[] additionalData) {
        Args.notNull(key, "key");
        // Marks the whole ciphertext as an "only" piece with an empty GCMID, the type stream also
        // gives a message that fits in one piece.
        return Base64.getDecoder().decode(service.decryptWithGCM(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), ciphertext, iv, additionalData, "only", "").get("Data"));
    }

    public static byte[] decryptWithOFB(SymmetricKey key, byte[] ciphertext, byte[] iv) {
        Args.notNull(key, "key");
        return Base64.getDecoder().decode(service.decryptWithOFB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), ciphertext, iv).get("Data"));
    }

    /**
     * Sends an empty IV; the returned CipherText holds the IV the reply reports, or an empty
     * array, and that IV is what decryptWithCBC takes back.
     */
    public static CipherText encryptWithCBC(SymmetricKey key, String padding, byte[] plaintext) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithCBC(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), padding, plaintext, new byte[0]));
    }

    public static CipherText encryptWithCFB(SymmetricKey key, byte[] plaintext) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithCFB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, new byte[0]));
    }

    public static CipherText encryptWithCTR(SymmetricKey key, byte[] plaintext) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithCTR(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, new byte[0]));
    }

    /**
     * No IV is sent; CipherText.iv is empty unless the reply includes one.
     */
    public static CipherText encryptWithECB(SymmetricKey key, String padding, byte[] plaintext) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithECB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), padding, plaintext));
    }

    public static CipherText encryptWithGCM(SymmetricKey key, byte[] plaintext, byte[] additionalData) {
        Args.notNull(key, "key");
        // Sends an empty IV and empty BlockType and GCMID, unlike the IV-taking overload further
        // down, which marks its request "only".
        return new CipherText(service.encryptWithGCM(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, new byte[0], additionalData, "", ""));
    }

    public static CipherText encryptWithOFB(SymmetricKey key, byte[] plaintext) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithOFB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, new byte[0]));
    }

    /**
     * Splits in into pieces of at most 64 KiB and sends each one as its own request, writing every
     * reply's data to out in order. The input is read until its end, and a piece is marked final
     * once no further byte follows it. iv must not be null, because it is
     * cloned. Returns the first IV an encrypting reply reports, or an empty array when decrypting
     * or when no reply carries one.
     */
    static byte[] stream(boolean encrypt, String symmetricAlgorithm, String padding, SymmetricKey key, byte[] iv, byte[] additionalData, InputStream in, OutputStream out) {
        Args.notNull(key, "key");
        Args.notNull(in, "InputStream");
        Args.notNull(out, "OutputStream");
        // Stays empty until an encrypting reply reports an IV; the decrypt branch never sets it.
        byte[] retIV = new byte[0];
        try {
            // Example: with 150000 bytes of input, the pieces are 65536, 65536 and 18928 bytes
            // long, typed "first", "middle" and "last".
            int maxBlockSize = 64 * 1024;
            // One byte of pushback lets endsAfter look past a full block without losing that byte.
            PushbackInputStream pin = new PushbackInputStream(in, 1);
            // With empty input the loop still runs once, sending an
            // empty "only" piece with the caller's padding.
            int blockSize = maxBlockSize;
            // A single buffer is reused for every piece; copyOf trims it to the bytes read in the
            // current pass.
            byte[] block = new byte[blockSize];
            int validSize;
            // The first piece uses a copy of the caller's IV; each later piece uses the LastIV of
            // the previous reply, or an empty array when that reply has none.
            byte[] lastIV = iv.clone();
            // Null for the first request; afterwards holds the GCMID of the latest reply, sent
            // with the next GCM piece.
            String gcmID = null;
            // "first" turns into "only" when the first piece is also the last; later pieces are
            // "middle", and the final one "last". Example: exactly 65536 bytes of input give one
            // "only" piece, because endsAfter finds nothing after it.
            String blockType = "first";
            // Non-final pieces go out unpadded, so the caller's padding applies once, to the final
            // piece; with 150000 bytes, the first two pieces use NoPadding and the third uses
            // padding.
            String blockPadding = NoPadding;
            boolean last;
            do {
                // validSize can be 0 only on the first pass with empty input, because an earlier
                // full piece counts as non-final only when endsAfter pushed a byte back.
                validSize = fill(pin, block);
                // A full block is the final piece only if no byte follows it.
                last = validSize < blockSize || endsAfter(pin);
                if (last) {
                    blockType = "first".equals(blockType) ? "only" : "last";
                    blockPadding = padding;
                }
                // getKey returns a fresh copy on each call, so every request gets its own key
                // array.
                byte[] keyBytes = key.getKey();
                if (encrypt) {
                    Map<String, String> encResp;
                    // Mode names are matched ignoring case. Since the mode is the same on every
                    // pass, an unknown name throws on the first piece, after it is read but before
                    // any request or output.
                    if (symmetricAlgorithm.equalsIgnoreCase("ECB")) {
                        // ECB sends no IV, so lastIV plays no part in this branch.
                        encResp = service.encryptWithECB(key.getAlgorithm().name(), keyBytes, key.getKeyID(), blockPadding, copyOf(block, validSize));
                    } else if (symmetricAlgorithm.equalsIgnoreCase("CBC")) {
                        encResp = service.encryptWithCBC(key.getAlgorithm().name(), keyBytes, key.getKeyID(), blockPadding, copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("CFB")) {
                        encResp = service.encryptWithCFB(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("OFB")) {
                        encResp = service.encryptWithOFB(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("CTR")) {
                        encResp = service.encryptWithCTR(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("GCM")) {
                        // Only GCM sends additionalData, blockType and gcmID; the same
                        // additionalData goes with every piece.
                        encResp = service.encryptWithGCM(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV, additionalData, blockType, gcmID);
                    } else {
                        throw new IllegalArgumentException("Can not support " + symmetricAlgorithm);
                    }
                    // A reply without GCMID resets gcmID to null for the next piece.
                    gcmID = encResp.get("GCMID");
                    String lastIVStr = encResp.get("LastIV");
                    // The next piece chains from this IV; a missing LastIV makes it empty.
                    lastIV = lastIVStr == null ? new byte[0] : Base64.getDecoder().decode(lastIVStr);
                    // Each piece's result is written before the next piece is read, so out
                    // receives output in input order.
                    out.write(Base64.getDecoder().decode(encResp.get("Data")));
                    // Only the first IV any reply reports is kept; later ones are ignored.
                    if (retIV.length == 0 && encResp.get("IV") != null) {
                        retIV = Base64.getDecoder().decode(encResp.get("IV"));
                    }
                } else {
                    Map<String, String> encResp;
                    if (symmetricAlgorithm.equalsIgnoreCase("ECB")) {
                        encResp = service.decryptWithECB(key.getAlgorithm().name(), keyBytes, key.getKeyID(), blockPadding, copyOf(block, validSize));
                    } else if (symmetricAlgorithm.equalsIgnoreCase("CBC")) {
                        encResp = service.decryptWithCBC(key.getAlgorithm().name(), keyBytes, key.getKeyID(), blockPadding, copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("CFB")) {
                        encResp = service.decryptWithCFB(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("OFB")) {
                        encResp = service.decryptWithOFB(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("CTR")) {
                        encResp = service.decryptWithCTR(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV);
                    } else if (symmetricAlgorithm.equalsIgnoreCase("GCM")) {
                        // The decrypt branch forwards blockType and gcmID the same way, so each
                        // GCMID from a decrypt reply goes with the next piece.
                        encResp = service.decryptWithGCM(key.getAlgorithm().name(), keyBytes, key.getKeyID(), copyOf(block, validSize), lastIV, additionalData, blockType, gcmID);
                    } else {
                        throw new IllegalArgumentException("Can not support " + symmetricAlgorithm);
                    }
                    gcmID = encResp.get("GCMID");
                    String lastIVStr = encResp.get("LastIV");
                    lastIV = lastIVStr == null ? new byte[0] : Base64.getDecoder().decode(lastIVStr);
                    out.write(Base64.getDecoder().decode(encResp.get("Data")));
                }
                // Every piece after the first is "middle" unless marked last at the top of the
                // loop.
                blockType = "middle";
            } while (!last);
            return retIV;
        } catch (IOException e) {
            // Read and write failures are rethrown as IllegalStateException; output already
            // written stays in out.
            throw new IllegalStateException("read or write stream failed", e);
        }
    }

    /**
     * Streaming decrypt; the value stream returns is dropped, as the decrypt branch never sets it.
     */
    public static void decryptWithCBC(SymmetricKey key, String padding, byte[] iv, InputStream ciphertext, OutputStream plaintext) {
        Args.notNull(key, "key");
        stream(false, "CBC", padding, key, iv, new byte[0], ciphertext, plaintext);
    }

    public static void decryptWithCFB(SymmetricKey key, byte[] iv, InputStream ciphertext, OutputStream plaintext) {
        Args.notNull(key, "key");
        // Padding is fixed to NoPadding, a field CFB requests never carry anyway.
        stream(false, "CFB", "NoPadding", key, iv, new byte[0], ciphertext, plaintext);
    }

    public static void decryptWithCTR(SymmetricKey key, byte[] iv, InputStream ciphertext, OutputStream plaintext) {
        Args.notNull(key, "key");
        stream(false, "CTR", "NoPadding", key, iv, new byte[0], ciphertext, plaintext);
    }

    public static void decryptWithECB(SymmetricKey key, String padding, InputStream ciphertext, OutputStream plaintext) {
        Args.notNull(key, "key");
        // ECB takes no IV, so an empty array is passed; stream clones iv, so it needs a non-null
        // array.
        stream(false, "ECB", padding, key, new byte[0], new byte[0], ciphertext, plaintext);
    }

    public static void decryptWithGCM(SymmetricKey key, byte[] iv, byte[] additionalData, InputStream ciphertext, OutputStream plaintext) {
        Args.notNull(key, "key");
        // additionalData is sent with every piece of the stream.
        stream(false, "GCM", "NoPadding", key, iv, additionalData, ciphertext, plaintext);
    }

    public static void decryptWithOFB(SymmetricKey key, byte[] iv, InputStream ciphertext, OutputStream plaintext) {
        Args.notNull(key, "key");
        stream(false, "OFB", "NoPadding", key, iv, new byte[0], ciphertext, plaintext);
    }

    /**
     * One request with a caller-supplied IV; this overload and the streaming one are told apart by
     * their argument types.
     */
    public static CipherText encryptWithCBC(SymmetricKey key, String padding, byte[] plaintext, byte[] iv) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithCBC(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), padding, plaintext, iv));
    }

    public static CipherText encryptWithCFB(SymmetricKey key, byte[] plaintext, byte[] iv) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithCFB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, iv));
    }

    public static CipherText encryptWithCTR(SymmetricKey key, byte[] plaintext, byte[] iv) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithCTR(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, iv));
    }

    public static void encryptWithECB(SymmetricKey key, String padding, InputStream plaintext, OutputStream ciphertext) {
        Args.notNull(key, "key");
        // Returns nothing, unlike the other streaming encrypt methods, which return the first IV
        // reported.
        stream(true, "ECB", padding, key, new byte[0], new byte[0], plaintext, ciphertext);
    }

    /**
     * Returns stream's result: the first IV any reply reports, or an empty array.
     */
    public static byte[] encryptWithGCM(SymmetricKey key, byte[] iv, byte[] additionalData, InputStream plaintext, OutputStream ciphertext) {
        Args.notNull(key, "key");
        return stream(true, "GCM", "NoPadding", key, iv, additionalData, plaintext, ciphertext);
    }

    public static CipherText encryptWithOFB(SymmetricKey key, byte[] plaintext, byte[] iv) {
        Args.notNull(key, "key");
        return new CipherText(service.encryptWithOFB(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, iv));
    }

    /**
     * Streaming CBC: only the final piece uses the caller's padding, and each later piece chains
     * from the previous reply's LastIV.
     */
    public static byte[] encryptWithCBC(SymmetricKey key, String padding, byte[] iv, InputStream plaintext, OutputStream ciphertext) {
        Args.notNull(key, "key");
        return stream(true, "CBC", padding, key, iv, new byte[0], plaintext, ciphertext);
    }

    public static byte[] encryptWithCFB(SymmetricKey key, byte[] iv, InputStream plaintext, OutputStream ciphertext) {
        Args.notNull(key, "key");
        return stream(true, "CFB", "NoPadding", key, iv, new byte[0], plaintext, ciphertext);
    }

    public static byte[] encryptWithCTR(SymmetricKey key, byte[] iv, InputStream plaintext, OutputStream ciphertext) {
        Args.notNull(key, "key");
        return stream(true, "CTR", "NoPadding", key, iv, new byte[0], plaintext, ciphertext);
    }

    public static CipherText encryptWithGCM(SymmetricKey key, byte[] plaintext, byte[] iv, byte[] additionalData) {
        Args.notNull(key, "key");
        // Marks the request as an "only" piece with an empty GCMID.
        return new CipherText(service.encryptWithGCM(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), plaintext, iv, additionalData, "only", ""));
    }

    public static byte[] encryptWithOFB(SymmetricKey key, byte[] iv, InputStream plaintext, OutputStream ciphertext) {
        Args.notNull(key, "key");
        // Returns the first IV any reply reports, or an empty array.
        return stream(true, "OFB", "NoPadding", key, iv, new byte[0], plaintext, ciphertext);
    }
}
