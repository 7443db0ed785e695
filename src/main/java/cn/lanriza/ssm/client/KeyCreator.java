/*
 * Asks the SSM service to create keys and wraps each response map in a SymmetricKey, AsymmetricKey
 * or SecretData tagged with the matching Algorithm. Each public method is a thin overload over one
 * KeyService call. The short forms pass null for Export and Expiration. The KeyAttributes forms
 * null-check the attributes and then copy those two fields from them. All methods share the one
 * proxy in service, which is built from SSMClient.getClient() when this class is first
 * initialized.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.v4.annotation.FieldType;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

public final class KeyCreator {
    /**
     * Built during class initialization, so the first use of KeyCreator fixes the address. If the
     * shared client already exists, an address later published by SSMClient.start is not picked
     * up. An exception from getClient here surfaces as ExceptionInInitializerError.
     */
    private static final KeyService service = SSMClient.getClient().service(KeyService.class);

    public interface KeyService {
        @Path("/ssm/key/create/aes")
        Map<String, String> createAES(@Param("Bits") int bits, @Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);

        @Path("/ssm/key/create/des")
        Map<String, String> createDES(@Param("Bits") int bits, @Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);

        @Path("/ssm/key/create/ecc")
        Map<String, String> createECC(@Param("Bits") int bits, @Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);

        @Path("/ssm/key/create/rsa")
        Map<String, String> createRSA(@Param("Bits") int bits, @Param("Exponent") int exponent, @Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);

        /**
         * SM2 is the only call that carries credentials, and it sends them as the X-AccessKey and
         * X-SecretKey headers rather than as named parameters.
         */
        @Path("/ssm/key/create/sm2")
        Map<String, String> createSM2(@Param(type = FieldType.Header, value = "X-AccessKey") String accessKey,
                                @Param(type = FieldType.Header, value = "X-SecretKey") String secretKey,
                                @Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);

        @Path("/ssm/key/create/sm4")
        Map<String, String> createSM4(@Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);

        @Path("/ssm/key/create/secret")
        Map<String, String> createSecret(@Param("Length") int length, @Param("Export") Boolean exportable, @Param("Expiration") Integer expiration);
    }

    public static SymmetricKey createAES(int bits) {
        return new SymmetricKey(Algorithm.AES, service.createAES(bits, null, null));
    }

    public static SymmetricKey createDES(int bits) {
        return new SymmetricKey(Algorithm.DES, service.createDES(bits, null, null));
    }

    public static AsymmetricKey createECC(int bits) {
        return new AsymmetricKey(Algorithm.ECC, service.createECC(bits, null, null));
    }
    public static AsymmetricKey createRSA(int bits) {
        // 65537 is the conventional RSA public exponent, and every overload without an explicit
        // exponent uses it, so createRSA(2048) sends the same request as createRSA(2048, 65537).
        return new AsymmetricKey(Algorithm.RSA, service.createRSA(bits, 65537, null, null));
    }

    public static AsymmetricKey createSM2() {
        // All four SM2 arguments are null, so neither credentials nor attributes are supplied.
        return new AsymmetricKey(Algorithm.SM2, service.createSM2(null, null, null, null));
    }

    public static SymmetricKey createSM4() {
        return new SymmetricKey(Algorithm.SM4, service.createSM4(null, null));
    }

    public static SecretData createSecret(int length) {
        // Secret creation returns SecretData, filled from the response map's Key and KeyID
        // entries.
        return new SecretData(service.createSecret(length, null, null));
    }

    public static SymmetricKey createAES(int bits, KeyAttributes attributes) {
        // Checked before any request is made, so null attributes fail locally and no call reaches
        // the service.
        Args.notNull(attributes, "attributes");
        return new SymmetricKey(Algorithm.AES, service.createAES(bits, attributes.exportable, attributes.expiration));
    }
    public static SymmetricKey createDES(int bits, KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        return new SymmetricKey(Algorithm.DES, service.createDES(bits, attributes.exportable, attributes.expiration));
    }
    public static AsymmetricKey createECC(int bits, KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        return new AsymmetricKey(Algorithm.ECC, service.createECC(bits, attributes.exportable, attributes.expiration));
    }

    public static AsymmetricKey createRSA(int bits, int exponent) {
        return new AsymmetricKey(Algorithm.RSA, service.createRSA(bits, exponent, null, null));
    }

    public static AsymmetricKey createSM2(String accessKey, String secretKey) {
        // The same credentials go into the request headers and are also handed to the
        // AsymmetricKey constructor.
        return new AsymmetricKey(Algorithm.SM2, accessKey, secretKey, service.createSM2(accessKey, secretKey, null, null));
    }

    public static SymmetricKey createSM4(KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        return new SymmetricKey(Algorithm.SM4, service.createSM4(attributes.exportable, attributes.expiration));
    }

    public static SecretData createSecret(int length, KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        return new SecretData(service.createSecret(length, attributes.exportable, attributes.expiration));
    }

    public static AsymmetricKey createRSA(int bits, KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        return new AsymmetricKey(Algorithm.RSA, service.createRSA(bits, 65537, attributes.exportable, attributes.expiration));
    }

    public static AsymmetricKey createSM2(KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        // Like createSM2() but with attributes; the credential headers stay null.
        return new AsymmetricKey(Algorithm.SM2, service.createSM2(null, null, attributes.exportable, attributes.expiration));
    }

    public static AsymmetricKey createRSA(int bits, int exponent, KeyAttributes attributes) {
        Args.notNull(attributes, "attributes");
        return new AsymmetricKey(Algorithm.RSA, service.createRSA(bits, exponent, attributes.exportable, attributes.expiration));
    }

    public static AsymmetricKey createSM2(KeyAttributes attributes, String accessKey, String secretKey) {
        Args.notNull(attributes, "attributes");
        return new AsymmetricKey(Algorithm.SM2, accessKey, secretKey, service.createSM2(accessKey, secretKey, attributes.exportable, attributes.expiration));
    }
}
