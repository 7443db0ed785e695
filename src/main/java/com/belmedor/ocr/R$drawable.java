/*
 * Holds integer resource identifiers for the drawables listed below, one constant each. Code picks
 * an image by passing its constant, so a name here must match a drawable resource of the same
 * name.
 */
package com.belmedor.ocr;

public final class R$drawable {
    /**
     * Values rise by one from here to the last constant, one per drawable, following the name
     * order.
     */
    public static final int bd_ocr_cancel = 2131230854;
    public static final int bd_ocr_close = 2131230855;
    public static final int bd_ocr_confirm = 2131230856;
    public static final int bd_ocr_gallery = 2131230857;
    public static final int bd_ocr_hint_align_bank_card = 2131230858;
    public static final int bd_ocr_hint_align_id_card = 2131230859;
    public static final int bd_ocr_hint_align_id_card_back = 2131230860;
    public static final int bd_ocr_id_card_locator_back = 2131230861;
    public static final int bd_ocr_id_card_locator_front = 2131230862;
    public static final int bd_ocr_light_off = 2131230863;
    public static final int bd_ocr_light_on = 2131230864;
    public static final int bd_ocr_passport_locator = 2131230865;
    public static final int bd_ocr_reset = 2131230866;
    public static final int bd_ocr_rotate = 2131230867;
    public static final int bd_ocr_round_corner = 2131230868;
    public static final int bd_ocr_take_photo_highlight = 2131230869;
    public static final int bd_ocr_take_photo_normal = 2131230870;
    public static final int bd_ocr_take_photo_selector = 2131230871;
}
