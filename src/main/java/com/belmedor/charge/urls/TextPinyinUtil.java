/*
 * Converts text to pinyin one character at a time through pinyin4j. It writes lower case, with no
 * tone marks and no separator between syllables. One shared instance holds the output format,
 * which is set once in the private constructor. Characters pinyin4j has no reading for are copied
 * through unchanged.
 */
package com.belmedor.charge.urls;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns a city name into lower-case pinyin without tones, through pinyin4j. Characters that are
 * not Chinese are kept as they are.
 */
public class TextPinyinUtil {

    private static TextPinyinUtil instance;

    /**
     * Built once and reused for every call, since its settings never change after construction.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private TextPinyinUtil() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static synchronized TextPinyinUtil getInstance() {
        if (instance == null) {
            instance = new TextPinyinUtil();
        }
        return instance;
    }

    public String getPinyin(String text) {
        if (text == null) {
            // Null input gives an empty string rather than an exception.
            return "";
        }
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // Gives null for a character with no Chinese reading, such as a letter or a digit.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Lower case without tones is a valid combination.
            }
            if (readings != null && readings.length > 0) {
                // For a character with several readings, the first one pinyin4j lists is used, so
                // context never changes the result.
                pinyin.append(readings[0]);
            } else {
                // Characters without a reading, and characters whose conversion failed, are kept
                // as they are, so "A1" stays "A1".
                pinyin.append(c);
            }
        }
        return pinyin.toString();
    }
}
