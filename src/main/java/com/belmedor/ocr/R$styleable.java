/*
 * Puts the four R$attr values, in R$attr order, into the OCRCameraLayout array, and each index
 * constant gives one attribute's position in it.
 */
package com.belmedor.ocr;

public final class R$styleable {
    public static final int[] OCRCameraLayout = new int[]{2130968735, 2130968864, 2130969315, 2130969610};
    public static final int OCRCameraLayout_centerView = 0;
    public static final int OCRCameraLayout_contentView = 1;
    public static final int OCRCameraLayout_leftDownView = 2;
    public static final int OCRCameraLayout_rightUpView = 3;
}
