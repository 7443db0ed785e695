package com.belmedor.library.util.utils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Text helpers: emptiness, number formatting with a DecimalFormat pattern, and checks of mobile
 * numbers and ID card numbers.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /** Null and "" count as empty. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Formats value with a DecimalFormat pattern, e.g. (12.5, "0.00") gives "12.50". */
    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static String formatDecimal(double value, String pattern) {
        return format(value, pattern);
    }

    public static String formatNumber(double value, String pattern) {
        return format(value, pattern);
    }

    public static String formatDouble(double value, String pattern) {
        return format(value, pattern);
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * A 15-digit ID card number, or an 18-character one whose last character matches the
     * check code of the first 17 digits.
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard.trim()).matches()) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    public static boolean isIdCardNo(String idCard) {
        return isIdCard(idCard);
    }

    public static boolean isValidIdCard(String idCard) {
        return isIdCard(idCard);
    }
}
