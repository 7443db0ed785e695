/*
 * Assigns each mipmap image a named int identifier; values climb with the names' sort order from
 * 2131689486 to 2131690107, above every R$layout value and below R$string.app_name.
 */
package com.belmedor.bus;

public final class R$mipmap {
    /**
     * banner001 to banner004 hold the consecutive values 2131689486 to 2131689489, and their
     * zero-padded digits keep name order equal to numeric order.
     */
    public static final int banner001 = 2131689486;
    public static final int banner002 = 2131689487;
    public static final int banner003 = 2131689488;
    public static final int banner004 = 2131689489;
    public static final int black_search_img = 2131689492;
    /**
     * Each bsw pair below holds two adjacent numbers with the checked form first, because c sorts
     * before u; for example, bsw_b_collect_checked is 2131689493 and bsw_b_collect_uncheck is
     * 2131689494.
     */
    public static final int bsw_b_collect_checked = 2131689493;
    public static final int bsw_b_collect_uncheck = 2131689494;
    public static final int bsw_b_getoff_checked = 2131689495;
    public static final int bsw_b_getoff_uncheck = 2131689496;
    public static final int bsw_b_geton_checked = 2131689497;
    public static final int bsw_b_geton_uncheck = 2131689498;
    public static final int bsw_b_line_checked = 2131689499;
    public static final int bsw_b_line_uncheck = 2131689500;
    /**
     * The suffixes differ between pairs (check and uncheck here, checked and unchecked for remind
     * and same_station), so each reference must use the exact spelling of its own pair.
     */
    public static final int bsw_refresh_check = 2131689501;
    public static final int bsw_refresh_uncheck = 2131689502;
    public static final int bsw_remind_checked = 2131689503;
    public static final int bsw_remind_unchecked = 2131689504;
    public static final int bsw_same_station_checked = 2131689505;
    public static final int bsw_same_station_unchecked = 2131689506;
    public static final int bsw_wait_checked = 2131689507;
    public static final int bsw_wait_unchecked = 2131689508;
    /**
     * The pair differs only in its last word, and normay sorts before select, which gives
     * 2131689511 and 2131689512.
     */
    public static final int btn_transfer_have_subway_normay = 2131689511;
    public static final int btn_transfer_have_subway_select = 2131689512;
    public static final int bus_schedule_item_left_icon = 2131689518;
    public static final int bus_schedule_top_icon = 2131689519;
    public static final int dash_line = 2131689559;
    public static final int dash_line_bg = 2131689560;
    public static final int empty_photo_rectangle = 2131689564;
    public static final int fragment_new_home_switch_icon = 2131689578;
    public static final int ic_loudspeaker = 2131689597;
    public static final int icon_arrow = 2131689610;
    public static final int icon_arrow_all = 2131689611;
    public static final int icon_back_normal = 2131689613;
    public static final int icon_back_pressed = 2131689615;
    public static final int icon_broadcast = 2131689616;
    /**
     * icon_bus through icon_bus_num are six consecutive values, 2131689617 to 2131689622;
     * icon_bus_changchun and icon_bus_changchun1 are adjacent because a prefix sorts first.
     */
    public static final int icon_bus = 2131689617;
    public static final int icon_bus_arrival = 2131689618;
    public static final int icon_bus_changchun = 2131689619;
    public static final int icon_bus_changchun1 = 2131689620;
    public static final int icon_bus_driving = 2131689621;
    public static final int icon_bus_num = 2131689622;
    public static final int icon_comfortable = 2131689624;
    public static final int icon_congestion = 2131689625;
    public static final int icon_delete = 2131689627;
    public static final int icon_didian = 2131689628;
    public static final int icon_down_car = 2131689629;
    public static final int icon_edit = 2131689630;
    public static final int icon_folk = 2131689631;
    public static final int icon_laba = 2131689633;
    public static final int icon_line = 2131689634;
    public static final int icon_loose = 2131689636;
    public static final int icon_new_back = 2131689639;
    public static final int icon_new_map_show = 2131689640;
    public static final int icon_open = 2131689641;
    public static final int icon_road_red_arrow = 2131689643;
    public static final int icon_station = 2131689645;
    public static final int icon_up_car = 2131689646;
    public static final int image_boo = 2131689684;
    /**
     * image_bus_all_line through image_bus_loose take the twenty consecutive values 2131689687 to
     * 2131689706.
     */
    public static final int image_bus_all_line = 2131689687;
    public static final int image_bus_attention = 2131689688;
    public static final int image_bus_bypass = 2131689689;
    public static final int image_bus_clear = 2131689690;
    public static final int image_bus_comfortable = 2131689691;
    public static final int image_bus_comfortable_du = 2131689692;
    public static final int image_bus_congestion = 2131689693;
    public static final int image_bus_detail_downstream = 2131689694;
    public static final int image_bus_detail_map_show = 2131689695;
    public static final int image_bus_detail_refresh = 2131689696;
    public static final int image_bus_detail_upstream = 2131689697;
    public static final int image_bus_detail_waiting_bg = 2131689698;
    public static final int image_bus_driving = 2131689699;
    public static final int image_bus_go_ther = 2131689700;
    public static final int image_bus_jiantou = 2131689701;
    public static final int image_bus_line = 2131689702;
    public static final int image_bus_line_hui = 2131689703;
    public static final int image_bus_line_time_tip = 2131689704;
    public static final int image_bus_line_type = 2131689705;
    public static final int image_bus_loose = 2131689706;
    /**
     * image_bus_pay_type_wx through image_bus_wenhao take the twenty-nine consecutive values
     * 2131689708 to 2131689736.
     */
    public static final int image_bus_pay_type_wx = 2131689708;
    public static final int image_bus_pay_type_yl = 2131689709;
    public static final int image_bus_pay_type_zfb = 2131689710;
    public static final int image_bus_pit_stop = 2131689711;
    public static final int image_bus_poi = 2131689712;
    public static final int image_bus_poi_detail = 2131689713;
    public static final int image_bus_poi_hui = 2131689714;
    public static final int image_bus_right_arrow1 = 2131689715;
    /**
     * The six same_station entries order as normal, normal_after, normal_before, then select,
     * select_after and select_before, at 2131689716 to 2131689721, because a bare prefix sorts
     * first and after sorts before before.
     */
    public static final int image_bus_same_station_normal = 2131689716;
    public static final int image_bus_same_station_normal_after = 2131689717;
    public static final int image_bus_same_station_normal_before = 2131689718;
    public static final int image_bus_same_station_select = 2131689719;
    public static final int image_bus_same_station_select_after = 2131689720;
    public static final int image_bus_same_station_select_before = 2131689721;
    public static final int image_bus_search = 2131689722;
    public static final int image_bus_set_off = 2131689723;
    public static final int image_bus_site = 2131689724;
    public static final int image_bus_site_detail = 2131689725;
    public static final int image_bus_site_hui = 2131689726;
    public static final int image_bus_station = 2131689727;
    public static final int image_bus_station_site = 2131689728;
    public static final int image_bus_tfansfer_bus = 2131689729;
    public static final int image_bus_transfer = 2131689730;
    public static final int image_bus_transfer_detail_hui = 2131689731;
    public static final int image_bus_transfer_end = 2131689732;
    public static final int image_bus_transfer_start = 2131689733;
    public static final int image_bus_up_down_remind = 2131689734;
    public static final int image_bus_voice_play = 2131689735;
    public static final int image_bus_wenhao = 2131689736;
    /**
     * This image_down is 2131689794, unrelated to R$id.image_down at 2131296917 despite the same
     * name.
     */
    public static final int image_down = 2131689794;
    public static final int image_line_bug_time = 2131689839;
    public static final int image_new_bus_detail_upstream = 2131689858;
    public static final int image_new_bus_detail_upstream_click = 2131689859;
    public static final int image_shikebiao = 2131689894;
    public static final int image_show_bus_line_time_dowm = 2131689895;
    public static final int image_show_bus_line_time_up = 2131689896;
    public static final int image_site = 2131689897;
    /**
     * The eight image_transfer entries from image_transfer_bus to image_transfer_up run one apart,
     * 2131689919 to 2131689926.
     */
    public static final int image_transfer_bus = 2131689919;
    public static final int image_transfer_bus_down = 2131689920;
    public static final int image_transfer_bus_new = 2131689921;
    public static final int image_transfer_bus_up = 2131689922;
    public static final int image_transfer_down = 2131689923;
    public static final int image_transfer_location_end = 2131689924;
    public static final int image_transfer_location_start = 2131689925;
    public static final int image_transfer_up = 2131689926;
    public static final int image_up = 2131689946;
    public static final int image_walk_transfer = 2131689957;
    public static final int image_walk_type = 2131689958;
    public static final int image_walk_type_new = 2131689959;
    public static final int image_yiy = 2131689965;
    public static final int laba_light = 2131689983;
    public static final int metro = 2131690010;
    public static final int my_location_icon = 2131690013;
    public static final int no_bg = 2131690022;
    public static final int select_station_big_icon = 2131690059;
    public static final int step = 2131690071;
    /**
     * The five wait_bus_icon entries and the three wait_road entries that follow form one run of
     * eight, 2131690100 to 2131690107.
     */
    public static final int wait_bus_icon_common = 2131690100;
    public static final int wait_bus_icon_in = 2131690101;
    public static final int wait_bus_icon_kuansong = 2131690102;
    public static final int wait_bus_icon_map_station_icon = 2131690103;
    public static final int wait_bus_icon_yongji = 2131690104;
    public static final int wait_road_changxing = 2131690105;
    public static final int wait_road_huanxing = 2131690106;
    /**
     * wait_road_yongdu holds the largest mipmap value, 2131690107, which is below
     * R$string.app_name at 2131886113.
     */
    public static final int wait_road_yongdu = 2131690107;
}
