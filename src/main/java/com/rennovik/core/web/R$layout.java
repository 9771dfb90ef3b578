/*
 * Int layout resource constant; the private constructor prevents instantiation.
 */
package com.rennovik.core.web;

public final class R$layout {
  public static final int activity_web = 2131492975;

  private R$layout() {
  }
}
