/*
 * Holds the id of one string resource as a compile-time constant.
 */
package com.rennovik.core.ui;

public final class R$string {
  public static final int privacy_policy = 0x7f120a2c;

  private R$string() {
  }
}
