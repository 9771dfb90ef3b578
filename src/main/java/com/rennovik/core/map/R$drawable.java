/*
 * Holds three named int constants in a final class whose private constructor blocks instantiation.
 */
package com.rennovik.core.map;

public final class R$drawable {
  public static final int icon_car = 0x7f0804f1;

  public static final int icon_end_address = 0x7f0804f4;

  public static final int icon_start_address = 0x7f080509;

  private R$drawable() {}
}
