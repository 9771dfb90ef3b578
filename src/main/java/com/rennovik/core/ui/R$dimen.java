/*
 * Lists dimension resource ids as compile-time int constants sharing the upper half 0x7f07. Users
 * get each dimension through its number, and since the values are inlined at compile time, a
 * changed id reaches dependent classes only when they are rebuilt.
 */
package com.rennovik.core.ui;

public final class R$dimen {
  public static final int bottom_btn_bg_height = 0x7f0700f8;

  public static final int btn_padding_left_right = 0x7f0700f9;

  public static final int btn_primary_height = 0x7f0700fa;

  /**
   * The dpN entries run dp1, dp10 through dp19, then dp2, dp20 and so on, and their ids rise in
   * that text order: dp19 is 0x7f070151 and dp2 is 0x7f070152. The suffix number therefore cannot
   * be used to work out an id.
   */
  public static final int dp1 = 0x7f070147;

  public static final int dp10 = 0x7f070148;

  public static final int dp11 = 0x7f070149;

  public static final int dp12 = 0x7f07014a;

  public static final int dp13 = 0x7f07014b;

  public static final int dp14 = 0x7f07014c;

  public static final int dp15 = 0x7f07014d;

  public static final int dp16 = 0x7f07014e;

  public static final int dp17 = 0x7f07014f;

  public static final int dp18 = 0x7f070150;

  public static final int dp19 = 0x7f070151;

  public static final int dp2 = 0x7f070152;

  public static final int dp20 = 0x7f070153;

  public static final int dp21 = 0x7f070154;

  public static final int dp22 = 0x7f070155;

  public static final int dp23 = 0x7f070156;

  public static final int dp24 = 0x7f070157;

  public static final int dp25 = 0x7f070158;

  public static final int dp3 = 0x7f070159;

  public static final int dp4 = 0x7f07015a;

  public static final int dp5 = 0x7f07015b;

  public static final int dp6 = 0x7f07015c;

  public static final int dp7 = 0x7f07015d;

  public static final int dp8 = 0x7f07015e;

  public static final int dp9 = 0x7f07015f;

  public static final int fab_margin = 0x7f07019d;

  /**
   * h1 to h7 take consecutive ids from 0x7f0701a3 to 0x7f0701a9, one apart.
   */
  public static final int h1 = 0x7f0701a3;

  public static final int h2 = 0x7f0701a4;

  public static final int h3 = 0x7f0701a5;

  public static final int h4 = 0x7f0701a6;

  public static final int h5 = 0x7f0701a7;

  public static final int h6 = 0x7f0701a8;

  public static final int h7 = 0x7f0701a9;

  public static final int hint_size = 0x7f0701b2;

  public static final int img_preview_h = 0x7f0701b5;

  public static final int img_preview_w = 0x7f0701b6;

  /**
   * The jump from img_preview_w at 0x7f0701b6 to 0x7f07084a here shows that ids within 0x7f07 are
   * not dense, so no code should expect neighbours to differ by one.
   */
  public static final int popup_message_size = 0x7f07084a;

  public static final int sp11 = 0x7f070853;

  public static final int title_height = 0x7f070866;

  public static final int title_size = 0x7f070867;

  /**
   * Private, so no instance can be created outside the class.
   */
  private R$dimen() {
  }
}
