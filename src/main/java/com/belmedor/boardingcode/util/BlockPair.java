package com.belmedor.boardingcode.util;

/**
 * Keeps both arrays by reference, so writes through them are seen by every holder.
 */
final class BlockPair {

    private final byte[] a;
    private final byte[] b;

    BlockPair(byte[] first, byte[] second) {
        this.a = first;
        this.b = second;
    }

    public byte[] a() {
        return a;
    }

    public byte[] b() {
        return b;
    }
}
