/*
 * Int attribute resource constants; selected_color, text_color and text_size reappear, in that
 * order, in R$styleable.CitySideBar.
 */
package com.rennovik.transport.commonly;

public final class R$attr {
  public static final int selected_color = 2130969868;

  public static final int text_color = 2130970241;

  public static final int text_size = 2130970242;

  private R$attr() {
  }
}
