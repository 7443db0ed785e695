/*
 * Checks the client's RSA, SM2 and ECC operations against each other and against BouncyCastle and
 * JDK code that does not go through the client. The RSA and SM2 tests run the same round trips for
 * a key from KeyCreator and a key from KeyGenerator, and every verify is tried both on the signed
 * data and on a message one digit away. The certificate test builds CSRs for three key types and
 * checks them with BouncyCastle. It then signs an SM2 certificate locally for Certificate.sm2Parse
 * to read back.
 */
package cn.lanriza.ssm.client;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AsymmetricTest {
    /**
     * This provider is passed directly to each BouncyCastle builder and key factory rather than
     * installed globally.
     */
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();
    private final byte[] data = "transfer 100 to account 42".getBytes();
    /**
     * other differs from data in one digit, so a verify that accepted it would mean the signature
     * does not cover the message.
     */
    private final byte[] other = "transfer 900 to account 42".getBytes();

    @BeforeClass
    public static void standIn() {
        StandIn.up();
    }

    @Test
    public void rsaEncryptDecryptSignVerify() throws Exception {
        AsymmetricKey stored = KeyCreator.createRSA(2048);
        AsymmetricKey raw = KeyGenerator.generateRSA(2048, 65537);
        // Both key sources must support every operation, so the loop repeats the same checks on
        // each key.
        for (AsymmetricKey key : new AsymmetricKey[]{stored, raw}) {
            assertArrayEquals(data, Asymmetric.decryptWithRSAPKCS1v15(key, Asymmetric.encryptWithRSAPKCS1v15(key, data)));
            byte[] label = "label".getBytes();
            // OAEP takes a digest name and a label, and decrypt needs the same pair that encrypt
            // used.
            assertArrayEquals(data, Asymmetric.decryptWithRSAOAEP(key, Asymmetric.encryptWithRSAOAEP(key, data, "SHA256", label), "SHA256", label));
            byte[] sign = Asymmetric.signWithRSAPKCS1v15(key, data, "SHA256");
            assertTrue(Asymmetric.verifyWithRSAPKCS1v15(key, data, "SHA256", sign));
            assertFalse(Asymmetric.verifyWithRSAPKCS1v15(key, other, "SHA256", sign));
            // PSS uses SHA384 with a salt length of 32, the same values that are passed to verify.
            byte[] pss = Asymmetric.signWithRSAPSS(key, data, "SHA384", 32);
            assertTrue(Asymmetric.verifyWithRSAPSS(key, data, "SHA384", 32, pss));
            assertFalse(Asymmetric.verifyWithRSAPSS(key, other, "SHA384", 32, pss));
        }
        // Keys travel as X.509 and PKCS#8: a signature checks out with the JDK.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        // The JDK decodes raw's public key on its own, so this check does not depend on the
        // client's verify code.
        verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(raw.getPublicKey())));
        verifier.update(data);
        assertTrue(verifier.verify(Asymmetric.signWithRSAPKCS1v15(raw, data, "SHA256")));
    }

    @Test
    public void sm2EncryptDecryptSignVerify() {
        // Signing and verifying must use the same user ID; the last assert shows that a different
        // ID fails.
        byte[] uid = "1234567812345678".getBytes();
        for (AsymmetricKey key : new AsymmetricKey[]{KeyCreator.createSM2(), KeyGenerator.generateSM2()}) {
            // The ciphertext is checked in both component orders, and each is decrypted with the
            // mode it was encrypted in.
            for (String mode : new String[]{Asymmetric.C1C3C2, Asymmetric.C1C2C3}) {
                assertArrayEquals(data, Asymmetric.decryptWithSM2(key, Asymmetric.encryptWithSM2(key, data, mode), mode));
            }
            byte[] sign = Asymmetric.signWithSM2(key, data, uid);
            assertTrue(Asymmetric.verifyWithSM2(key, data, uid, sign));
            assertFalse(Asymmetric.verifyWithSM2(key, other, uid, sign));
            assertFalse(Asymmetric.verifyWithSM2(key, data, "another user".getBytes(), sign));
        }
    }

    @Test
    public void certificateRequestsAndSm2Parse() throws Exception {
        Certificate.Subject subject = new Certificate.Subject();
        subject.setCommonName("lanriza");
        subject.setCountry("CN");
        subject.setOrganization("Test");
        AsymmetricKey rsa = KeyGenerator.generateRSA(2048, 65537);
        AsymmetricKey sm2 = KeyGenerator.generateSM2();
        AsymmetricKey ecc = KeyGenerator.generateECC(256);
        // The string arguments are DNS names, an IP, an email address and a URI, and each request
        // fills different positions while leaving the rest null. The SM2 request also passes null
        // for the signature algorithm.
        PKCS10CertificationRequest[] requests = {
                csr(Certificate.rsaCSR(rsa, Certificate.SHA256WithRSA, subject, "a.example,b.example", null, "127.0.0.1", null)),
                csr(Certificate.sm2CSR(sm2, null, subject, null, "me@a.example", null, null)),
                csr(Certificate.eccCSR(ecc, Certificate.ECDSAWithSHA256, subject, null, null, null, "https://a.example/"))};
        AsymmetricKey[] keys = {rsa, sm2, ecc};
        for (int i = 0; i < requests.length; i++) {
            // Each signature is checked with the public key embedded in the request itself, which
            // shows the CSR was signed with the matching private key.
            assertTrue(requests[i].isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider(BC).build(requests[i].getSubjectPublicKeyInfo())));
            // The request's public key info must equal the key's encoded public key byte for byte.
            assertArrayEquals(keys[i].getPublicKey(), requests[i].getSubjectPublicKeyInfo().getEncoded());
            // The subject must read C, O, CN in that order, although the setters ran in the order
            // CN, C, O.
            assertEquals("C=CN,O=Test,CN=lanriza", requests[i].getSubject().toString());
        }

        // The SM2 public and private keys are decoded as EC keys through the BouncyCastle
        // provider, from X.509 and PKCS#8 bytes.
        PublicKey publicKey = KeyFactory.getInstance("EC", BC).generatePublic(new X509EncodedKeySpec(sm2.getPublicKey()));
        PrivateKey privateKey = KeyFactory.getInstance("EC", BC).generatePrivate(new PKCS8EncodedKeySpec(sm2.getPrivateKey()));
        X500Name name = new X500Name("CN=lanriza");
        // Self-signed: issuer and subject are both CN=lanriza, the serial is 10, the validity runs
        // one day (86,400,000 ms) from now, and SM3withSM2 does the signing.
        byte[] certificate = new JcaX509v3CertificateBuilder(name, BigInteger.TEN, new Date(), new Date(System.currentTimeMillis() + 86_400_000L), name, publicKey)
                .build(new JcaContentSignerBuilder("SM3withSM2").setProvider(BC).build(privateKey)).getEncoded();
        // The map that sm2Parse returns must hold a Subject entry equal to the name the
        // certificate was built with.
        assertEquals("CN=lanriza", Certificate.sm2Parse(certificate, sm2.getPrivateKey(), new byte[0]).get("Subject"));
    }

    private static PKCS10CertificationRequest csr(String pem) throws Exception {
        // Strips the PEM markers and MIME-decodes the rest, which tolerates the line breaks inside
        // the Base64 body.
        String body = pem.replace("-----BEGIN CERTIFICATE REQUEST-----", "").replace("-----END CERTIFICATE REQUEST-----", "");
        return new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(body));
    }
}
