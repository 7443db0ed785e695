/*
 * Gives each view a named int identifier. The numbers climb in step with the names' character
 * order, with uppercase letters and digits sorting before the underscore and the underscore before
 * lowercase letters. The range runs from 2131296357 to 2131298307, above every R$drawable value
 * and below every R$layout value, so an id can be told apart from those kinds by its size alone.
 */
package com.belmedor.bus;

/**
 * All fields are constant variables in the Java sense, so readers may use them as switch case
 * labels; that works because no two fields here share a value, and giving two of them the same
 * number would make such a switch fail to compile.
 */
public final class R$id {
    /**
     * ad_tips holds the smallest id, 2131296357, which is still above the largest drawable,
     * R$drawable.xml_oval_common_dark_bg at 2131231517.
     */
    public static final int ad_tips = 2131296357;
    public static final int attention_listview = 2131296384;
    public static final int back_view = 2131296392;
    public static final int banner = 2131296397;
    public static final int btn_neg = 2131296445;
    public static final int bus_icon_view = 2131296460;
    /**
     * The nine entries from bus_info_comfort_bus_layout to bus_viewpager take the consecutive
     * values 2131296461 through 2131296469, one apart, just as their names follow one another in
     * sort order.
     */
    public static final int bus_info_comfort_bus_layout = 2131296461;
    public static final int bus_info_comfort_progress_layout = 2131296462;
    public static final int bus_info_pay_layout = 2131296463;
    public static final int bus_layout = 2131296464;
    public static final int bus_lines_listview = 2131296465;
    public static final int bus_no_view = 2131296466;
    public static final int bus_speed_view = 2131296467;
    public static final int bus_type_layout = 2131296468;
    public static final int bus_viewpager = 2131296469;
    public static final int caozuo_layout = 2131296488;
    public static final int car_num_view = 2131296491;
    public static final int car_view = 2131296492;
    /**
     * Java names are case sensitive, so car_viewPager must be written with its uppercase P; it
     * sorts right after car_view because car_view is a prefix of it.
     */
    public static final int car_viewPager = 2131296493;
    public static final int cb_subway = 2131296520;
    public static final int clear_history_btn = 2131296559;
    public static final int comfort_counts_view = 2131296570;
    public static final int company_address_left_view = 2131296573;
    public static final int company_address_view = 2131296574;
    public static final int coordinator = 2131296591;
    public static final int delete_btn = 2131296671;
    public static final int departure_time_key_view = 2131296675;
    public static final int departure_time_main_view = 2131296676;
    public static final int departure_time_value_view = 2131296677;
    public static final int distance_view = 2131296717;
    public static final int down_station_name = 2131296720;
    public static final int empty_layout = 2131296773;
    public static final int end_poi_view = 2131296781;
    public static final int error_layout = 2131296794;
    public static final int fl_content = 2131296831;
    public static final int fl_map = 2131296833;
    public static final int flight_index_view = 2131296837;
    public static final int frament_bus_scrollview = 2131296849;
    public static final int goods_name = 2131296864;
    public static final int gv_line_no = 2131296876;
    public static final int history_listview = 2131296885;
    public static final int history_main_view = 2131296886;
    public static final int home_address_left_view = 2131296889;
    public static final int home_address_view = 2131296890;
    public static final int image_arrow = 2131296915;
    /**
     * image_down here is 2131296917, while R$mipmap.image_down is 2131689794; the two share a name
     * in different classes, so the class prefix decides which number a reference gets.
     */
    public static final int image_down = 2131296917;
    public static final int image_home_icon = 2131296919;
    public static final int image_line_info_up_down = 2131296921;
    public static final int image_map_show = 2131296922;
    public static final int image_refresh = 2131296925;
    public static final int item_main_layout = 2131296960;
    public static final int item_wait_layout = 2131296970;
    public static final int iv_alarm = 2131296976;
    public static final int iv_back = 2131296980;
    public static final int iv_broadcast = 2131296983;
    public static final int iv_bus = 2131296984;
    /**
     * iv_bus2 (2131296985) falls between iv_bus (2131296984) and iv_bus_down_station (2131296986)
     * because the digit 2 sorts before the underscore.
     */
    public static final int iv_bus2 = 2131296985;
    public static final int iv_bus_down_station = 2131296986;
    public static final int iv_bus_online_count = 2131296987;
    public static final int iv_bus_out_line_count = 2131296988;
    public static final int iv_bus_up_station = 2131296989;
    public static final int iv_changchun_bus_log = 2131296994;
    public static final int iv_clear_image = 2131296996;
    public static final int iv_congestion = 2131296998;
    public static final int iv_delete = 2131297002;
    public static final int iv_dou = 2131297007;
    public static final int iv_down_station = 2131297008;
    public static final int iv_icon = 2131297013;
    public static final int iv_jiantou = 2131297015;
    public static final int iv_laba = 2131297016;
    public static final int iv_line_info_pay_wx = 2131297018;
    public static final int iv_line_info_pay_yl = 2131297019;
    public static final int iv_line_info_pay_zfb = 2131297020;
    public static final int iv_reminder = 2131297040;
    public static final int iv_search_image = 2131297043;
    public static final int iv_site_up = 2131297046;
    public static final int iv_station_detail_down = 2131297048;
    public static final int iv_up_station = 2131297056;
    public static final int iv_voice = 2131297060;
    public static final int keyword_view = 2131297068;
    /**
     * lLayout_bg at 2131297069 sits between keyword_view and last_three_grid_view because its
     * uppercase L sorts before every lowercase letter.
     */
    public static final int lLayout_bg = 2131297069;
    public static final int last_three_grid_view = 2131297076;
    public static final int left_view = 2131297102;
    public static final int line = 2131297104;
    /**
     * lineLayout_dot (2131297107) follows line (2131297104) and precedes line_bus_time_layout
     * (2131297111) because the uppercase L sorts before the underscore.
     */
    public static final int lineLayout_dot = 2131297107;
    public static final int line_bus_time_layout = 2131297111;
    public static final int line_detail_layout = 2131297112;
    public static final int line_distance = 2131297113;
    public static final int line_listview = 2131297114;
    public static final int line_status_bottom_layout = 2131297116;
    public static final int line_status_layout_top = 2131297117;
    public static final int line_status_top_layout = 2131297118;
    public static final int line_view = 2131297119;
    /**
     * listview (2131297125) and listview_view (2131297126) are adjacent; a shorter name that is a
     * prefix of another always sorts first.
     */
    public static final int listview = 2131297125;
    public static final int listview_view = 2131297126;
    public static final int ll_all = 2131297128;
    public static final int ll_btn_main_view = 2131297129;
    public static final int ll_departure = 2131297130;
    public static final int ll_font = 2131297132;
    public static final int ll_left_line = 2131297133;
    public static final int ll_list = 2131297134;
    public static final int ll_right_line = 2131297136;
    public static final int ll_search_list = 2131297137;
    public static final int ll_small_station = 2131297138;
    public static final int ll_used_location_and_search_history = 2131297141;
    public static final int lv_line_info_station = 2131297160;
    public static final int lv_line_no = 2131297161;
    public static final int lv_peripheral_line = 2131297162;
    public static final int main_title_layout = 2131297166;
    /**
     * map and map_bottom_sheet are 2131297168 and 2131297169; fl_map above is a separate id with a
     * separate number.
     */
    public static final int map = 2131297168;
    public static final int map_bottom_sheet = 2131297169;
    public static final int marker_view_top_layout = 2131297172;
    public static final int my_location_btn = 2131297248;
    public static final int near_line_layour = 2131297268;
    public static final int nested_scroll_view = 2131297270;
    public static final int next_start_time = 2131297277;
    public static final int next_start_time_layout = 2131297278;
    public static final int null_main_view = 2131297292;
    public static final int null_or_onstation_view = 2131297293;
    /**
     * The four periphera_line entries take the consecutive values 2131297353 to 2131297356.
     */
    public static final int periphera_line_no = 2131297353;
    public static final int periphera_line_time = 2131297354;
    public static final int periphera_line_to_end = 2131297355;
    public static final int periphera_line_type = 2131297356;
    public static final int poi_listview = 2131297381;
    public static final int pop_layout = 2131297387;
    public static final int popview_diss_btn = 2131297396;
    /**
     * pull_refresh_listView ends in an uppercase V, as do schedule_listView and
     * search_history_listView below, while history_listview and others use lowercase; a reference
     * with the wrong case does not compile.
     */
    public static final int pull_refresh_listView = 2131297418;
    public static final int re_time = 2131297442;
    public static final int recyclerView = 2131297468;
    public static final int rl_all_station = 2131297503;
    public static final int rl_line = 2131297505;
    public static final int rl_recent_line = 2131297506;
    public static final int rl_reminder = 2131297507;
    public static final int rv_search_list = 2131297520;
    public static final int same_station_layout = 2131297523;
    public static final int schedule_listView = 2131297544;
    public static final int scrollview = 2131297551;
    public static final int search_history_layout = 2131297560;
    public static final int search_history_listView = 2131297561;
    public static final int search_layout = 2131297563;
    public static final int search_line_layout = 2131297564;
    public static final int search_poi_layout = 2131297567;
    public static final int search_site_layout = 2131297570;
    public static final int select_or_update_company_address_btn = 2131297580;
    public static final int select_or_update_home_address_btn = 2131297581;
    public static final int shixian_layout = 2131297602;
    public static final int short_line = 2131297603;
    public static final int site_listview = 2131297614;
    public static final int small_station_left_view = 2131297617;
    public static final int small_station_right_view = 2131297618;
    public static final int start_end_station_name_view = 2131297642;
    public static final int start_poi_view = 2131297647;
    public static final int station_end_name = 2131297662;
    public static final int station_layout = 2131297663;
    public static final int station_layout_all = 2131297664;
    public static final int station_line_listview = 2131297666;
    public static final int station_line_name_view = 2131297667;
    /**
     * From station_name through station_remain_main_view the eight ids run one apart, 2131297670
     * to 2131297677; station_no_small sorts before station_number_layout because o comes before u.
     */
    public static final int station_name = 2131297670;
    public static final int station_name_view = 2131297671;
    public static final int station_no = 2131297672;
    public static final int station_no_small = 2131297673;
    public static final int station_number_layout = 2131297674;
    public static final int station_remain_chat_view = 2131297675;
    public static final int station_remain_counts_view = 2131297676;
    public static final int station_remain_main_view = 2131297677;
    public static final int station_start_name = 2131297679;
    public static final int status_over_view = 2131297684;
    public static final int sure_btn = 2131297695;
    public static final int switch_btn = 2131297698;
    public static final int time_distance_main_view = 2131297749;
    public static final int time_picker = 2131297751;
    public static final int time_view = 2131297752;
    public static final int title_main_layout = 2131297764;
    public static final int title_view = 2131297767;
    public static final int tl_3 = 2131297768;
    /**
     * transfer_address_layout through transfer_type_layout4 form eight consecutive values,
     * 2131297791 to 2131297798, with the four numbered layouts in digit order.
     */
    public static final int transfer_address_layout = 2131297791;
    public static final int transfer_detail_viewpager = 2131297792;
    public static final int transfer_listview = 2131297793;
    public static final int transfer_name_layout = 2131297794;
    public static final int transfer_type_layout1 = 2131297795;
    public static final int transfer_type_layout2 = 2131297796;
    public static final int transfer_type_layout3 = 2131297797;
    public static final int transfer_type_layout4 = 2131297798;
    public static final int tv_all_bus_lines = 2131297837;
    public static final int tv_attention_name = 2131297852;
    /**
     * tv_busNo at 2131297873 precedes tv_bus_line_title_time at 2131297874 because the uppercase N
     * sorts before the underscore; from here through tv_bus_type the seven values run one apart.
     */
    public static final int tv_busNo = 2131297873;
    public static final int tv_bus_line_title_time = 2131297874;
    public static final int tv_bus_name = 2131297875;
    public static final int tv_bus_state = 2131297876;
    public static final int tv_bus_time = 2131297877;
    public static final int tv_bus_transfer = 2131297878;
    public static final int tv_bus_type = 2131297879;
    public static final int tv_bypass = 2131297883;
    public static final int tv_collect = 2131297927;
    public static final int tv_countdown = 2131297939;
    public static final int tv_delete = 2131297948;
    public static final int tv_departure_time = 2131297949;
    public static final int tv_first_bus_distance = 2131297972;
    public static final int tv_first_bus_state = 2131297973;
    public static final int tv_for_to_address = 2131297976;
    public static final int tv_getoff = 2131297980;
    public static final int tv_geton = 2131297981;
    public static final int tv_go_ther = 2131297985;
    public static final int tv_lest_station = 2131298000;
    public static final int tv_line = 2131298001;
    public static final int tv_line_bus_time = 2131298002;
    public static final int tv_line_end_site = 2131298003;
    public static final int tv_line_end_station_name = 2131298004;
    public static final int tv_line_info_end_time = 2131298005;
    public static final int tv_line_info_smooth = 2131298006;
    public static final int tv_line_info_speed = 2131298007;
    public static final int tv_line_info_start_end_site = 2131298008;
    public static final int tv_line_info_start_time = 2131298009;
    public static final int tv_line_info_time = 2131298010;
    public static final int tv_line_name = 2131298011;
    public static final int tv_line_start_site = 2131298013;
    public static final int tv_line_to = 2131298014;
    /**
     * tv_line_type (2131298015) comes just before tv_lines_name (2131298016) because the
     * underscore sorts before the letter s.
     */
    public static final int tv_line_type = 2131298015;
    public static final int tv_lines_name = 2131298016;
    public static final int tv_lines_start_end = 2131298017;
    public static final int tv_near_to_me = 2131298052;
    public static final int tv_need_time = 2131298053;
    public static final int tv_operation_time = 2131298061;
    public static final int tv_orientation = 2131298093;
    public static final int tv_peak = 2131298109;
    public static final int tv_poi_address = 2131298120;
    public static final int tv_poi_name = 2131298121;
    public static final int tv_refresh = 2131298132;
    /**
     * The five tv_search entries run one apart, 2131298148 to 2131298152.
     */
    public static final int tv_search_clear_history = 2131298148;
    public static final int tv_search_more_line = 2131298149;
    public static final int tv_search_more_poi = 2131298150;
    public static final int tv_search_more_site = 2131298151;
    public static final int tv_search_title_name = 2131298152;
    public static final int tv_see_more = 2131298155;
    public static final int tv_site_name = 2131298170;
    public static final int tv_start_name = 2131298172;
    public static final int tv_station_name = 2131298175;
    public static final int tv_station_no = 2131298176;
    public static final int tv_station_number = 2131298177;
    public static final int tv_time = 2131298186;
    public static final int tv_tip1 = 2131298188;
    public static final int tv_tip2 = 2131298189;
    /**
     * The seven tv_transfer entries from tv_transfer_cost to tv_transfer_walk take the consecutive
     * values 2131298195 to 2131298201.
     */
    public static final int tv_transfer_cost = 2131298195;
    public static final int tv_transfer_count = 2131298196;
    public static final int tv_transfer_info = 2131298197;
    public static final int tv_transfer_need_time = 2131298198;
    public static final int tv_transfer_stops = 2131298199;
    public static final int tv_transfer_wait_time = 2131298200;
    public static final int tv_transfer_walk = 2131298201;
    public static final int tv_wait_attention = 2131298226;
    public static final int tv_walk_distance = 2131298227;
    public static final int tv_walk_transfer = 2131298228;
    public static final int txt_msg = 2131298233;
    public static final int up_station_name = 2131298259;
    public static final int view = 2131298285;
    public static final int view_bus_type = 2131298291;
    public static final int waiting_for_attention_layout = 2131298306;
    /**
     * walk_layout holds the largest id, 2131298307, still below R$layout.activity_all_bus_lines at
     * 2131492900.
     */
    public static final int walk_layout = 2131298307;
}
