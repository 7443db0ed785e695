/*
 * Holds integer resource identifiers for the three named colors.
 */
package com.belmedor.ocr;

public final class R$color {
    public static final int colorAccent = 2131099718;
    public static final int colorPrimary = 2131099719;
    public static final int colorPrimaryDark = 2131099720;
}
