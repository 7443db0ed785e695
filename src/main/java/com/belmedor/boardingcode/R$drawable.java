/*
 * Maps each drawable name to a fixed int. Being compile-time constants, the values are copied into
 * every class that reads them, so edits need those callers recompiled.
 */
package com.belmedor.boardingcode;

public final class R$drawable {
    public static final int bg_round_time_out = 2131230877;
    public static final int image_code_car_bg = 2131231063;
    public static final int image_code_user_bg = 2131231064;
    public static final int shape_apply_card_list_bg = 2131231304;
    public static final int shape_banner_bg = 2131231307;
    public static final int shape_card_bg = 2131231316;
    public static final int shape_card_text_bg = 2131231317;
    public static final int shape_round_white_bg = 2131231376;
    public static final int shape_stoken_bg = 2131231393;
    public static final int shape_verified_btn = 2131231402;
    /**
     * From here the values are not in declaration order: 2131231353 is lower than the 2131231402
     * just above it.
     */
    public static final int shape_gray_btn = 2131231353;
    public static final int shape_sp_details_gridview_default_btn_bg=2131231390;
    public static final int shape_sp_details_gridview_selected_btn_bg = 2131231391;
    public static final int shape_sp_details_gridview_selected_tran_btn_bg = 2131231392;
}
