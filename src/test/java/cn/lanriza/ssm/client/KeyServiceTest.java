package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.HttpResponseException;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

public class KeyServiceTest {

    @BeforeClass
    public static void standIn() {
        StandIn.up();
    }

    @Test
    public void versionAndRandom() {
        Version version = Version.getVersion();
        assertEquals("SSM stand-in", version.getName());
        assertFalse(version.getOfficial());
        byte[] random = Random.generate(32);
        assertEquals(32, random.length);
        assertFalse(java.util.Arrays.equals(random, Random.generate(32)));
    }

    @Test
    public void createImportExportDestroyReset() {
        KeyAttributes exportable = new KeyAttributes();
        exportable.exportable = true;
        SymmetricKey aes = KeyCreator.createAES(256, exportable);
        assertEquals(32, aes.getKey().length);
        assertArrayEquals(aes.getKey(), KeyExport.exportAES(aes.getKeyID()).getKey());
        SecretData secret = KeyCreator.createSecret(20, exportable);
        assertArrayEquals(secret.getKey(), KeyExport.exportSecret(secret.getKeyID()).getKey());

        byte[] sm4 = StandIn.bytes(16);
        assertArrayEquals(sm4, KeyExport.exportSM4(KeyImport.importSM4(sm4).getKeyID()).getKey());
        AsymmetricKey rsa = KeyGenerator.generateRSA(1024, 65537);
        AsymmetricKey imported = KeyImport.importRSA(rsa.getPublicKey());
        assertArrayEquals(rsa.getPublicKey(), KeyExport.exportRSA(imported.getKeyID()).getPublicKey());
        AsymmetricKey ecc = KeyCreator.createECC(256);
        assertEquals(0, ecc.getPrivateKey().length);
        assertArrayEquals(ecc.getPublicKey(), KeyExport.exportECC(ecc.getKeyID()).getPublicKey());

        // A key created without Export stays inside; a destroyed or reset key is gone.
        SymmetricKey hidden = KeyCreator.createDES(128);
        assertEquals(0, hidden.getKey().length);
        assertThrows(HttpResponseException.class, () -> KeyExport.exportDES(hidden.getKeyID()));
        KeyDestroy.destroySymmetricKey(aes.getKeyID());
        assertThrows(HttpResponseException.class, () -> KeyExport.exportAES(aes.getKeyID()));
        assertThrows(HttpResponseException.class, () -> KeyDestroy.destroyPrivateKey(imported.getKeyID()));
        KeyDestroy.destroyPublicKey(imported.getKeyID());
        KeyReset.reset();
        assertThrows(HttpResponseException.class, () -> KeyExport.exportSecret(secret.getKeyID()));
    }
}
