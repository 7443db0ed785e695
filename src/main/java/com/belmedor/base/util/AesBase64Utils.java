/*
 * Decodes a Base64 string into text with the platform default charset, returning null for null
 * input or on any decoding exception.
 */
package com.belmedor.base.util;

import org.bouncycastle.util.encoders.Base64;

public abstract class AesBase64Utils {

    public static String decodeBase64(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] bs = Base64.decode(data);
            return new String(bs);
        } catch (Exception e) {
            return null;
        }
    }
}
