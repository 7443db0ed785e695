/*
 * Assigns each layout a named int identifier; the values rise with the names' sort order from
 * 2131492900 to 2131493455, all above every R$id value and below every R$mipmap value.
 */
package com.belmedor.bus;

/**
 * Each field is a compile-time constant, so renaming a field breaks every reference to it at build
 * time, while a changed number reaches only the classes that are rebuilt.
 */
public final class R$layout {
    public static final int activity_all_bus_lines = 2131492900;
    /**
     * The seven activity_bus_line and activity_bus entries from here to
     * activity_bus_site_list_detail take the consecutive values 2131492917 to 2131492923.
     */
    public static final int activity_bus_line_detail = 2131492917;
    public static final int activity_bus_line_detail_line_status_bottom = 2131492918;
    public static final int activity_bus_line_detail_line_status_top = 2131492919;
    public static final int activity_bus_line_map_layout = 2131492920;
    public static final int activity_bus_line_schedule_layout = 2131492921;
    public static final int activity_bus_poi_detail = 2131492922;
    public static final int activity_bus_site_list_detail = 2131492923;
    /**
     * The three activity_new entries run one apart, 2131492996 to 2131492998.
     */
    public static final int activity_new_bus_line_detail = 2131492996;
    public static final int activity_new_bus_line_time_detail = 2131492997;
    public static final int activity_new_transfer_main = 2131492998;
    public static final int activity_search_one_type = 2131493018;
    public static final int activity_search_poi_and_line = 2131493019;
    public static final int activity_station_line_list_layout = 2131493025;
    /**
     * activity_transfer_detail, activity_transfer_main and activity_transfer_type take 2131493030
     * to 2131493032, in name order.
     */
    public static final int activity_transfer_detail = 2131493030;
    public static final int activity_transfer_main = 2131493031;
    public static final int activity_transfer_type = 2131493032;
    public static final int activity_up_down_remind = 2131493038;
    public static final int activity_waiting_for_attention = 2131493042;
    public static final int adapter_bus_line_time = 2131493052;
    public static final int adapter_bus_line_time_detail = 2131493053;
    public static final int adapter_new_buswaitresult = 2131493064;
    /**
     * The three adapter_transfer entries take the consecutive values 2131493069 to 2131493071.
     */
    public static final int adapter_transfer_bus_list = 2131493069;
    public static final int adapter_transfer_station_list = 2131493070;
    public static final int adapter_transfer_walk_list = 2131493071;
    public static final int fragment_bus_layout = 2131493133;
    public static final int fragment_transfer_detail_layout = 2131493148;
    public static final int fragment_transfer_layout = 2131493149;
    /**
     * frament_bus_line (2131493150) follows fragment_transfer_layout (2131493149) because its
     * fourth letter, m, sorts after g.
     */
    public static final int frament_bus_line = 2131493150;
    public static final int item_all_bus_lines_type_list = 2131493172;
    public static final int item_bus_schedule_layout = 2131493175;
    public static final int item_bus_type_list = 2131493176;
    public static final int item_didian_marker_layout = 2131493193;
    public static final int item_line_station_bus_layout = 2131493201;
    /**
     * The gv, list and lv variants of item_peripheral_line take 2131493207 to 2131493209 in that
     * order.
     */
    public static final int item_peripheral_line_gv_layout = 2131493207;
    public static final int item_peripheral_line_list_layout = 2131493208;
    public static final int item_peripheral_line_lv_layout = 2131493209;
    public static final int item_search_line_poi = 2131493216;
    public static final int item_station_line_list = 2131493222;
    public static final int item_station_line_list_layout = 2131493223;
    public static final int item_station_marker_layout = 2131493224;
    public static final int item_transfer_detail_bus_list = 2131493227;
    public static final int item_transfer_type_list = 2131493228;
    public static final int item_wait_bus_map_bus_layout = 2131493230;
    public static final int item_wait_bus_map_station_layout = 2131493231;
    /**
     * item_waiting_for_attention_list (2131493232) follows item_wait_bus_map_station_layout
     * (2131493231) because the underscore after wait sorts before the letter i.
     */
    public static final int item_waiting_for_attention_list = 2131493232;
    public static final int list_item_last_three_bus_layout = 2131493256;
    public static final int list_item_search_history_bus_layout = 2131493266;
    public static final int list_new_item_last_three_bus_layout = 2131493271;
    public static final int pop_set_off_time_layout = 2131493405;
    public static final int transfer_tab_textview = 2131493431;
    /**
     * The largest layout value, 2131493455, is below R$mipmap.banner001 at 2131689486.
     */
    public static final int view_transfer_detail__listview_header = 2131493455;
}
