/*
 * Converts bytes to uppercase hex text and back, and renders a byte range as a multi-line dump
 * with offsets and printable characters.
 */
package cn.lanriza.api.utils;

public final class Hex {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private Hex() {
    }

    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask removes sign extension: byte -1 shifted right stays -1, and & 0x0F turns
            // both halves into 15, so the output is "FF".
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    public static byte[] decode(String hex) {
        // Each byte needs two hex digits, so odd lengths are rejected before any output is built.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length hex string: " + hex.length());
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts upper and lower case and returns -1 for any character that
            // is not a hex digit, which the check below rejects.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Illegal hex character at " + 2 * i);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    public static String dump(byte[] data) {
        return dump(data, 0, data.length);
    }

    /**
     * Multi-line dump, 16 bytes a line: offset, hex bytes, printable ASCII.
     */
    public static String dump(byte[] data, int offset, int length) {
        StringBuilder builder = new StringBuilder();
        for (int line = 0; line < length; line += 16) {
            // Each line starts with a line separator, so the dump begins with one. The printed
            // offset counts from the offset argument, e.g. 00000010 for the second line.
            builder.append(String.format("%n%08X  ", line));
            StringBuilder ascii = new StringBuilder();
            for (int i = line; i < line + 16; i++) {
                if (i < length) {
                    byte b = data[offset + i];
                    builder.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]).append(' ');
                    // Only bytes 0x20 to 0x7E print as characters; negative bytes fail the first
                    // test and show as a dot.
                    ascii.append(b >= 0x20 && b < 0x7F ? (char) b : '.');
                } else {
                    builder.append("   ");
                }
            }
            builder.append(' ').append(ascii);
        }
        return builder.toString();
    }
}
