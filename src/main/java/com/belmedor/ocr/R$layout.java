/*
 * Holds integer identifiers for four layouts, one constant each, with consecutive values.
 */
package com.belmedor.ocr;

public final class R$layout {
    public static final int bd_ocr_activity_camera = 2131493073;
    public static final int bd_ocr_confirm_result = 2131493074;
    public static final int bd_ocr_crop = 2131493075;
    public static final int bd_ocr_take_picture = 2131493076;
}
