/*
 * Holds two named int constants, with values ascending in name order.
 */
package com.rennovik.core.net;

public final class R$style {
  public static final int DialogActivity = 0x7f13011c;

  public static final int UpdateDialog = 0x7f1302a1;

  private R$style() {}
}
