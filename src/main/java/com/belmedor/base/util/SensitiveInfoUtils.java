/*
 * Masks strings for display by turning middle characters into '*' and keeping only a few leading
 * and trailing characters; maskMiddleDigits falls back to maskInnerChars for inputs shorter than
 * 5.
 */
package com.belmedor.base.util;

import android.text.TextUtils;

/**
 * 敏感信息处理工具类
 *
 */

public abstract class SensitiveInfoUtils {

    /**
     * 将字符串中间的字符全部变成*，保留字符串的第一个字符和最后一个字符，
     * 如霸王别姬，处理后的结果是：霸**姬
     */

    public static String maskInnerChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Short inputs still end with a star: "ab" runs the loop 0 times and, being no longer than
        // 2, gets '*' appended, giving "a*"; "a" gives a negative bound, no iterations and also
        // "a*".
        sb.append(str.subSequence(0, 1));
        for (int index = 0; index < (str.length() - 2); index++) {
            sb.append("*");
        }
        if (str.length() > 2) {
            sb.append(str.substring(str.length() - 1));
        } else {
            sb.append("*");
        }

        return sb.toString();
    }

    /**
     * 将字符串的中间一些位数的字符变成*，保留字符串的前三位和后两位，比如字符串13333333333，处理后是133******33
     */
    public static String maskMiddleDigits(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Inputs of 1 to 4 characters go to maskInnerChars, e.g. "1234" becomes "1**4".
        if (str.length() < 5) {
            return maskInnerChars(str);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(str.subSequence(0, 3));
        // Adds length minus 5 stars between the first 3 and last 2 characters, so the output keeps
        // the input length; "12345" comes back unchanged with no stars.
        for (int index = 0; index < (str.length() - 5); index++) {
            sb.append("*");
        }
        sb.append(str.substring(str.length() - 2));

        return sb.toString();
    }
}
