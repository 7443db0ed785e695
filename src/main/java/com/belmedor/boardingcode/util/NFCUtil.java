/*
 * Card I/O helpers: byte and hex-string conversion for commands and replies, plus hex and
 * bit-inverted decoding for card fields. It also formats money and provides transceiveSafe, which
 * sends one IsoDep command and returns the fixed DEFAULT_RESPONSE if the exchange throws. A static
 * initializer fills the shared techLists with IsoDep, NfcF and NfcA, and intentFilters with a
 * TECH_DISCOVERED filter.
 */
package com.belmedor.boardingcode.util;

import android.content.IntentFilter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcF;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class NFCUtil {
    /**
     * Reads length bytes from offset as one big-endian unsigned number, so {0x01, 0x02} gives
     * 0x0102 = 258. Past 4 bytes the oldest bytes shift out of the int, and a 4-byte value with
     * its top bit set comes back negative. offset + length must lie within data.
     */
    public static int readUnsignedValue(byte[] data, int offset, int length) {
        int value = 0;
        int len = offset + length;
        for (int i = offset; i < len; i++) {
            value <<= 8;
            value |= (data[i] & 0xff);
        }
        return value;
    }

    /**
     * Expects an even number of hex digits, and each pair becomes one byte, so "0A1F" gives {0x0A,
     * 0x1F}. An odd length makes charAt run past the end and throw.
     */
    public static byte[] hexStringToBytes(String hexString) {
        int length = hexString.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Returns null for null or empty input. Otherwise it gives two lowercase digits per byte,
     * zero-padded, so 0x0A becomes "0a".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    private static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static IntentFilter[] intentFilters;
    public static String[][] techLists;

    /**
     * Fixed reply handed back by transceiveSafe whenever transceive throws.
     */
    public static final byte[] DEFAULT_RESPONSE = new byte[]{(byte) 0x6f,
            0x00};

    /**
     * amount is in hundredths. Multiplying by the BigDecimal 0.01 keeps two decimal places, so
     * 1234 gives "12.34" and 100 gives "1.00".
     */
    public static String formatAmount(int amount) {
        return (new BigDecimal(amount).multiply(new BigDecimal(Double.toString(0.01)))) + "";
    }

    /**
     * Parses hex of any length with BigInteger and keeps only the low 32 bits. Non-hex text throws
     * NumberFormatException.
     */
    public static int hexToInt(String hex) {
        return new BigInteger(hex, 16).intValue();

    }

    /**
     * Maps one hex digit, in either case, to its four bits. Any other string yields an empty
     * string, so invertBitsToHex adds nothing for it.
     */
    public static String hexCharToBinary(String hex) {
        String bit = "";
        switch (hex) {
            case "0":
                bit = "0000";
                break;
            case "1":
                bit = "0001";
                break;
            case "2":
                bit = "0010";
                break;
            case "3":
                bit = "0011";
                break;
            case "4":
                bit = "0100";
                break;
            case "5":
                bit = "0101";
                break;
            case "6":
                bit = "0110";
                break;
            case "7":
                bit = "0111";
                break;
            case "8":
                bit = "1000";
                break;
            case "9":
                bit = "1001";
                break;
            case "a":
            case "A":
                bit = "1010";
                break;
            case "b":
            case "B":
                bit = "1011";
                break;
            case "c":
            case "C":
                bit = "1100";
                break;
            case "d":
            case "D":
                bit = "1101";
                break;
            case "e":
            case "E":
                bit = "1110";
                break;
            case "f":
            case "F":
                bit = "1111";
                break;
        }
        return bit;
    }

    public static String invertBitsToHex(String hex) {
        StringBuilder binary = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            binary.append(hexCharToBinary(String.valueOf(hex.charAt(i))));
        }
        // Flips each bit in place. The index advances inside substring, so i - 1 is the bit just
        // read.
        for (int i = 0; i < binary.length(); ) {
            if (binary.substring(i, ++i).equals("0")) {
                binary.replace(i - 1, i, "1");
            } else {
                binary.replace(i - 1, i, "0");
            }
        }
        StringBuilder sb = new StringBuilder();
        int len = binary.length();
        Log.e("原数据长度：", len / 8 + "字节");
        // Regroups every four bits into one lowercase hex digit, so the output has one digit per
        // valid input digit.
        for (int i = 0; i < len / 4; ) {
            sb.append(Integer.toHexString(Integer.parseInt(binary.substring(4 * i, 4 * ++i), 2)));
        }
        return sb.toString();
    }

    public static String formatTwoDecimals(float value) {

        // Uses the default locale, so the decimal separator follows device settings. Where a point
        // is used, 3.456f gives "3.46".
        return String.format("%.2f", value);
    }

    /**
     * Any exception from transceive is swallowed and DEFAULT_RESPONSE is returned, so callers get
     * a byte array rather than an exception.
     */
    public static byte[] transceiveSafe(IsoDep isoDep, byte[] cmd) {
        try {
            return isoDep.transceive(cmd);
        } catch (Exception ex) {
            return DEFAULT_RESPONSE;
        }
    }

    static {
        // Fills the shared fields once, when the class loads. If this throws, any field not yet
        // assigned stays null.
        try {
            techLists = new String[][]{new String[]{IsoDep.class.getName()},
                    new String[]{NfcF.class.getName()},
                    new String[]{NfcA.class.getName()},
            };
            intentFilters = new IntentFilter[]{new IntentFilter(
                    "android.nfc.action.TECH_DISCOVERED", "*/*")};
        } catch (Exception ex) {

        }
    }
}
