/*
 * Holds a color resource id constant; the class cannot be instantiated.
 */
package com.rennovik.transport.message;

public final class R$color {
  public static final int red_FF3141 = 2131100622;

  private R$color() {}
}
