/*
 * Holds secret bytes and an optional key ID tagged Algorithm.Secret, built from raw bytes, from an
 * ID alone, or from a service response map.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;

import java.util.Base64;
import java.util.Map;

public class SecretData extends Key{
    private final byte[] key;
    private final String keyID;

    public SecretData(byte[] key) {
        super(Algorithm.Secret);
        this.key = key ;
        this.keyID = "";
    }

    public byte[] getKey() {
        // Returns a copy, so callers cannot alter the stored array through the result.
        return this.key.clone();
    }

    public String getKeyID() {
        return keyID;
    }

    @Override
    public String toString() {
        // Prints only the algorithm, so the secret bytes never appear in string form.
        return getAlgorithm().toString();
    }

    public SecretData(String keyID) {
        super(Algorithm.Secret);
        this.key = new byte[0];
        this.keyID = keyID;
    }

    public SecretData(Map<String, String> map) {
        super(Algorithm.Secret);
        Args.notNull(map, "response");
        String str = map.get("Key");
        // A missing Key gives an empty array and a missing KeyID an empty string; for example, a
        // map holding only KeyID k1 yields no bytes and the ID k1.
        this.key = str == null ? new byte[0] : Base64.getDecoder().decode(str);
        this.keyID = map.containsKey("KeyID") ? map.get("KeyID") : "";
    }


}
