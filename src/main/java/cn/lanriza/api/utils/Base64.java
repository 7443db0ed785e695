package cn.lanriza.api.utils;

/**
 * Standard Base64 (RFC 4648), as {@link java.util.Base64} gives it.
 */
public final class Base64 {

    private Base64() {
    }

    public static java.util.Base64.Decoder getDecoder() {
        return java.util.Base64.getDecoder();
    }

    public static java.util.Base64.Encoder getEncoder() {
        return java.util.Base64.getEncoder();
    }
}
