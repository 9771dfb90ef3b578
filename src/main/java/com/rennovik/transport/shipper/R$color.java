/*
 * Named int constants for seven color entries; the private constructor prevents instances, so only
 * the static values are used.
 */
package com.rennovik.transport.shipper;

public final class R$color {
  public static final int black = 2131099736;

  public static final int purple_200 = 2131100614;

  public static final int purple_500 = 2131100615;

  public static final int purple_700 = 2131100616;

  public static final int teal_200 = 2131100650;

  public static final int teal_700 = 2131100651;

  public static final int white = 2131100699;

  private R$color() {
  }
}
