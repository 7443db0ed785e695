/*
 * Holds integer resource identifiers for four camera margin dimensions, one per side.
 */
package com.belmedor.ocr;

public final class R$dimen {
    public static final int camera_bottom_margin = 2131165287;
    public static final int camera_left_margin = 2131165288;
    public static final int camera_right_margin = 2131165289;
    public static final int camera_top_margin = 2131165290;
}
