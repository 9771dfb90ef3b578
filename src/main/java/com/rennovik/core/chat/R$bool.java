/*
 * One int constant, set in the static block, so it is not a compile-time constant and cannot serve
 * as a switch case label.
 */
package com.rennovik.core.chat;

public final class R$bool {
  public static final int enable_gray_white_model;

  private R$bool() {}

  static
  {
    enable_gray_white_model = 2131034116;
  }
}
