/*
 * Abstract base that fixes a required algorithm and, depending on the constructor, an
 * access/secret pair that is either present or null.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;

public abstract class Key {

    private final Algorithm algorithm;
    private final String accessKey;
    private final String secretKey;

    /**
     * All three values are required here; null for any of them is rejected.
     */
    public Key(Algorithm algorithm, String accessKey, String secretKey) {
        Args.notNull(algorithm, "algorithm");
        Args.notNull(accessKey, "accessKey");
        Args.notNull(secretKey, "secretKey");
        this.algorithm = algorithm;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    /**
     * Leaves both credentials null, so their getters return null.
     */
    public Key(Algorithm algorithm) {
        Args.notNull(algorithm, "algorithm");
        this.algorithm = algorithm;
        this.accessKey = null;
        this.secretKey = null;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public String getSecretKey() {
        return secretKey;
    }

}
