/*
 * Assigns each layout name a fixed int, listed in ascending value order from 2131492892 to
 * 2131493456. As compile-time constants these values are inlined wherever they are read, so a
 * changed number reaches other classes only after they are recompiled.
 */
package com.belmedor.boardingcode;

public final class R$layout {
    public static final int active_dialog = 2131492892;
    public static final int activity_all_lines = 2131492901;
    public static final int activity_apply_card = 2131492903;
    public static final int activity_apply_card_recording_list = 2131492904;
    public static final int activity_bengbu_to_recharge_layout = 2131492906;
    public static final int activity_boarding_code_to_recharge_layout = 2131492915;
    public static final int activity_carcode_news_detail = 2131492929;
    /**
     * The three activity_carcode_news_detail* names and activity_carcode_oder_detail hold
     * consecutive values, 2131492929 to 2131492932.
     */
    public static final int activity_carcode_news_detail_consumption = 2131492930;
    public static final int activity_carcode_news_detail_recharge = 2131492931;
    public static final int activity_carcode_oder_detail=2131492932;
    public static final int activity_card_inspection_recharge_input_cardno_layout = 2131492934;
    public static final int activity_card_recharge_record = 2131492935;
    public static final int activity_change_card_type=2131492942;
    public static final int activity_month_recharge_input_cardno_layout = 2131492985;
    public static final int activity_monthly_recharge_layout = 2131492987;
    public static final int activity_nfc_card_inspection = 2131492999;
    /**
     * activity_nfc_main_layout through activity_nfc_recharge_success run from 2131493000 to
     * 2131493004 without a gap, while activity_nfc_card_inspection sits just before them at
     * 2131492999.
     */
    public static final int activity_nfc_main_layout = 2131493000;
    public static final int activity_nfc_monthly_layout = 2131493001;
    public static final int activity_nfc_recharge_card_detail = 2131493002;
    public static final int activity_nfc_recharge_record_layout = 2131493003;
    public static final int activity_nfc_recharge_success = 2131493004;
    public static final int activity_open_close_service = 2131493006;
    public static final int activity_qr_code=2131493011;
    public static final int activity_recharge_outlets = 2131493013;
    public static final int activity_scan_code_ride=2131493016;
    /**
     * Values jump from 2131493016 to 2131493123 between the activity_* and dialog_* groups, so the
     * ids of one group say nothing about the next.
     */
    public static final int dialog_announcement = 2131493123;
    public static final int dialog_verified = 2131493130;
    public static final int frament_order_layout = 2131493158;
    public static final int item_apply_card_list = 2131493174;
    public static final int item_carcode_order_list_layout = 2131493177;
    public static final int item_card_order_list_layout = 2131493178;
    public static final int item_common_lines_list=2131493191;
    public static final int item_outlets_list_layout = 2131493206;
    public static final int list_card_type = 2131493251;
    /**
     * list_item_recharge_denomination_layout and list_item_recharge_record_layout are adjacent
     * values one apart.
     */
    public static final int list_item_recharge_denomination_layout = 2131493262;
    public static final int list_item_recharge_record_layout = 2131493263;
    public static final int pickerview_apply_card_options = 2131493364;
    /**
     * widget_face_dialog carries the highest value here, 2131493456.
     */
    public static final int widget_face_dialog=2131493456;
}
