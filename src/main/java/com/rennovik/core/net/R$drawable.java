/*
 * Holds four named int constants. Being compile-time constants, their values are copied into any
 * class that reads them.
 */
package com.rennovik.core.net;

public final class R$drawable {
  public static final int bg_round_update = 0x7f080144;

  public static final int bg_update_btn = 0x7f080150;

  public static final int icon_close = 0x7f0804f2;

  public static final int icon_small_notify = 0x7f080506;

  private R$drawable() {}
}
