/*
 * Lists the algorithms the client supports; each Key is built with one of them.
 */
package cn.lanriza.ssm.client;

/**
 * 支持的算法
 */
public enum Algorithm {
    DES,
    AES,
    SM4,
    RSA,
    SM2,
    ECC,
    Secret,
}
