package cn.lanriza.api.v4.annotation;

/**
 * 数据转换方式: how a binary field is written into a request or read from a response.
 */
public enum DataConvert {
    /** 原样: the bytes as text */
    CONST,
    /** 二进制转Base64 */
    BIN2B64,
    /** Base64转二进制 */
    B642BIN,
    /** 二进制转十六进制 */
    BIN2HEX,
    /** 十六进制转二进制 */
    HEX2BIN
}
