/*
 * Three named int constants for dimension entries, kept static in a class that cannot be
 * instantiated from outside.
 */
package com.rennovik.transport.shipper;

public final class R$dimen {
  public static final int mtrl_badge_long_text_horizontal_padding = 2131165689;

  public static final int mtrl_badge_radius = 2131165690;

  public static final int mtrl_badge_with_text_radius = 2131165695;

  private R$dimen() {
  }
}
