/*
 * Groups int constants named after activity open and close transitions and slides; no two share a
 * value, and values rise in declaration order.
 */
package com.rennovik.core.chat;

public final class R$anim {
  public static final int activity_close_enter = 2130771980;

  public static final int activity_close_exit = 2130771981;

  public static final int activity_open_enter = 2130771982;

  public static final int activity_open_exit = 2130771983;

  public static final int slide_in_from_bottom = 2130772093;

  public static final int slide_in_from_left = 2130772094;

  public static final int slide_in_from_right = 2130772095;

  public static final int slide_in_out_bottom = 2130772096;

  public static final int slide_out_to_left = 2130772097;

  public static final int slide_out_to_right = 2130772098;

  /**
   * Private, so no instance can be made from outside and the constants are only read statically.
   */
  private R$anim() {}
}
