/*
 * Holds the integer identifier of a single style resource, AppTheme.
 */
package com.belmedor.ocr;

public final class R$style {
    public static final int AppTheme = 2131951632;
}
