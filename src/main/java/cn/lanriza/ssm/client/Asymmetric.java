package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

/**
 * Static entry points for the asymmetric operations. Each method checks only that the key object
 * is non-null and then forwards one request to the service. The message given to Args.notNull
 * names the key role, not a parameter.
 */
public final class Asymmetric {

    /**
     * Plain strings for callers to pass as the algorithm argument. Nothing here checks that a
     * given value is one of them.
     */
    public static final String SHA1WithRSA = "SHA1WithRSA";
    public static final String SHA256WithRSA = "SHA256WithRSA";
    public static final String SHA384WithRSA = "SHA384WithRSA";
    public static final String SHA512WithRSA = "SHA512WithRSA";
    public static final String SHA256WithRSAPSS = "SHA256WithRSAPSS";
    public static final String SHA384WithRSAPSS = "SHA384WithRSAPSS";
    public static final String SHA512WithRSAPSS = "SHA512WithRSAPSS";
    public static final String ECDSAWithSHA1 = "ECDSAWithSHA1";
    public static final String ECDSAWithSHA256 = "ECDSAWithSHA256";
    public static final String ECDSAWithSHA384 = "ECDSAWithSHA384";
    public static final String ECDSAWithSHA512 = "ECDSAWithSHA512";
    public static final String RSA = "RSA";
    public static final String SM2 = "SM2";

    /**
     * Padding names sent in the Padding field. The public methods choose the padding themselves,
     * so callers never pass these to the RSA helpers.
     */
    public static final String PKCS1Padding = "PKCS1Padding";//RSA PKCS#1 v1.5填充模式
    public static final String OAEPPadding = "OAEPPadding";//RSA OAEP填充模式
    public static final String PSSPadding = "PSSPadding";//RSA PSS填充模式
    public static final String PKCS8Padding = "PKCS8Padding";

    /**
     * Values for the mode argument of the SM2 methods. The mode is forwarded as is, so decryption
     * must use the same mode as the encryption that produced the ciphertext.
     */
    public static final String C1C2C3 = "C1C2C3";//SM2密文C1C2C3模式
    public static final String C1C3C2 = "C1C3C2";//SM2密文C1C3C2模式

    /**
     * Created during class initialization. If SSMClient.getClient() or service() throws here, the
     * class fails to initialize, and every later use of Asymmetric fails with
     * NoClassDefFoundError.
     */
    private static final AsymmetricService service = SSMClient.getClient().service(AsymmetricService.class);

    /**
     * 私钥解密RSA密文。（与公钥加密RSA密文对应）
     *
     * @param data          待解密的RSA密文数据
     * @param hashAlgorithm OAEP模式的hash算法
     * @param label         即OAEP中的encodingParams参数
     * @return 解密后的数据
     */
    public static byte[] decryptWithRSAOAEP(AsymmetricKey key, byte[] data, String hashAlgorithm, byte[] label) {
        // Both the key bytes and the key ID are sent. A key made from an ID carries empty key
        // bytes, and a key made from bytes carries an empty ID, so either form reaches the same
        // call.
        Args.notNull(key, "privateKey");
        return service.decryptWithRSA(key.getPrivateKey(), key.getKeyID(), data, OAEPPadding, hashAlgorithm, label);
    }

    /**
     * 私钥解密RSA密文。（与公钥加密RSA密文对应）
     *
     * @param data 待解密的RSA密文数据
     * @return 解密后的数据
     */
    public static byte[] decryptWithRSAPKCS1v15(AsymmetricKey key, byte[] data) {
        Args.notNull(key, "privateKey");
        // Hash algorithm and label are null here because only OAEP uses them.
        return service.decryptWithRSA(key.getPrivateKey(), key.getKeyID(), data, PKCS1Padding, null, null);
    }

    /**
     * 私钥解密SM2密文。（与公钥加密SM2密文对应）
     *
     * @param data 待解密的SM2密文数据
     * @param mode 可为“C1C3C2”或“C1C2C3”，分别表示密文由C1、C3、C2顺序组成或由C1、C2、C3顺序组成
     * @return 解密后的数据
     */
    public static byte[] decryptWithSM2(AsymmetricKey key, byte[] data, String mode) {
        Args.notNull(key, "privateKey");
        return service.decryptWithSM2(key.getPrivateKey(), key.getKeyID(), data, mode);
    }

    /**
     * 公钥加密数据得到RSA密文。（与密钥对的私钥解密RSA对应）
     *
     * @param data          待加密数据。
     * @param hashAlgorithm OAEP模式的hash算法
     * @param label         即OAEP中的encodingParams参数
     * @return 加密后的数据
     */
    public static byte[] encryptWithRSAOAEP(AsymmetricKey key, byte[] data, String hashAlgorithm, byte[] label) {
        Args.notNull(key, "publicKey");
        // hashAlgorithm and label must match the values later given to decryptWithRSAOAEP, or this
        // ciphertext will not decrypt.
        return service.encryptWithRSA(key.getPublicKey(), key.getKeyID(), data, OAEPPadding, hashAlgorithm, label);
    }

    /**
     * 公钥加密数据得到RSA密文。（与密钥对的私钥解密RSA对应）
     *
     * @param data 待加密数据。
     * @return 加密后的数据
     */
    public static byte[] encryptWithRSAPKCS1v15(AsymmetricKey key, byte[] data) {
        Args.notNull(key, "publicKey");
        return service.encryptWithRSA(key.getPublicKey(), key.getKeyID(), data, PKCS1Padding, null, null);
    }

    /**
     * 公钥加密数据得到SM2密文。（与密钥对的私钥解密SM2对应）
     *
     * @param data 待加密数据。
     * @param mode 可为“C1C3C2”或“C1C2C3”，分别表示密文由C1、C3、C2顺序组成或由C1、C2、C3顺序组成
     * @return 加密后的数据
     */
    public static byte[] encryptWithSM2(AsymmetricKey key, byte[] data, String mode) {
        Args.notNull(key, "publicKey");
        return service.encryptWithSM2(key.getPublicKey(), key.getKeyID(), data, mode);
    }

    /**
     * 私钥以PKCS#1 v1.5填充方式对数据进行签名。
     * <p>
     * PSS填充方式见{@link #signWithRSAPSS}。
     *
     * @param data          待签名的数据。
     * @param hashAlgorithm PKCS1Padding模式的签名hash算法。
     * @return 签名数据
     */
    public static byte[] signWithRSAPKCS1v15(AsymmetricKey key, byte[] data, String hashAlgorithm) {
        Args.notNull(key, "privateKey");
        // Salt length is 0 for PKCS#1 v1.5, as the service doc requires; only PSS uses it.
        return service.signWithRSA(key.getPrivateKey(), key.getKeyID(), data, hashAlgorithm, PKCS1Padding, 0);
    }

    /**
     * 私钥以PSS填充方式对数据进行签名。
     *
     * @param data          待签名的数据。
     * @param hashAlgorithm PSSPadding模式的签名hash算法。
     * @param saltLength    PSSPadding模式的签名盐值长度。
     * @return 签名数据
     */
    public static byte[] signWithRSAPSS(AsymmetricKey key, byte[] data, String hashAlgorithm, int saltLength) {
        Args.notNull(key, "privateKey");
        return service.signWithRSA(key.getPrivateKey(), key.getKeyID(), data, hashAlgorithm, PSSPadding, saltLength);
    }

    /**
     * 私钥对数据进行签名。
     *
     * @param data 待签名的数据
     * @param uid  用户标识
     * @return 签名数据
     */
    public static byte[] signWithSM2(AsymmetricKey key, byte[] data, byte[] uid) {
        Args.notNull(key, "PrivateKey");
        return service.signWithSM2(key.getPrivateKey(), key.getKeyID(), data, uid);
    }

    /**
     * 公钥验证PKCS1v15填充方式下的签名值
     *
     * @param data          待验签的原始数据，对应私钥要签名的原始数据。
     * @param hashAlgorithm PKCS1Padding模式的验签hash算法。
     * @param sign          签名值
     * @return 是否验签通过
     */
    public static boolean verifyWithRSAPKCS1v15(AsymmetricKey key, byte[] data, String hashAlgorithm, byte[] sign) {
        Args.notNull(key, "publicKey");
        return service.verifyWithRSA(key.getPublicKey(), key.getKeyID(), data, hashAlgorithm, PKCS1Padding, 0, sign);
    }


    /**
     * PSS verification. saltLength must equal the value given to signWithRSAPSS, and hashAlgorithm
     * must equal the one used for signing.
     */
    public static boolean verifyWithRSAPSS(AsymmetricKey key, byte[] data, String hashAlgorithm, int saltLength, byte[] sign) {
        Args.notNull(key, "publicKey");
        return service.verifyWithRSA(key.getPublicKey(), key.getKeyID(), data, hashAlgorithm, PSSPadding, saltLength, sign);
    }

    /**
     * 公钥验证对数据签名的签名值
     *
     * @param data 待验签数据，对应私钥要签名的原始数据。
     * @param uid  用户标识
     * @param sign 签名数据
     * @return 是否验签通过
     */
    public static boolean verifyWithSM2(AsymmetricKey key, byte[] data, byte[] uid, byte[] sign) {
        Args.notNull(key, "publicKey");
        return service.verifyWithSM2(key.getPublicKey(), key.getKeyID(), data, uid, sign);
    }


    interface AsymmetricService {
        /**
         * 私钥解密RSA密文。
         *
         * @param privateKey    私钥
         * @param keyID         密钥id
         * @param data          待解密的RSA密文数据
         * @param padding       RSA填充模式，可为OAEPPadding或PKCS1Padding
         * @param hashAlgorithm OAEP模式的hash算法
         * @param label         OAEP中的encodingParams参数
         * @return 解密后的数据
         */
        @Path("/ssm/asym/rsa/decrypt")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] decryptWithRSA(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                              @Param("KeyID") String keyID,
                              @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                              @Param("Padding") String padding,
                              @Param("hashAlgorithm") String hashAlgorithm,
                              @Param(value = "Label", convert = DataConvert.BIN2B64) byte[] label);

        /**
         * 私钥解密SM2密文。
         *
         * @param privateKey 私钥
         * @param keyID      密钥id
         * @param data       待解密的SM2密文数据
         * @param mode       可为“C1C3C2”或“C1C2C3”
         * @return 解密后的数据
         */
        @Path("/ssm/asym/sm2/decrypt")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] decryptWithSM2(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                              @Param("KeyID") String keyID,
                              @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                              @Param("Mode") String mode);

        /**
         * 公钥加密数据得到RSA密文。
         *
         * @param publicKey     公钥
         * @param keyID         密钥id
         * @param data          待加密数据。
         * @param padding       RSA填充模式，可为OAEPPadding或PKCS1Padding
         * @param hashAlgorithm OAEP模式的hash算法
         * @param label         OAEP中的encodingParams参数
         * @return 加密后的数据
         */
        @Path("/ssm/asym/rsa/encrypt")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] encryptWithRSA(@Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey,
                              @Param("KeyID") String keyID,
                              @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                              @Param("Padding") String padding,
                              @Param("hashAlgorithm") String hashAlgorithm,
                              @Param(value = "Label", convert = DataConvert.BIN2B64) byte[] label);

        /**
         * 公钥加密数据得到SM2密文。
         *
         * @param publicKey 公钥
         * @param keyID     密钥id
         * @param data      待加密数据。
         * @param mode      可为“C1C3C2”或“C1C2C3”
         * @return 加密后的数据
         */
        @Path("/ssm/asym/sm2/encrypt")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] encryptWithSM2(@Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey,
                              @Param("KeyID") String keyID,
                              @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                              @Param("Mode") String mode);

        /**
         * 私钥对数据进行RSA签名。
         *
         * @param privateKey    私钥
         * @param keyID         密钥id
         * @param data          待签名的数据
         * @param hashAlgorithm 签名的hash算法
         * @param padding       签名的填充方式，可选: PKCS1Padding、 PSSPadding
         * @param saltLength    PSSPadding对应的盐值长度，PKCS1Padding时为0
         * @return 签名数据
         */
        @Path("/ssm/asym/rsa/sign")
        @Param(value = "Sign", convert = DataConvert.B642BIN)
        byte[] signWithRSA(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                           @Param("KeyID") String keyID,
                           @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                           @Param("HashAlgorithm") String hashAlgorithm,
                           @Param("Padding") String padding,
                           @Param("SaltLength") int saltLength);

        /**
         * 私钥对数据进行SM2签名。
         *
         * @param privateKey 私钥
         * @param keyID      密钥id
         * @param data       待签名的数据
         * @param uid        用户标识
         * @return 签名数据
         */
        @Path("/ssm/asym/sm2/sign")
        @Param(value = "Sign", convert = DataConvert.B642BIN)
        byte[] signWithSM2(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                           @Param("KeyID") String keyID,
                           @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                           @Param(value = "Uid", convert = DataConvert.BIN2B64) byte[] uid);

        /**
         * 公钥验证RSA签名
         *
         * @param publicKey     公钥
         * @param keyID         密钥id
         * @param data          待验签数据
         * @param hashAlgorithm 签名的hash算法
         * @param padding       签名的填充方式，可选: PKCS1Padding、 PSSPadding
         * @param saltLength    PSSPadding对应的盐值长度，PKCS1Padding时为0
         * @param sign          签名值
         * @return 是否验签通过
         */
        @Path("/ssm/asym/rsa/verify")
        @Param("Result")
        boolean verifyWithRSA(@Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey,
                              @Param("KeyID") String keyID,
                              @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                              @Param("HashAlgorithm") String hashAlgorithm,
                              @Param("Padding") String padding,
                              @Param("SaltLength") int saltLength,
                              @Param(value = "Sign", convert = DataConvert.BIN2B64) byte[] sign);

        /**
         * 公钥验证SM2签名
         *
         * @param publicKey 公钥
         * @param keyID     密钥id
         * @param data      待验签数据，对应私钥要签名的原始数据
         * @param uid       用户标识
         * @param sign      签名值
         * @return 是否验签通过
         */
        @Path("/ssm/asym/sm2/verify")
        @Param("Result")
        boolean verifyWithSM2(@Param(value = "PublicKey", convert = DataConvert.BIN2B64) byte[] publicKey,
                              @Param("KeyID") String keyID,
                              @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data,
                              @Param(value = "Uid", convert = DataConvert.BIN2B64) byte[] uid,
                              @Param(value = "Sign", convert = DataConvert.BIN2B64) byte[] sign);
    }
}
