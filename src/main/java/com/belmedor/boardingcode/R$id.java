/*
 * Gives each id name its own int constant, declared in ascending value order from 2131296350 to
 * 2131298308. The values leave gaps, so no id can be derived from a neighbour by adding one. Each
 * field is a compile-time constant, so code that reads it embeds the number and can use it
 * directly as a switch case label.
 */
package com.belmedor.boardingcode;

public final class R$id {
    /**
     * The first two values are consecutive (2131296350, 2131296351), but the next entry jumps six
     * to 2131296357, an example of the gaps between neighbours.
     */
    public static final int active_cancel = 2131296350;
    public static final int active_image = 2131296351;
    public static final int ad_tips = 2131296357;
    /**
     * alipay_pay_rb, balance_pay_rb and weChat_pay_rb share a suffix but lie far apart in value,
     * so none can be located from another by arithmetic.
     */
    public static final int alipay_pay_rb = 2131296368;
    public static final int amount_balance_view = 2131296371;
    public static final int balance_pay_rb = 2131296396;
    public static final int basic_info_main_view = 2131296403;
    public static final int btn_close_service=2131296438;
    public static final int btn_open_service = 2131296447;
    public static final int btn_return_home=2131296450;
    public static final int btn_start_use = 2131296454;
    /**
     * btn_start_use and btn_sure differ by one (2131296454, 2131296455), while btn_return_home is
     * four lower, so these ids form no even sequence.
     */
    public static final int btn_sure = 2131296455;
    public static final int card_img = 2131296494;
    public static final int card_no_text = 2131296497;
    /**
     * card_no_view and card_oname_view are adjacent values, and card_tips at 2131296501 skips
     * 2131296500.
     */
    public static final int card_no_view = 2131296498;
    public static final int card_oname_view = 2131296499;
    public static final int card_tips = 2131296501;
    public static final int card_type_view = 2131296503;
    public static final int check_common_line=2131296546;
    public static final int ckb_ok = 2131296558;
    public static final int common_lines_name=2131296572;
    public static final int count_balance_view = 2131296593;
    public static final int data_layout = 2131296653;
    public static final int details_info_view = 2131296684;
    public static final int dialog_button = 2131296687;
    public static final int dialog_layout = 2131296699;
    public static final int dialog_message = 2131296700;
    public static final int dialog_title = 2131296703;
    /**
     * ed_empNo (2131296751) and ed_emp_id (2131296752) are separate ids one apart. Using one for
     * the other would address a different entry with no compile error, since both are plain ints.
     */
    public static final int ed_empNo = 2131296751;
    public static final int ed_emp_id = 2131296752;
    public static final int ed_user_card = 2131296762;
    public static final int ed_user_name = 2131296764;
    public static final int ed_user_phone = 2131296765;
    public static final int effective_date_view = 2131296767;
    public static final int emp_id_layout = 2131296770;
    public static final int emp_layout = 2131296771;
    public static final int error_layout = 2131296794;
    public static final int face_layout = 2131296809;
    public static final int fl_content= 2131296831;
    public static final int free_layout=2131296850;
    /**
     * free_layout, free_message and free_money run from 2131296850 to 2131296852 without a gap.
     */
    public static final int free_message=2131296851;
    public static final int free_money=2131296852;
    /**
     * The four get_on_* constants are consecutive, 2131296856 to 2131296859, and are distinct from
     * the layout_get_on_* values further down.
     */
    public static final int get_on_bus_no=2131296856;
    public static final int get_on_line=2131296857;
    public static final int get_on_order = 2131296858;
    public static final int get_on_time = 2131296859;
    public static final int gridview = 2131296868;
    public static final int image_face = 2131296918;
    public static final int image_national_emblem = 2131296923;
    public static final int info_view = 2131296951;
    public static final int input_card_no_view = 2131296952;
    public static final int input_money_view = 2131296953;
    /**
     * From iv_cancel (2131296991) to iv_flash (2131297011) the values step by 20, showing that
     * neighbouring names need not have neighbouring values.
     */
    public static final int iv_cancel=2131296991;
    public static final int iv_flash = 2131297011;
    public static final int iv_icon = 2131297013;
    public static final int iv_location = 2131297030;
    public static final int iv_qr_code=2131297039;
    public static final int iv_title_bg = 2131297053;
    public static final int iv_type = 2131297054;
    public static final int layout_bag_money = 2131297080;
    public static final int layout_cardno = 2131297081;
    /**
     * layout_get_on_busno through layout_get_on_time take 2131297082 to 2131297085, and
     * layout_input_card_no_view then skips 2131297086.
     */
    public static final int layout_get_on_busno=2131297082;
    public static final int layout_get_on_line = 2131297083;
    public static final int layout_get_on_order = 2131297084;
    public static final int layout_get_on_time = 2131297085;
    public static final int layout_input_card_no_view = 2131297087;
    public static final int layout_recharge_month = 2131297089;
    public static final int layout_recharge_write_time_view = 2131297090;
    public static final int layout_student = 2131297093;
    public static final int listview = 2131297125;
    public static final int ll_pay_money = 2131297135;
    public static final int main_title_layout = 2131297166;
    public static final int month_gridview = 2131297214;
    public static final int mylistview=2131297249;
    public static final int name = 2131297250;
    /**
     * national_emblem_framelayout and national_emblem_layout are two separate ids one apart,
     * 2131297252 and 2131297253.
     */
    public static final int national_emblem_framelayout=2131297252;
    public static final int national_emblem_layout = 2131297253;
    public static final int news_content = 2131297272;
    public static final int news_time = 2131297273;
    public static final int news_title = 2131297274;
    public static final int next_btn = 2131297275;
    public static final int no_data_layout=2131297281;
    /**
     * options1, options2, options3 and optionspicker are consecutive (2131297303 to 2131297306),
     * so adding one does step from options1 to options2 here. The gaps elsewhere in the class show
     * this pattern is not general.
     */
    public static final int options1 = 2131297303;
    public static final int options2 = 2131297304;
    public static final int options3 = 2131297305;
    public static final int optionspicker = 2131297306;
    public static final int order_money = 2131297308;
    public static final int order_no_view = 2131297309;
    public static final int order_type_view = 2131297310;
    /**
     * pay_btn, pay_money and pay_order step by two (2131297332, 2131297334, 2131297336).
     * pay_order_no_view through pay_time then run consecutively to 2131297340.
     */
    public static final int pay_btn = 2131297332;
    public static final int pay_money = 2131297334;
    public static final int pay_order = 2131297336;
    public static final int pay_order_no_view = 2131297337;
    public static final int pay_rg = 2131297338;
    public static final int pay_status = 2131297339;
    public static final int pay_time = 2131297340;
    /**
     * The four pay_type_* values also step by two, from 2131297342 to 2131297348.
     */
    public static final int pay_type_changsha_alipay_rb = 2131297342;
    public static final int pay_type_changsha_weChat_rb = 2131297344;
    public static final int pay_type_uppay_rb = 2131297346;
    public static final int pay_type_yipay_rb = 2131297348;
    public static final int pull_refresh_listView = 2131297418;
    public static final int read_me_btn = 2131297443;
    /**
     * The recharge_* constants span 2131297445 to 2131297464. 2131297450, 2131297452 and
     * 2131297454 are held by no field in this class, so the run is not contiguous.
     */
    public static final int recharge_after_date_view = 2131297445;
    public static final int recharge_after_money = 2131297446;
    public static final int recharge_balance_after_view = 2131297447;
    public static final int recharge_balance_before_view = 2131297448;
    public static final int recharge_before_money = 2131297449;
    public static final int recharge_effective_after_view = 2131297451;
    public static final int recharge_money = 2131297453;
    public static final int recharge_money_view = 2131297455;
    /**
     * recharge_month_s and recharge_month_view are distinct ids, 2131297456 and 2131297457.
     */
    public static final int recharge_month_s =2131297456;
    public static final int recharge_month_view = 2131297457;
    public static final int recharge_resutl_main_view = 2131297458;
    public static final int recharge_status_view = 2131297459;
    public static final int recharge_text = 2131297460;
    public static final int recharge_time_view = 2131297461;
    public static final int recharge_tips = 2131297462;
    public static final int recharge_type = 2131297463;
    public static final int recharge_write_time_view = 2131297464;
    public static final int recycler = 2131297467;
    public static final int register_service_agreement=2131297475;
    public static final int save_btn = 2131297525;
    public static final int scan_area=2131297532;
    public static final int success_img = 2131297693;
    public static final int surfaceView = 2131297697;
    /**
     * to_recharge_btn (2131297771) and tv_to_recharge (2131298192) are different constants, and
     * the field name alone decides which value is read.
     */
    public static final int to_read_btn = 2131297770;
    public static final int to_recharge_btn = 2131297771;
    public static final int tvTitle=2131297827;
    public static final int tv_acquire_flow = 2131297834;
    public static final int tv_apply_card_name = 2131297847;
    public static final int tv_apply_card_type = 2131297848;
    public static final int tv_apply_status = 2131297849;
    public static final int tv_apply_time = 2131297850;
    public static final int tv_can_recharge_date = 2131297885;
    /**
     * tv_cancle (2131297887) and iv_cancel (2131296991) are unrelated values, and each name keeps
     * its own constant.
     */
    public static final int tv_cancle=2131297887;
    public static final int tv_card_no = 2131297897;
    public static final int tv_card_tips = 2131297900;
    public static final int tv_card_type = 2131297901;
    public static final int tv_check_date = 2131297922;
    public static final int tv_common_line = 2131297929;
    public static final int tv_content=2131297935;
    public static final int tv_des = 2131297952;
    public static final int tv_discount_money = 2131297959;
    public static final int tv_face_check = 2131297969;
    public static final int tv_finish = 2131297971;
    public static final int tv_free = 2131297978;
    public static final int tv_info = 2131297990;
    public static final int tv_money = 2131298030;
    /**
     * tv_monthly_card_num and tv_monthly_card_number are separate ids one apart, 2131298031 and
     * 2131298032, so one name cannot stand in for the other.
     */
    public static final int tv_monthly_card_num = 2131298031;
    public static final int tv_monthly_card_number = 2131298032;
    public static final int tv_monthly_card_surplus = 2131298033;
    public static final int tv_monthly_card_type = 2131298034;
    public static final int tv_national_emblem_check=2131298050;
    public static final int tv_num = 2131298057;
    public static final int tv_order_money = 2131298073;
    public static final int tv_order_time=2131298087;
    public static final int tv_order_title = 2131298089;
    public static final int tv_order_type = 2131298090;
    public static final int tv_outlet_address = 2131298097;
    public static final int tv_outlet_name = 2131298098;
    public static final int tv_outlet_work_date = 2131298099;
    public static final int tv_pay_flow = 2131298103;
    public static final int tv_pay_money = 2131298104;
    public static final int tv_pay_no = 2131298105;
    public static final int tv_pay_time=2131298106;
    public static final int tv_pay_type = 2131298108;
    public static final int tv_remark = 2131298136;
    public static final int tv_ride_time = 2131298143;
    public static final int tv_text = 2131298184;
    /**
     * tv_title (2131298190) is a different constant from tvTitle (2131297827), despite the similar
     * names.
     */
    public static final int tv_title = 2131298190;
    public static final int tv_to_recharge=2131298192;
    public static final int tv_user_card = 2131298211;
    public static final int user_lines_layout=2131298268;
    /**
     * weChat_pay_rb holds the highest value in the class, 2131298308, which closes the ascending
     * run.
     */
    public static final int weChat_pay_rb = 2131298308;
}
