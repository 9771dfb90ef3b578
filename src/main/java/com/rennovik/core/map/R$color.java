/*
 * Holds a single named int constant in a class that cannot be instantiated.
 */
package com.rennovik.core.map;

public final class R$color {
  public static final int bd_map_line_color = 0x7f060055;

  private R$color() {}
}
