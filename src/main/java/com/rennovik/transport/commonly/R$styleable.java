/*
 * Attribute array for CitySideBar plus index constants into it.
 */
package com.rennovik.transport.commonly;

public final class R$styleable {
  /**
   * Elements equal R$attr selected_color, text_color and text_size; each CitySideBar_ index picks
   * one, so CitySideBar_text_color = 1 selects the value of text_color.
   */
  public static final int[] CitySideBar = { 2130969868, 2130970241, 2130970242 };

  public static final int CitySideBar_selected_color = 0;

  public static final int CitySideBar_text_color = 1;

  public static final int CitySideBar_text_size = 2;

  private R$styleable() {
  }
}
