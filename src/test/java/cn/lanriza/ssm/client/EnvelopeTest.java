/*
 * Round-trips the envelope operations for three asymmetric keys: an RSA key and an SM2 key (with
 * an access/secret pair) from KeyCreator, and one SM2 key from KeyGenerator. Each key seals
 * 100,000 bytes with AES-CBC, with SM4-GCM over associated data, and with AES-CTR over streams.
 * Each result is opened with the encrypted key and IV that sealing returned. HMACs are then made
 * and checked in one call and as streams.
 */
package cn.lanriza.ssm.client;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EnvelopeTest {

    @BeforeClass
    public static void standIn() {
        StandIn.up();
    }

    @Test
    public void sealAndOpenWithRsaAndSm2() {
        byte[] plain = StandIn.bytes(100_000);
        byte[] aad = "header".getBytes();
        AsymmetricKey[] keys = {KeyCreator.createRSA(2048), KeyCreator.createSM2("access", "secret"), KeyGenerator.generateSM2()};
        for (AsymmetricKey key : keys) {
            Envelope cbc = Envelope.cbcEnvelopeEncrypt(key, "AES", 256, Symmetric.PKCS7Padding, plain);
            assertEquals(Algorithm.AES, cbc.getSymmetricKey().getAlgorithm());
            // Decrypt must be given the same algorithm name and padding as encrypt; only the
            // wrapped key, the IV and the ciphertext come from the envelope.
            assertArrayEquals(plain, Envelope.cbcEnvelopeDecrypt(key, "AES", cbc.getEncryptedKey(), cbc.getIV(), Symmetric.PKCS7Padding, cbc.getCiphertext()));
            Envelope gcm = Envelope.gcmEnvelopeEncrypt(key, "SM4", 128, plain, aad);
            assertArrayEquals(plain, Envelope.gcmEnvelopeDecrypt(key, "SM4", gcm.getEncryptedKey(), gcm.getIV(), gcm.getCiphertext(), aad));

            ByteArrayOutputStream sealed = new ByteArrayOutputStream();
            // The stream form writes the ciphertext to sealed and returns an envelope whose
            // wrapped key and IV the decrypt then uses.
            Envelope ctr = Envelope.ctrEnvelopeEncryptStream(key, "AES", 128, new ByteArrayInputStream(plain), sealed);
            ByteArrayOutputStream opened = new ByteArrayOutputStream();
            Envelope.ctrEnvelopeDecryptStream(key, "AES", ctr.getEncryptedKey(), ctr.getIV(), new ByteArrayInputStream(sealed.toByteArray()), opened);
            assertArrayEquals(plain, opened.toByteArray());

            Envelope hmac = Envelope.hmac(key, 256, Hash.SHA256, plain);
            assertTrue(Envelope.hmacVerify(key, Hash.SHA256, hmac.getEncryptedKey(), plain, hmac.getHmac()));
            // The same HMAC checked over other data (the aad bytes) must not verify.
            assertFalse(Envelope.hmacVerify(key, Hash.SHA256, hmac.getEncryptedKey(), aad, hmac.getHmac()));
            Envelope streamed = Envelope.hmacStream(key, 256, Hash.SM3, new ByteArrayInputStream(plain));
            assertTrue(Envelope.hmacStreamVerify(key, Hash.SM3, streamed.getEncryptedKey(), new ByteArrayInputStream(plain), streamed.getHmac()));
        }
    }
}
