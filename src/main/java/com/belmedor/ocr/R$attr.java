/*
 * Holds integer resource identifiers for four attributes, whose values also fill the
 * R$styleable.OCRCameraLayout array.
 */
package com.belmedor.ocr;

public final class R$attr {
    public static final int centerView = 2130968735;
    public static final int contentView = 2130968864;
    public static final int leftDownView = 2130969315;
    public static final int rightUpView = 2130969610;
}
