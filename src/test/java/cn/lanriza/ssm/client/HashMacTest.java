/*
 * Compares the client's hashes and MACs with the JDK and BouncyCastle on the same 150,000 bytes.
 * Digests, and HMAC-SHA256 with a raw key, are checked against locally computed results. An SM3
 * HMAC under a stored secret must come out the same whether computed in one call, from a byte
 * stream, from a file, or from a stream that delivers its bytes in two parts. The MAC test checks
 * CBC-MAC, CMAC, X9.9 and X9.19 against a CBC encryption or BouncyCastle engines.
 */
package cn.lanriza.ssm.client;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.macs.ISO9797Alg3Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HashMacTest {
    /**
     * 150,000 bytes is two full 64 KiB blocks plus a partial third, so the streamed HMACs cross
     * block boundaries.
     */
    private final byte[] data = StandIn.bytes(150_000);

    @BeforeClass
    public static void standIn() {
        StandIn.up();
    }

    @Test
    public void digestsAndHmacs() throws Exception {
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(data), Hash.sha256(data));
        assertArrayEquals(MessageDigest.getInstance("SHA3-384").digest(data), Hash.sha3_384(data));
        assertArrayEquals(MessageDigest.getInstance("SHA-512/224").digest(data), Hash.sha512_224(data));
        SM3Digest sm3 = new SM3Digest();
        sm3.update(data, 0, data.length);
        byte[] expected = new byte[32];
        sm3.doFinal(expected, 0);
        // The expected 32-byte SM3 digest comes from BouncyCastle's SM3Digest and is checked
        // through sm3Verify rather than compared directly.
        assertTrue(Hash.sm3Verify(data, expected));

        byte[] raw = StandIn.bytes(32);
        javax.crypto.Mac local = javax.crypto.Mac.getInstance("HmacSHA256");
        local.init(new SecretKeySpec(raw, "HmacSHA256"));
        // A raw key wrapped in SecretData must give the same result as the JDK's HmacSHA256 keyed
        // with those bytes.
        assertArrayEquals(local.doFinal(data), Hash.sha256hmac(data, new SecretData(raw), null));

        // Streams go in 64 KiB blocks chained by HMACID and must give the one-call HMAC.
        SecretData stored = KeyCreator.createSecret(32);
        // The one-call HMAC under a secret from KeyCreator is the reference that every streamed
        // and file variant below must match.
        byte[] hmac = Hash.hmac(Hash.SM3, data, stored);
        assertArrayEquals(hmac, Hash.sm3hmacStream(new ByteArrayInputStream(data), stored, null));
        File file = File.createTempFile("lanriza", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), data);
        try (FileInputStream in = new FileInputStream(file)) {
            // The file holds the same bytes as the array, so verify must accept the one-call HMAC.
            assertTrue(Hash.hmacStreamVerify(Hash.SM3, in, stored, hmac));
        }
        // Only the first 10 bytes are HMACed here, so the HMAC over the full data must not match.
        assertFalse(Hash.sm3hmacVerify(Arrays.copyOf(data, 10), stored, null, hmac));
    }

    /** A stream that arrives in parts (available() covers only the first) is HMACed whole. */
    @Test
    public void streamArrivingInPartsIsHmacedWhole() {
        SecretData stored = KeyCreator.createSecret(32);
        // The two parts split data at 40,000 and together cover all 150,000 bytes, so the result
        // must equal the one-call HMAC.
        assertArrayEquals(Hash.hmac(Hash.SM3, data, stored), Hash.sm3hmacStream(new SequenceInputStream(
                new ByteArrayInputStream(data, 0, 40_000), new ByteArrayInputStream(data, 40_000, 110_000)), stored, null));
    }

    @Test
    public void macs() {
        byte[] block = Arrays.copyOf(data, 64);
        SymmetricKey aes = KeyGenerator.generateAES(128);
        // CBC without padding under a 16-byte zero IV turns the 64 bytes into four 16-byte blocks.
        byte[] cbc = Symmetric.encryptWithCBC(aes, Symmetric.NoPadding, block, new byte[16]).ciphertext;
        // CBC-MAC equals the last ciphertext block, which is bytes 48 to 64 of the four-block
        // output.
        assertArrayEquals(Arrays.copyOfRange(cbc, 48, 64), Mac.cbcmac(aes, block));

        SymmetricKey sm4 = KeyGenerator.generateSM4();
        CMac cmac = new CMac(new SM4Engine());
        assertArrayEquals(local(cmac, sm4.getKey(), block), Mac.cmac(sm4, block));

        SymmetricKey des = KeyGenerator.generateDES(64);
        // With a single-length DES key, the X9.9 MAC must equal the plain CBC-MAC.
        assertArrayEquals(Mac.cbcmac(des, block), Mac.x9_9mac(des, block));
        SymmetricKey des2 = KeyGenerator.generateDES(128);
        // X9.19 with a double-length DES key is compared with BouncyCastle's ISO9797 algorithm 3
        // MAC.
        assertArrayEquals(local(new ISO9797Alg3Mac(new DESEngine()), des2.getKey(), block), Mac.x9_19mac(des2, block));
    }

    /**
     * Runs a BouncyCastle MAC over the data in one update and returns an output buffer sized by
     * getMacSize().
     */
    private static byte[] local(org.bouncycastle.crypto.Mac mac, byte[] key, byte[] data) {
        mac.init(new KeyParameter(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[mac.getMacSize()];
        mac.doFinal(out, 0);
        return out;
    }
}
