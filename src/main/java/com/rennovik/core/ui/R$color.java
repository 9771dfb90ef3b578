/*
 * Lists color resource ids as compile-time int constants that all share the upper half 0x7f06.
 * Callers pass these numbers, not the names, to whatever resolves the actual color, and any code
 * built against the class keeps its own inlined copy of each value.
 */
package com.rennovik.core.ui;

public final class R$color {
  /**
   * The values rise with the declaration order, from black at 0x7f060058 up to
   * windowBackgroundColor at 0x7f06041c, yet they are not contiguous, so an id cannot be computed
   * from an entry's position.
   */
  public static final int black = 0x7f060058;

  public static final int bodyTextColor = 0x7f06007f;

  public static final int cancelBg = 0x7f060094;

  public static final int cancelBgDisable = 0x7f060095;

  public static final int cancelBgPress = 0x7f060096;

  public static final int cancelTextColor = 0x7f060097;

  public static final int colorAccent = 0x7f0600b1;

  public static final int colorError = 0x7f0600b2;

  public static final int colorPrimary = 0x7f0600b3;

  public static final int colorPrimaryDark = 0x7f0600b4;

  public static final int colorPrimaryDeepDark = 0x7f0600b5;

  public static final int colorPrimaryDeepLight = 0x7f0600b6;

  public static final int colorPrimaryDisabled = 0x7f0600b7;

  public static final int colorPrimaryLight = 0x7f0600b8;

  public static final int colorPrimaryPress = 0x7f0600b9;

  /**
   * Comes after colorPrimaryPress both in place and in value (0x7f0600c4 against 0x7f0600b9),
   * which matches character order, where '_' sorts after the capital letters in the colorPrimary
   * names.
   */
  public static final int color_main_navigation_text = 0x7f0600c4;

  public static final int contentColor = 0x7f0600ca;

  public static final int deepGrayColor = 0x7f0600cf;

  public static final int disableColor = 0x7f060102;

  /**
   * A color entry sharing its name with R$attr.dividerColor (0x7f04018a); the two ids are
   * different numbers and are not interchangeable.
   */
  public static final int dividerColor = 0x7f060103;

  public static final int gray = 0x7f060159;

  public static final int gray_f7f7f7 = 0x7f060164;

  public static final int green = 0x7f060168;

  public static final int hintColor = 0x7f06016d;

  public static final int lightGrayColor = 0x7f060170;

  public static final int navigationBarColor = 0x7f0601cf;

  public static final int orange = 0x7f060383;

  public static final int payment_price = 0x7f060389;

  public static final int statusBarColor = 0x7f0603e1;

  public static final int subTextColor = 0x7f0603e2;

  public static final int textPrimaryColor = 0x7f0603f1;

  public static final int textSecondaryColor = 0x7f0603f2;

  public static final int textWarnColor = 0x7f0603f3;

  public static final int titleColor = 0x7f0603f4;

  public static final int transparent = 0x7f0603f8;

  public static final int txt_gray_color = 0x7f0603f9;

  public static final int txt_theme_0fcd7e_color = 0x7f0603fa;

  public static final int txt_theme_black_color = 0x7f0603fb;

  public static final int txt_theme_color = 0x7f0603fc;

  public static final int txt_white_color = 0x7f0603fd;

  public static final int white = 0x7f06041b;

  public static final int windowBackgroundColor = 0x7f06041c;

  /**
   * Private, so the class acts only as a holder of constants and cannot be instantiated from
   * outside.
   */
  private R$color() {
  }
}
