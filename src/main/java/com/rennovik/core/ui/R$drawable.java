/*
 * Lists drawable resource ids as compile-time int constants that all share the upper half 0x7f08.
 * Each name resolves to exactly one number here, and since callers inline these values, renaming
 * or renumbering an entry affects them only after recompiling.
 */
package com.rennovik.core.ui;

public final class R$drawable {
  public static final int bg_drop_down_popup = 0x7f080121;

  public static final int bg_loading_popup = 0x7f080132;

  public static final int bg_scan_line = 0x7f080145;

  public static final int border_gray = 0x7f080288;

  /**
   * Button drawables come in sets with the suffixes radius_0, radius_6 and radius_90 for cancel,
   * primary and secondary. btn_gray has only the 6 and 90 forms, and R$style repeats the same
   * pattern in its Button* entries.
   */
  public static final int btn_cancel_radius_0 = 0x7f08028a;

  public static final int btn_cancel_radius_6 = 0x7f08028b;

  public static final int btn_cancel_radius_90 = 0x7f08028c;

  public static final int btn_gray_radius_6 = 0x7f080291;

  public static final int btn_gray_radius_90 = 0x7f080292;

  /**
   * btn_primary_radius_0 is 0x7f080295 but btn_primary_radius_6 is 0x7f080299, so even one set's
   * members are not adjacent numbers.
   */
  public static final int btn_primary_radius_0 = 0x7f080295;

  public static final int btn_primary_radius_6 = 0x7f080299;

  public static final int btn_primary_radius_90 = 0x7f08029a;

  public static final int btn_secondary_radius_0 = 0x7f08029f;

  public static final int btn_secondary_radius_6 = 0x7f0802a0;

  public static final int btn_secondary_radius_90 = 0x7f0802a1;

  /**
   * btn_square_checkbox (0x7f0802a2) is its own id, separate from icon_square_checked and
   * icon_square_uncheck further down.
   */
  public static final int btn_square_checkbox = 0x7f0802a2;

  public static final int camera_line_small = 0x7f0802bd;

  public static final int camera_shadow_small = 0x7f0802be;

  public static final int camera_theme_small = 0x7f0802bf;

  public static final int camera_white = 0x7f0802c0;

  public static final int circle_orange = 0x7f0802cb;

  public static final int circle_theme = 0x7f0802cc;

  public static final int default_driver_header = 0x7f0802db;

  public static final int divider_drawable = 0x7f08033e;

  public static final int f5_bg_top_corner_8 = 0x7f08045a;

  public static final int gray_bg = 0x7f08045d;

  public static final int icon_404 = 0x7f0804ef;

  public static final int icon_add = 0x7f0804f0;

  public static final int icon_empty = 0x7f0804f3;

  public static final int icon_error_reason_prefix = 0x7f0804f5;

  public static final int icon_img_loading = 0x7f0804f6;

  public static final int icon_loading = 0x7f0804f8;

  public static final int icon_loading_gray = 0x7f0804f9;

  public static final int icon_net_error = 0x7f0804fc;

  public static final int icon_no_message = 0x7f0804fd;

  public static final int icon_no_record = 0x7f0804fe;

  public static final int icon_reduce = 0x7f080502;

  /**
   * The off and on forms take consecutive ids, 0x7f080503 and 0x7f080504, with off first.
   */
  public static final int icon_scan_view_light_off = 0x7f080503;

  public static final int icon_scan_view_light_on = 0x7f080504;

  public static final int icon_sever_error = 0x7f080505;

  /**
   * icon_square_checked (0x7f080507) and icon_square_uncheck (0x7f080508) are adjacent, checked
   * first.
   */
  public static final int icon_square_checked = 0x7f080507;

  public static final int icon_square_uncheck = 0x7f080508;

  public static final int icon_unauth = 0x7f08050a;

  public static final int item_bg = 0x7f080518;

  public static final int item_bg_radius_8 = 0x7f080519;

  /**
   * primary_radius_6_bg (0x7f080c6f) is a different id from btn_primary_radius_6 (0x7f080299)
   * despite the similar names; the same holds for the secondary and 90 forms.
   */
  public static final int primary_radius_6_bg = 0x7f080c6f;

  public static final int primary_radius_90_bg = 0x7f080c70;

  /**
   * From here the public_* ids run from 0x7f080caf to 0x7f080cb8 with only one number unused among
   * them.
   */
  public static final int public_arrow_small = 0x7f080caf;

  public static final int public_arrow_white = 0x7f080cb0;

  public static final int public_icon_back = 0x7f080cb1;

  public static final int public_icon_down = 0x7f080cb2;

  public static final int public_icon_right = 0x7f080cb3;

  public static final int public_icon_up = 0x7f080cb4;

  public static final int public_line_horizontal = 0x7f080cb5;

  public static final int public_popup_icon_close = 0x7f080cb6;

  public static final int public_radio_n = 0x7f080cb7;

  public static final int public_radio_s = 0x7f080cb8;

  public static final int radio_theme_bg = 0x7f080cba;

  public static final int secondary_radius_6_bg = 0x7f080cd7;

  public static final int secondary_radius_90_bg = 0x7f080cd8;

  public static final int take_photo_bg = 0x7f080ce6;

  public static final int text_cursor_drawable = 0x7f080cea;

  public static final int ui_icon_clear = 0x7f080d08;

  /**
   * The values keep rising to the end of the list, reaching 0x7f080d26 at white_radius_6_bg.
   */
  public static final int update_bg = 0x7f080d09;

  public static final int white_bg = 0x7f080d1e;

  public static final int white_bg_corner_12 = 0x7f080d1f;

  public static final int white_bg_top_corner_8 = 0x7f080d20;

  public static final int white_radius_32_bg = 0x7f080d23;

  public static final int white_radius_4_bg_shadow = 0x7f080d25;

  public static final int white_radius_6_bg = 0x7f080d26;

  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private R$drawable() {
  }
}
