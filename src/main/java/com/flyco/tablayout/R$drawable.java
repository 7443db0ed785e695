/*
 * Maps drawable resource names to fixed int IDs, so Android code can pass an ID to a resource
 * lookup instead of naming the drawable. The class has only public static final int fields, with
 * no methods and no mutable state, so no call order applies. Names run in alphabetical order and
 * the values rise strictly with them, so no two fields share an ID. The values are not all
 * consecutive: some stretches of the range have no field here.
 */
package com.flyco.tablayout;

/**
 * Final and made only of constants, so it acts as a namespace of static fields and is never
 * instantiated for its data. Each field is a compile-time constant, which Java copies into every
 * class that reads it when that class is compiled, so changing a value here does not reach callers
 * already compiled against the old value.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f080022. Each following field in the unbroken abc_ run is
   * exactly one higher, so abc_action_bar_item_background_material is 0x7f080023 and
   * abc_btn_borderless_material is 0x7f080024.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;
  
  public static final int abc_action_bar_item_background_material = 0x7f080023;
  
  public static final int abc_btn_borderless_material = 0x7f080024;
  
  public static final int abc_btn_check_material = 0x7f080025;
  
  public static final int abc_btn_check_material_anim = 0x7f080026;
  
  /**
   * The numeric name suffixes _000 and _015 are part of the names and carry no ordering of their
   * own. These two fields get 0x7f080027 and 0x7f080028 only because their names sort next to each
   * other.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080027;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080028;
  
  public static final int abc_btn_colored_material = 0x7f080029;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08002a;
  
  public static final int abc_btn_radio_material = 0x7f08002b;
  
  public static final int abc_btn_radio_material_anim = 0x7f08002c;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002d;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002e;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002f;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080030;
  
  public static final int abc_cab_background_internal_bg = 0x7f080031;
  
  public static final int abc_cab_background_top_material = 0x7f080032;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080033;
  
  public static final int abc_control_background_material = 0x7f080034;
  
  public static final int abc_dialog_material_background = 0x7f080035;
  
  public static final int abc_edit_text_material = 0x7f080036;
  
  public static final int abc_ic_ab_back_material = 0x7f080037;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080038;
  
  public static final int abc_ic_clear_material = 0x7f080039;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003a;
  
  public static final int abc_ic_go_search_api_material = 0x7f08003b;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003c;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003d;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08003e;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003f;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080040;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080041;
  
  public static final int abc_ic_search_api_material = 0x7f080042;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080043;
  
  public static final int abc_item_background_holo_dark = 0x7f080044;
  
  public static final int abc_item_background_holo_light = 0x7f080045;
  
  public static final int abc_list_divider_material = 0x7f080046;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080047;
  
  public static final int abc_list_focused_holo = 0x7f080048;
  
  public static final int abc_list_longpressed_holo = 0x7f080049;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08004a;
  
  public static final int abc_list_pressed_holo_light = 0x7f08004b;
  
  /**
   * Long names get no special treatment: the dark and light variants still sit one apart, at
   * 0x7f08004c and 0x7f08004d, following the same alphabetical sequence as the short names around
   * them.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;
  
  public static final int abc_list_selector_holo_dark = 0x7f080050;
  
  public static final int abc_list_selector_holo_light = 0x7f080051;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080053;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080054;
  
  public static final int abc_ratingbar_material = 0x7f080055;
  
  public static final int abc_ratingbar_small_material = 0x7f080056;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;
  
  public static final int abc_seekbar_thumb_material = 0x7f08005c;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08005d;
  
  public static final int abc_seekbar_track_material = 0x7f08005e;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080060;
  
  public static final int abc_star_black_48dp = 0x7f080061;
  
  public static final int abc_star_half_black_48dp = 0x7f080062;
  
  public static final int abc_switch_thumb_material = 0x7f080063;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080064;
  
  public static final int abc_tab_indicator_material = 0x7f080065;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;
  
  public static final int abc_text_cursor_material = 0x7f080067;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080068;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080069;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08006a;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006b;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006c;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006d;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006e;
  
  public static final int abc_textfield_search_material = 0x7f08006f;
  
  /**
   * Last value of the consecutive abc_ run, 0x7f080070. The next field jumps to 0x7f080083, so the
   * eighteen values from 0x7f080071 through 0x7f080082 have no field in this class.
   */
  public static final int abc_vector_test = 0x7f080070;
  
  /**
   * The pair take 0x7f080083 and 0x7f080084, which are adjacent because hide sorts directly before
   * show.
   */
  public static final int avd_hide_password = 0x7f080083;
  
  public static final int avd_show_password = 0x7f080084;
  
  /**
   * Another gap precedes this field: after 0x7f080084 the next value is 0x7f0800af, so the
   * forty-two values 0x7f080085 through 0x7f0800ae are unused here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800af;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b0;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b1;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b2;
  
  /**
   * One value, 0x7f0800b3, is skipped between the last checkbox field, 0x7f0800b2, and this first
   * radio field, 0x7f0800b4.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800b4;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b5;
  
  public static final int btn_radio_on_mtrl = 0x7f0800b6;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b7;
  
  /**
   * After 0x7f0800b7 the values jump to 0x7f08012e, leaving 118 values, 0x7f0800b8 through
   * 0x7f08012d, without a field. The five design_ fields that follow are consecutive, ending at
   * 0x7f080132.
   */
  public static final int design_fab_background = 0x7f08012e;
  
  public static final int design_ic_visibility = 0x7f08012f;
  
  public static final int design_ic_visibility_off = 0x7f080130;
  
  public static final int design_password_eye = 0x7f080131;
  
  public static final int design_snackbar_background = 0x7f080132;
  
  /**
   * The ic_ fields start at 0x7f08014c, not right after 0x7f080132, and they break again between
   * 0x7f08014d and 0x7f080153.
   */
  public static final int ic_clock_black_24dp = 0x7f08014c;
  
  public static final int ic_keyboard_black_24dp = 0x7f08014d;
  
  public static final int ic_mtrl_checked_circle = 0x7f080153;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080154;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080155;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080156;
  
  /**
   * The material_ run is consecutive, from 0x7f08017b to 0x7f080184, ten fields in alphabetical
   * order with nothing skipped inside it.
   */
  public static final int material_cursor_drawable = 0x7f08017b;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08017c;
  
  public static final int material_ic_clear_black_24dp = 0x7f08017d;
  
  public static final int material_ic_edit_black_24dp = 0x7f08017e;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08017f;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080180;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080181;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080182;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080183;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080184;
  
  public static final int mtrl_dialog_background = 0x7f080192;
  
  public static final int mtrl_dropdown_arrow = 0x7f080193;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080194;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080195;
  
  public static final int mtrl_ic_cancel = 0x7f080196;
  
  /**
   * Three values, 0x7f080197 through 0x7f080199, are skipped between mtrl_ic_cancel at 0x7f080196
   * and this field at 0x7f08019a.
   */
  public static final int mtrl_ic_error = 0x7f08019a;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08019c;
  
  public static final int mtrl_popupmenu_background = 0x7f08019d;
  
  /**
   * This field and navigation_empty_icon are adjacent, at 0x7f0801ab and 0x7f0801ac, even though
   * their prefixes differ, because the order follows the full name and not a group.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0801ab;
  
  public static final int navigation_empty_icon = 0x7f0801ac;
  
  /**
   * Start of a consecutive run of twelve fields, from 0x7f0801af here to
   * notify_panel_notification_icon_bg at 0x7f0801ba.
   */
  public static final int notification_action_background = 0x7f0801af;
  
  public static final int notification_bg = 0x7f0801b0;
  
  public static final int notification_bg_low = 0x7f0801b1;
  
  public static final int notification_bg_low_normal = 0x7f0801b2;
  
  public static final int notification_bg_low_pressed = 0x7f0801b3;
  
  public static final int notification_bg_normal = 0x7f0801b4;
  
  public static final int notification_bg_normal_pressed = 0x7f0801b5;
  
  public static final int notification_icon_background = 0x7f0801b6;
  
  public static final int notification_template_icon_bg = 0x7f0801b7;
  
  public static final int notification_template_icon_low_bg = 0x7f0801b8;
  
  public static final int notification_tile_bg = 0x7f0801b9;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0801ba;
  
  /**
   * The values jump from 0x7f0801ba to 0x7f0802d3 here, the widest gap in the class, with 280
   * values between them.
   */
  public static final int test_level_drawable = 0x7f0802d3;
  
  public static final int tooltip_frame_dark = 0x7f0802d7;
  
  /**
   * Highest value in the class, 0x7f0802d8, one above tooltip_frame_dark. Because the order
   * follows the names, a field whose name sorted between the two tooltip fields could not be given
   * a value between them without renumbering what follows.
   */
  public static final int tooltip_frame_light = 0x7f0802d8;
}
