/*
 * Pairs a block's data bytes with its error-correction bytes. Both arrays are stored and returned
 * as passed, not copied, so changes a caller makes show through.
 */
package com.belmedor.boardingcode.util;

final class BlockPair {

    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    BlockPair(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }
}
