/*
 * Holds thirteen named int constants in a non-instantiable class. The names run alphabetically,
 * from bg_paying_share_btn to radio_uncheck, and the values ascend in that same order. All
 * thirteen values are distinct.
 */
package com.rennovik.core.pay;

public final class R$drawable {
  public static final int bg_paying_share_btn = 0x7f080140;

  public static final int pay_check_radio_bg = 0x7f080c61;

  public static final int pay_ic_alipay = 0x7f080c62;

  public static final int pay_ic_pay_fail = 0x7f080c63;

  public static final int pay_ic_pay_success = 0x7f080c64;

  public static final int pay_ic_paying = 0x7f080c65;

  public static final int pay_ic_wechat_pay = 0x7f080c66;

  public static final int pay_solid_45b035 = 0x7f080c67;

  public static final int pay_stroke_45b035 = 0x7f080c68;

  public static final int pay_stroke_dddddd = 0x7f080c69;

  public static final int pay_type_selector_bg = 0x7f080c6a;

  public static final int radio_check = 0x7f080cb9;

  public static final int radio_uncheck = 0x7f080cbb;

  /**
   * Blocks instantiation. The constants are compile-time values inlined into their readers, so
   * editing one requires recompiling every class that uses it.
   */
  private R$drawable() {}
}
