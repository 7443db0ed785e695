package cn.lanriza.ssm.client;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;

import static org.junit.Assert.assertArrayEquals;

public class SymmetricTest {
    private static final String[] MODES = {"ECB", "CBC", "CFB", "OFB", "CTR", "GCM"};
    private static final String PAD = Symmetric.PKCS7Padding;
    private final byte[] aad = "header".getBytes();

    @BeforeClass
    public static void standIn() {
        StandIn.up();
    }

    /**
     * Each mode round trips in one call and as a stream of 64 KiB blocks; a streamed ciphertext
     * decrypts in one call too, so the blocks chain as one message.
     */
    @Test
    public void roundTripsInEachMode() {
        byte[] plain = StandIn.bytes(150_001);
        SymmetricKey[] keys = {KeyGenerator.generateAES(256), KeyCreator.createSM4(), KeyGenerator.generateDES(192)};
        for (SymmetricKey key : keys) {
            for (String mode : MODES) {
                if (mode.equals("GCM") && key.getAlgorithm() == Algorithm.DES) {
                    continue;
                }
                String what = key + " " + mode;
                Symmetric.CipherText once = encrypt(mode, key, plain);
                assertArrayEquals(what, plain, decrypt(mode, key, once.ciphertext, once.iv));

                ByteArrayOutputStream ciphertext = new ByteArrayOutputStream();
                byte[] iv = encrypt(mode, key, new ByteArrayInputStream(plain), ciphertext);
                assertArrayEquals(what, plain, decrypt(mode, key, ciphertext.toByteArray(), iv));
                ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
                decrypt(mode, key, iv, new ByteArrayInputStream(ciphertext.toByteArray()), decrypted);
                assertArrayEquals(what, plain, decrypted.toByteArray());
            }
        }
    }

    /** A stream that arrives in parts (available() covers only the first) is encrypted whole. */
    @Test
    public void streamArrivingInPartsIsEncryptedWhole() {
        byte[] plain = StandIn.bytes(100_000);
        SymmetricKey key = KeyCreator.createSM4();
        ByteArrayOutputStream ciphertext = new ByteArrayOutputStream();
        byte[] iv = encrypt("CBC", key, new SequenceInputStream(new ByteArrayInputStream(plain, 0, 40_000),
                new ByteArrayInputStream(plain, 40_000, 60_000)), ciphertext);
        assertArrayEquals(plain, decrypt("CBC", key, ciphertext.toByteArray(), iv));
    }

    private Symmetric.CipherText encrypt(String mode, SymmetricKey key, byte[] plain) {
        switch (mode) {
            case "ECB":
                return Symmetric.encryptWithECB(key, PAD, plain);
            case "CBC":
                return Symmetric.encryptWithCBC(key, PAD, plain);
            case "CFB":
                return Symmetric.encryptWithCFB(key, plain);
            case "OFB":
                return Symmetric.encryptWithOFB(key, plain);
            case "CTR":
                return Symmetric.encryptWithCTR(key, plain);
            default:
                return Symmetric.encryptWithGCM(key, plain, aad);
        }
    }

    private byte[] decrypt(String mode, SymmetricKey key, byte[] ciphertext, byte[] iv) {
        switch (mode) {
            case "ECB":
                return Symmetric.decryptWithECB(key, PAD, ciphertext);
            case "CBC":
                return Symmetric.decryptWithCBC(key, PAD, ciphertext, iv);
            case "CFB":
                return Symmetric.decryptWithCFB(key, ciphertext, iv);
            case "OFB":
                return Symmetric.decryptWithOFB(key, ciphertext, iv);
            case "CTR":
                return Symmetric.decryptWithCTR(key, ciphertext, iv);
            default:
                return Symmetric.decryptWithGCM(key, ciphertext, iv, aad);
        }
    }

    private byte[] encrypt(String mode, SymmetricKey key, InputStream in, OutputStream out) {
        byte[] none = new byte[0];
        switch (mode) {
            case "ECB":
                Symmetric.encryptWithECB(key, PAD, in, out);
                return none;
            case "CBC":
                return Symmetric.encryptWithCBC(key, PAD, none, in, out);
            case "CFB":
                return Symmetric.encryptWithCFB(key, none, in, out);
            case "OFB":
                return Symmetric.encryptWithOFB(key, none, in, out);
            case "CTR":
                return Symmetric.encryptWithCTR(key, none, in, out);
            default:
                return Symmetric.encryptWithGCM(key, none, aad, in, out);
        }
    }

    private void decrypt(String mode, SymmetricKey key, byte[] iv, InputStream in, OutputStream out) {
        switch (mode) {
            case "ECB":
                Symmetric.decryptWithECB(key, PAD, in, out);
                break;
            case "CBC":
                Symmetric.decryptWithCBC(key, PAD, iv, in, out);
                break;
            case "CFB":
                Symmetric.decryptWithCFB(key, iv, in, out);
                break;
            case "OFB":
                Symmetric.decryptWithOFB(key, iv, in, out);
                break;
            case "CTR":
                Symmetric.decryptWithCTR(key, iv, in, out);
                break;
            default:
                Symmetric.decryptWithGCM(key, iv, aad, in, out);
        }
    }
}
