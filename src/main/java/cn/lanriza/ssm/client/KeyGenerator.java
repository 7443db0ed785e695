/*
 * Requests newly generated keys from the SSM generate endpoints and wraps each response map in a
 * SymmetricKey or AsymmetricKey of the matching algorithm. Unlike KeyCreator, these calls take no
 * export flag, expiration or credentials. Only a size is sent, plus an exponent for RSA.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

public final class KeyGenerator {
    private static final KeyService service = SSMClient.getClient().service(KeyService.class);

    public interface KeyService {
        @Path("/ssm/key/generate/aes")
        Map<String, String> generateAES(@Param("Bits") int bits);

        @Path("/ssm/key/generate/des")
        Map<String, String> generateDES(@Param("Bits") int bits);

        @Path("/ssm/key/generate/ecc")
        Map<String, String> generateECC(@Param("Bits") int bits);

        /**
         * The exponent has no default here, so callers must supply it themselves, for example
         * 65537.
         */
        @Path("/ssm/key/generate/rsa")
        Map<String, String> generateRSA(@Param("Bits") int bits, @Param("Exponent") int exponent);

        /**
         * SM2 and SM4 take no parameters at all, so no size is sent for them.
         */
        @Path("/ssm/key/generate/sm2")
        Map<String, String> generateSM2();

        @Path("/ssm/key/generate/sm4")
        Map<String, String> generateSM4();
    }

    public static SymmetricKey generateAES(int bits) {
        return new SymmetricKey(Algorithm.AES, service.generateAES(bits));
    }

    public static SymmetricKey generateDES(int bits) {
        return new SymmetricKey(Algorithm.DES, service.generateDES(bits));
    }

    public static AsymmetricKey generateECC(int bits) {
        return new AsymmetricKey(Algorithm.ECC, service.generateECC(bits));
    }

    public static AsymmetricKey generateRSA(int bits, int exponent) {
        return new AsymmetricKey(Algorithm.RSA, service.generateRSA(bits, exponent));
    }

    public static AsymmetricKey generateSM2() {
        return new AsymmetricKey(Algorithm.SM2, service.generateSM2());
    }

    public static SymmetricKey generateSM4() {
        return new SymmetricKey(Algorithm.SM4, service.generateSM4());
    }
}
