/*
 * Fetches key material for an existing key ID from the SSM service and wraps the returned map in a
 * key object of the matching algorithm. Symmetric kinds come back as SymmetricKey. ECC, RSA and
 * SM2 go to the publickey endpoints and come back as AsymmetricKey.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

public class KeyExport {
    /**
     * Created from the shared SSMClient client when this class is first initialized.
     */
    private static final KeyExportService service = SSMClient.getClient().service(KeyExportService.class);

    interface KeyExportService {
        @Path("/ssm/key/export/aes")
        Map<String, String> exportAES(@Param("KeyID") String keyID);

        @Path("/ssm/key/export/des")
        Map<String, String> exportDES(@Param("KeyID") String keyID);

        @Path("/ssm/key/export/publickey/ecc")
        Map<String, String> exportECC(@Param("KeyID") String keyID);

        @Path("/ssm/key/export/publickey/rsa")
        Map<String, String> exportRSA(@Param("KeyID") String keyID);

        @Path("/ssm/key/export/publickey/sm2")
        Map<String, String> exportSM2(@Param("KeyID") String keyID);

        @Path("/ssm/key/export/sm4")
        Map<String, String> exportSM4(@Param("KeyID") String keyID);

        @Path("/ssm/key/export/secret")
        Map<String, String> exportSecret(@Param("KeyID") String keyID);
    }

    public static SymmetricKey exportAES(String keyID) {
        return new SymmetricKey(Algorithm.AES, service.exportAES(keyID));
    }

    public static SymmetricKey exportDES(String keyID) {
        return new SymmetricKey(Algorithm.DES, service.exportDES(keyID));
    }

    /**
     * Only the public half is requested, through the publickey path, so the AsymmetricKey is built
     * from that response alone.
     */
    public static AsymmetricKey exportECC(String keyID) {
        return new AsymmetricKey(Algorithm.ECC, service.exportECC(keyID));
    }

    public static AsymmetricKey exportRSA(String keyID) {
        return new AsymmetricKey(Algorithm.RSA, service.exportRSA(keyID));
    }

    public static AsymmetricKey exportSM2(String keyID) {
        return new AsymmetricKey(Algorithm.SM2, service.exportSM2(keyID));
    }

    public static SymmetricKey exportSM4(String keyID) {
        return new SymmetricKey(Algorithm.SM4, service.exportSM4(keyID));
    }

    /**
     * Secret data is exported as a SymmetricKey tagged Algorithm.Secret, not as the SecretData
     * that KeyCreator.createSecret returns.
     */
    public static SymmetricKey exportSecret(String keyID) {
        return new SymmetricKey(Algorithm.Secret, service.exportSecret(keyID));
    }
}
