package cn.lanriza.api.utils;

public final class Arrays {

    private Arrays() {
    }

    /**
     * Truncates or pads with zeros to newLength, always returning a new array.
     */
    public static byte[] copyOf(byte[] original, int newLength) {
        return java.util.Arrays.copyOf(original, newLength);
    }
}
