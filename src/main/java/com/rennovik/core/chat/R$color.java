/*
 * Maps color names to int constants; names appear in alphabetical order with strictly rising
 * values, so no two names share a number. Each is a compile-time constant, so code compiled
 * against this class holds the number itself and sees a changed value only after it is recompiled.
 */
package com.rennovik.core.chat;

public final class R$color {
  /**
   * First and smallest value in the file; every later value is higher.
   */
  public static final int bg_chat_risk_statement = 2131099734;

  public static final int colorAccent = 2131099825;

  /**
   * Not the same constant as transparent below: 2131099848 against 2131100664, so the two never
   * compare equal.
   */
  public static final int color_transparent = 2131099848;

  /**
   * The demo_ names take eight consecutive values, 2131099856 through 2131099863.
   */
  public static final int demo_chat_swindle_bg = 2131099856;

  public static final int demo_chat_swindle_text_color = 2131099857;

  public static final int demo_dialog_btn_text_brand_color_selector = 2131099858;

  public static final int demo_dialog_btn_text_color_selector = 2131099859;

  public static final int demo_login_btn_text_color = 2131099860;

  public static final int demo_login_tv_click_selector = 2131099861;

  public static final int demo_main_tab_text_selector = 2131099862;

  public static final int demo_selector_btn_text_color = 2131099863;

  /**
   * Six consecutive em_base_ values follow, 2131099921 through 2131099926.
   */
  public static final int em_base_color_accent = 2131099921;

  public static final int em_base_color_divider = 2131099922;

  public static final int em_base_color_primary = 2131099923;

  public static final int em_base_color_primary_dark = 2131099924;

  public static final int em_base_color_text_hint = 2131099925;

  public static final int em_base_color_window_bg = 2131099926;

  public static final int em_bg_tools_panel = 2131099927;

  public static final int em_black = 2131099928;

  public static final int em_black_deep = 2131099929;

  public static final int em_blue = 2131099930;

  public static final int em_blue_new = 2131099931;

  public static final int em_blue_pressed = 2131099932;

  /**
   * The em_btn_ group runs 2131099933 through 2131099939, normal before pressed within the login,
   * logout and register pairs by alphabetical order.
   */
  public static final int em_btn_login_normal = 2131099933;

  public static final int em_btn_login_pressed = 2131099934;

  public static final int em_btn_logout_normal = 2131099935;

  public static final int em_btn_logout_pressed = 2131099936;

  public static final int em_btn_pressed_green_solid = 2131099937;

  public static final int em_btn_register_normal = 2131099938;

  public static final int em_btn_register_pressed = 2131099939;

  /**
   * em_color_ names take 2131099941 through 2131099944, with em_common_bg next at 2131099945.
   */
  public static final int em_color_brand = 2131099941;

  public static final int em_color_common_text_black = 2131099942;

  public static final int em_color_common_text_gray = 2131099943;

  public static final int em_color_warning = 2131099944;

  public static final int em_common_bg = 2131099945;

  /**
   * Seven em_dialog_ values, 2131099946 through 2131099952; btn_ names precede normal and title
   * because of the alphabetical sort.
   */
  public static final int em_dialog_color_btn_bg_normal = 2131099946;

  public static final int em_dialog_color_btn_bg_select = 2131099947;

  public static final int em_dialog_color_btn_brand = 2131099948;

  public static final int em_dialog_color_btn_stroke = 2131099949;

  public static final int em_dialog_color_btn_warning = 2131099950;

  public static final int em_dialog_color_normal = 2131099951;

  public static final int em_dialog_color_title = 2131099952;

  public static final int em_empty_layout_color_text = 2131099953;

  public static final int em_friends_contact_detail_text_brand = 2131099954;

  public static final int em_friends_contact_detail_text_normal = 2131099955;

  public static final int em_gray = 2131099956;

  public static final int em_holo_black = 2131099957;

  public static final int em_indicator_normal = 2131099958;

  public static final int em_indicator_select = 2131099959;

  /**
   * The em_login_ group spans nine consecutive values, 2131099960 to 2131099968, ending with
   * em_login_color_text.
   */
  public static final int em_login_color_bg = 2131099960;

  public static final int em_login_color_btn_enable_left = 2131099961;

  public static final int em_login_color_btn_enable_right = 2131099962;

  public static final int em_login_color_btn_right_enable = 2131099963;

  public static final int em_login_color_btn_right_unable = 2131099964;

  public static final int em_login_color_btn_text_enable = 2131099965;

  public static final int em_login_color_btn_text_unable = 2131099966;

  public static final int em_login_color_btn_unable = 2131099967;

  public static final int em_login_color_text = 2131099968;

  /**
   * Tab colors for the normal and selected names sit at 2131099969 and 2131099970.
   */
  public static final int em_main_color_tab_normal = 2131099969;

  public static final int em_main_color_tab_selected = 2131099970;

  public static final int em_recall_black = 2131099971;

  public static final int em_recall_black_38 = 2131099972;

  public static final int em_red = 2131099973;

  public static final int em_server_set_color_title = 2131099974;

  /**
   * Checked and unchecked switch colors take adjacent values, 2131099975 and 2131099976.
   */
  public static final int em_switch_color_checked = 2131099975;

  public static final int em_switch_color_unchecked = 2131099976;

  public static final int em_toast_color_bg = 2131099977;

  public static final int em_toast_color_text = 2131099978;

  public static final int em_white = 2131099981;

  /**
   * The last two names continue the alphabetical run after the em_ group, at 2131100643 and
   * 2131100664.
   */
  public static final int sub_title_color = 2131100643;

  public static final int transparent = 2131100664;

  /**
   * Private constructor keeps the class uninstantiable from outside.
   */
  private R$color() {}
}
