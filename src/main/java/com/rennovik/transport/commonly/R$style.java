/*
 * Single style resource constant; the private constructor prevents instantiation.
 */
package com.rennovik.transport.commonly;

public final class R$style {
  public static final int ButtonItemCity = 2131951875;

  private R$style() {
  }
}
