/*
 * Holds an asymmetric key's ID and public and private key bytes, with the algorithm and optional
 * access and secret credentials kept by Key. The constructors cover three sources: an ID alone,
 * raw bytes supplied by the caller, or a response map whose Base64 values are decoded. Both byte
 * fields are final and never null, since every constructor falls back to an empty array.
 * Asymmetric's wrappers read these getters and pass the bytes and ID to the service together.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;

import java.util.Base64;
import java.util.Map;

public class AsymmetricKey extends Key {

    private final String keyID;
    private final byte[] publicKey;
    private final byte[] privateKey;

    /**
     * Refers to a key by ID alone; both byte arrays are left empty, so the ID is the only key
     * identity this object carries.
     */
    public AsymmetricKey(Algorithm algorithm, String keyID) {
        super(algorithm);
        this.keyID = keyID;
        this.publicKey = new byte[0];
        this.privateKey = new byte[0];
    }

    public String getKeyID() {
        return keyID;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its contents changes this key.
     */
    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    /**
     * Prints only the algorithm name, so neither the key bytes nor the ID appear in the string.
     */
    @Override
    public String toString() {
        return getAlgorithm().toString();
    }

    public AsymmetricKey(Algorithm algorithm, String accessKey, String secretKey, String keyID) {
        super(algorithm, accessKey, secretKey);
        this.keyID = keyID;
        this.publicKey = new byte[0];
        this.privateKey = new byte[0];
    }

    /**
     * 由用户输入的秘钥信息生成
     *
     * @param algorithm 秘钥算法
     * @param publicKey 公钥
     * @param privateKey 私钥
     */
    public AsymmetricKey(Algorithm algorithm, byte[] publicKey, byte[] privateKey) {
        // The key ID is empty for caller-supplied material, and null arrays become empty ones so
        // the getters never return null.
        super(algorithm);
        this.keyID = "";
        this.publicKey = (publicKey == null) ? new byte[0] : publicKey;
        this.privateKey = (privateKey == null) ? new byte[0] : privateKey;
    }

    /**
     * 由用户输入的秘钥信息生成
     *
     * @param algorithm  秘钥算法
     * @param publicKey  公钥
     * @param privateKey 私钥
     */
    public AsymmetricKey(Algorithm algorithm, String accessKey, String secretKey, byte[] publicKey, byte[] privateKey) {
        super(algorithm, accessKey, secretKey);
        this.keyID = "";
        this.publicKey = (publicKey == null) ? new byte[0] : publicKey;
        this.privateKey = (privateKey == null) ? new byte[0] : privateKey;
    }

    /**
     * PublicKey and PrivateKey are decoded with the basic Base64 decoder, which throws
     * IllegalArgumentException on malformed text; a missing entry gives an empty array. For
     * example, {"PublicKey":"AQID"} yields publicKey [1, 2, 3], an empty private key and keyID "".
     */
    public AsymmetricKey(Algorithm algorithm, Map<String, String> result) {
        super(algorithm);
        Args.notNull(result, "response");
        String tmp = result.get("PublicKey");
        this.publicKey = tmp == null ? new byte[0] : Base64.getDecoder().decode(tmp);

        // containsKey is checked rather than the value, so a KeyID entry present with a null value
        // stores null instead of "".
        this.keyID = result.containsKey("KeyID") ? result.get("KeyID") : "";

        tmp = result.get("PrivateKey");
        this.privateKey = tmp == null ? new byte[0] : Base64.getDecoder().decode(tmp);
    }

    /**
     * Parses the map exactly as the constructor above, with the access and secret credentials
     * passed on to Key.
     */
    public AsymmetricKey(Algorithm algorithm, String accessKey, String secretKey, Map<String, String> result) {
        super(algorithm, accessKey, secretKey);
        Args.notNull(result, "response");
        String tmp = result.get("PublicKey");
        this.publicKey = tmp == null ? new byte[0] : Base64.getDecoder().decode(tmp);

        this.keyID = result.containsKey("KeyID") ? result.get("KeyID") : "";

        tmp = result.get("PrivateKey");
        this.privateKey = tmp == null ? new byte[0] : Base64.getDecoder().decode(tmp);
    }
}
