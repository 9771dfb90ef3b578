/*
 * Int view ID constants; the private constructor prevents instantiation.
 */
package com.rennovik.core.web;

public final class R$id {
  public static final int titleLayout = 2131300585;

  public static final int webView = 2131301593;

  private R$id() {
  }
}
