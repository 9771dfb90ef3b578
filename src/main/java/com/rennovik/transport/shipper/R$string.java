/*
 * Two static int constants for string entries.
 */
package com.rennovik.transport.shipper;

public final class R$string {
  public static final int app_name = 2131886203;

  public static final int monitor_app_name = 2131887256;

  private R$string() {
  }
}
