/*
 * Uploads raw key bytes to the SSM service and wraps the returned map in a key object for the
 * matching algorithm. The BIN2B64 converter Base64-encodes each byte array. Symmetric and secret
 * material is sent under Key. ECC, RSA and SM2 public keys are sent under PublicKey to the
 * publickey endpoints. Symmetric and secret imports yield SymmetricKey, and public-key imports
 * yield AsymmetricKey.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

public class KeyImport {
    private static final KeyImportService service = SSMClient.getClient().service(KeyImportService.class);

    interface KeyImportService {
        /**
         * BIN2B64 turns the array into Base64 text before sending, so callers pass raw bytes, for
         * example a 16-byte AES key, not an encoded string.
         */
        @Path("/ssm/key/import/aes")
        Map<String, String> importAES(
                @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key);

        @Path("/ssm/key/import/des")
        Map<String, String> importDES(
                @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key);

        @Path("/ssm/key/import/publickey/ecc")
        Map<String, String> importECC(
                @Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey);

        @Path("/ssm/key/import/publickey/rsa")
        Map<String, String> importRSA(
                @Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey);

        @Path("/ssm/key/import/publickey/sm2")
        Map<String, String> importSM2(
                @Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey);

        @Path("/ssm/key/import/sm4")
        Map<String, String> importSM4(
                @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key);

        @Path("/ssm/key/import/secret")
        Map<String, String> importSecret(
                @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key);
    }

    public static SymmetricKey importAES(byte []key) {
        return new SymmetricKey(Algorithm.AES, service.importAES(key));
    }

    public static SymmetricKey importDES(byte []key) {
        return new SymmetricKey(Algorithm.DES, service.importDES(key));
    }

    /**
     * No length or format check is done here; the bytes go to the service as given.
     */
    public static AsymmetricKey importECC(byte []publicKey) {
        return new AsymmetricKey(Algorithm.ECC, service.importECC(publicKey));
    }

    public static AsymmetricKey importRSA(byte []publicKey) {
        return new AsymmetricKey(Algorithm.RSA, service.importRSA(publicKey));
    }

    public static AsymmetricKey importSM2(byte []publicKey) {
        return new AsymmetricKey(Algorithm.SM2, service.importSM2(publicKey));
    }

    public static SymmetricKey importSM4(byte []key) {
        return new SymmetricKey(Algorithm.SM4, service.importSM4(key));
    }

    public static SymmetricKey importSecret(byte []key) {
        // As with export, secret data comes back as a SymmetricKey tagged Algorithm.Secret rather
        // than as SecretData.
        return new SymmetricKey(Algorithm.Secret, service.importSecret(key));
    }
}
