/*
 * Maps drawable names to fixed int identifiers, so code can refer to each drawable by a named
 * constant instead of a bare number.
 */
package com.belmedor.bus;

/**
 * Every field is a static final int set to a literal, so Java copies the value into each class
 * that reads it; if a number here changes, a class built against the old number keeps the old one
 * until that class is rebuilt.
 */
public final class R$drawable {
    /**
     * Values rise in the same order as the names sort, from 2131230881 here to 2131231517 at the
     * end, and all of them sit below the smallest R$id value, so a drawable number never equals a
     * view id.
     */
    public static final int btn_back_transfer = 2131230881;
    public static final int btn_bsw_b_getoff = 2131230886;
    public static final int btn_bsw_b_geton = 2131230887;
    public static final int btn_bsw_b_line = 2131230888;
    public static final int btn_bsw_refresh = 2131230889;
    public static final int btn_bsw_remind = 2131230890;
    public static final int btn_bsw_same_station = 2131230891;
    public static final int btn_bsw_upstream = 2131230892;
    public static final int btn_bsw_wait = 2131230893;
    public static final int btn_collect_bg = 2131230899;
    public static final int btn_transfer_subway = 2131230904;
    public static final int bus_dateil_operation_end_bg = 2131230905;
    public static final int bus_line_bg = 2131230906;
    public static final int bus_search_hostory_bg = 2131230907;
    public static final int bus_station_bg = 2131230908;
    public static final int bus_tip_bg = 2131230909;
    public static final int bus_tran_type_bg = 2131230910;
    public static final int bus_wait_bus_bg = 2131230911;
    public static final int buswait_bg = 2131230913;
    public static final int dotted_line = 2131231029;
    public static final int gray_imaginary_line_h = 2131231049;
    public static final int item_bus_line_time_bg = 2131231072;
    public static final int item_bus_line_time_item_bg = 2131231073;
    public static final int peripheral_line_bg = 2131231164;
    /**
     * point_bg, point_normal and point_pressed hold the consecutive numbers 2131231234 to
     * 2131231236; all values here are distinct, so they can share one switch as case labels
     * without a duplicate-label error.
     */
    public static final int point_bg = 2131231234;
    public static final int point_normal = 2131231235;
    public static final int point_pressed = 2131231236;
    public static final int search_bg = 2131231294;
    /**
     * The four shape_bus_comfor_counts entries here and the four shape_flight_comfor entries below
     * each form a run of values one apart, matching their adjacent positions in name order.
     */
    public static final int shape_bus_comfor_counts_common_bg = 2131231310;
    public static final int shape_bus_comfor_counts_in_bg = 2131231311;
    public static final int shape_bus_comfor_counts_kuansong_bg = 2131231312;
    public static final int shape_bus_comfor_counts_yongji_bg = 2131231313;
    public static final int shape_flight_comfor_common_bg = 2131231347;
    public static final int shape_flight_comfor_kuansong_bg = 2131231348;
    public static final int shape_flight_comfor_on_station_bg = 2131231349;
    public static final int shape_flight_comfor_yongji_bg = 2131231350;
    public static final int shape_green_btn_bg = 2131231354;
    public static final int shape_search_bg = 2131231379;
    public static final int shape_search_poi_line_site_bg = 2131231380;
    public static final int shape_transfer_back_bg = 2131231397;
    public static final int shape_transfer_line_new_bg = 2131231398;
    public static final int shape_transfer_line_no_bg = 2131231399;
    public static final int shape_white_btn_bg = 2131231403;
    public static final int sp_peak_bg = 2131231428;
    public static final int sp_shikebiao_bg = 2131231430;
    public static final int sp_shikebiao_new_bg = 2131231431;
    public static final int transfer_detail_bus_list_bg = 2131231454;
    public static final int transfer_station_bg = 2131231455;
    public static final int up_down_remind_bg = 2131231515;
    /**
     * The last and largest drawable value, 2131231517, is still below R$id.ad_tips at 2131296357,
     * the smallest view id.
     */
    public static final int xml_oval_common_dark_bg = 2131231517;
}
