/*
 * Holds a single named int constant in a final class with a private constructor.
 */
package com.rennovik.core.net;

public final class R$layout {
  public static final int dialog_update = 0x7f0c0173;

  private R$layout() {}
}
