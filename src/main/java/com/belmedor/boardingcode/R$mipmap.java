/*
 * Holds a fixed int for each mipmap name, declared in ascending value order. The fields are
 * compile-time constants, so readers embed the numbers and need recompiling when one changes.
 */
package com.belmedor.boardingcode;

public final class R$mipmap {
    /**
     * active_del holds the lowest value in the class, 2131689481.
     */
    public static final int active_del = 2131689481;
    public static final int card_bg_low = 2131689521;
    public static final int card_normal = 2131689523;
    public static final int coupon_dialog_image = 2131689555;
    public static final int icon_announcement = 2131689609;
    public static final int icon_bus = 2131689617;
    public static final int icon_location = 2131689635;
    public static final int icon_overtime = 2131689642;
    public static final int image_annual_inspection = 2131689654;
    public static final int image_application_card = 2131689656;
    /**
     * The image_boarding_code_* names and image_boarding_face_service take the unbroken run
     * 2131689676 to 2131689683.
     */
    public static final int image_boarding_code_banner = 2131689676;
    public static final int image_boarding_code_boarding_code = 2131689677;
    public static final int image_boarding_code_nfc = 2131689678;
    public static final int image_boarding_code_recharge = 2131689679;
    public static final int image_boarding_code_search = 2131689680;
    public static final int image_boarding_code_service = 2131689681;
    public static final int image_boarding_code_verified = 2131689682;
    public static final int image_boarding_face_service = 2131689683;
    /**
     * image_card_face and image_card_national_emblem are consecutive, 2131689749 and 2131689750.
     */
    public static final int image_card_face = 2131689749;
    public static final int image_card_national_emblem = 2131689750;
    /**
     * The image_code_* group runs from 2131689780 to 2131689784, with image_code_scan between the
     * car and user pairs.
     */
    public static final int image_code_car_normal = 2131689780;
    public static final int image_code_car_select = 2131689781;
    public static final int image_code_scan = 2131689782;
    public static final int image_code_user_normal = 2131689783;
    public static final int image_code_user_select = 2131689784;
    public static final int image_more = 2131689854;
    public static final int image_no_apply_data = 2131689860;
    public static final int image_qr_code=2131689881;
    public static final int image_scancode_ride=2131689887;
    /**
     * The nfc_* constants fill 2131690016 to 2131690021 without a gap, and recharge_success then
     * follows at 2131690047.
     */
    public static final int nfc_bb_pk = 2131690016;
    public static final int nfc_bb_yp = 2131690017;
    public static final int nfc_card = 2131690018;
    public static final int nfc_phone = 2131690019;
    public static final int nfc_recharge_help_icon = 2131690020;
    public static final int nfc_success = 2131690021;
    public static final int recharge_success = 2131690047;
}
