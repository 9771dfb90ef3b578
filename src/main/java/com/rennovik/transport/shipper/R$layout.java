/*
 * Static int constants for six layout entries, accessed by name; the private constructor blocks
 * instances.
 */
package com.rennovik.transport.shipper;

public final class R$layout {
  public static final int activity_agreement = 2131492912;

  public static final int activity_main = 2131492950;

  public static final int activity_splash = 2131492971;

  public static final int apk_update_popup = 2131492977;

  public static final int popup_agreement = 2131494013;

  public static final int popup_agreement_browse = 2131494014;

  private R$layout() {
  }
}
