/*
 * Holds three named int constants, with values ascending in alphabetical name order.
 */
package com.rennovik.core.pay;

public final class R$layout {
  public static final int activity_wxentry = 0x7f0c0070;

  public static final int order_bottom_pay_select = 0x7f0c046b;

  public static final int pay_activity_paying = 0x7f0c047a;

  private R$layout() {}
}
