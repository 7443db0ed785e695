/*
 * Holds a symmetric key either as raw bytes or as a key ID sent in their place, with the algorithm
 * kept by the Key superclass. Each constructor leaves the unused form empty.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;

import java.util.Base64;
import java.util.Map;

/** 对称密钥 */
public class SymmetricKey extends Key {
    private final byte[] key;
    private final String keyID;

    /**
     * @param algorithm 算法
     * @param key       密钥
     */
    public SymmetricKey(Algorithm algorithm, byte[] key) {
        super(algorithm);
        // Stored as passed, not copied.
        this.key = key;
        this.keyID = "";
    }

    /**
     * @param algorithm 算法
     * @param keyID     内部keyID
     */
    public SymmetricKey(Algorithm algorithm, String keyID) {
        super(algorithm);
        this.key = new byte[0];
        this.keyID = keyID;
    }

    /** 从服务响应构造 */
    public SymmetricKey(Algorithm algorithm, Map<String, String> resp) {
        super(algorithm);
        Args.notNull(resp, "response");
        String keyStr = resp.get("Key");
        this.key = keyStr == null ? new byte[0] : Base64.getDecoder().decode(keyStr);
        // A KeyID entry mapped to null yields null; only a missing entry gives the empty string.
        this.keyID = resp.containsKey("KeyID") ? resp.get("KeyID") : "";
    }

    /** 密钥 */
    public byte[] getKey() {
        // Returns a copy, so changes to the result leave this key unchanged.
        return key.clone();
    }

    /** keyID */
    public String getKeyID() {
        return keyID;
    }

    @Override
    public String toString() {
        // Prints only the algorithm; the key bytes and ID are left out.
        return getAlgorithm().toString();
    }
}
