/*
 * Lists layout resource ids as compile-time int constants sharing the upper half 0x7f0c. Callers
 * inline the numbers when they compile, so a change here reaches them only after a rebuild.
 */
package com.rennovik.core.ui;

public final class R$layout {
  /**
   * Values rise with the declaration order, from 0x7f0c0036 here up to text_layout at 0x7f0c04ba,
   * with large gaps between them.
   */
  public static final int activity_chuck = 0x7f0c0036;

  public static final int apk_update_popup = 0x7f0c0071;

  public static final int certificate_photo_view_small = 0x7f0c00da;

  public static final int item_drop_down_popup = 0x7f0c01db;

  public static final int item_empty_state = 0x7f0c01dc;

  public static final int item_load_state = 0x7f0c01e8;

  public static final int layout_bottom_navi_selector_popup = 0x7f0c0200;

  public static final int layout_choose_picture_popup = 0x7f0c0203;

  public static final int layout_confirm_popup = 0x7f0c0207;

  public static final int layout_drop_down_popup = 0x7f0c0209;

  public static final int layout_hms_scan = 0x7f0c020e;

  public static final int layout_loading_popup = 0x7f0c0212;

  public static final int layout_number_stepper = 0x7f0c0213;

  public static final int layout_option_picker_popup = 0x7f0c0214;

  public static final int layout_time_picker_popup = 0x7f0c021c;

  public static final int no_network = 0x7f0c025e;

  public static final int public_line = 0x7f0c049b;

  public static final int public_refresh_recycler_view = 0x7f0c049c;

  public static final int public_title_bar = 0x7f0c049d;

  /**
   * This layout id (0x7f0c04ba) has nothing to do with R$styleable.TextLayout, which is an int
   * array of attribute ids, not a resource id.
   */
  public static final int text_layout = 0x7f0c04ba;

  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private R$layout() {
  }
}
