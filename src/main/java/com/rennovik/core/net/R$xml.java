/*
 * Holds one named int constant in a class that cannot be instantiated.
 */
package com.rennovik.core.net;

public final class R$xml {
  public static final int app_update_file = 0x7f150000;

  private R$xml() {}
}
