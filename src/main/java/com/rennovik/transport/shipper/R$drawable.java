/*
 * Static int constants for drawable entries, read by name only because the private constructor
 * blocks instances.
 */
package com.rennovik.transport.shipper;

public final class R$drawable {
  public static final int ic_launcher_background = 2131231890;

  public static final int ic_launcher_foreground = 2131231891;

  /**
   * Each of the four navigation items has three constants, a plain one followed by _selected and
   * _unselected forms, with consecutive values in that order.
   */
  public static final int ic_navigation_item_home = 2131231917;

  public static final int ic_navigation_item_home_selected = 2131231918;

  public static final int ic_navigation_item_home_unselected = 2131231919;

  public static final int ic_navigation_item_message = 2131231920;

  public static final int ic_navigation_item_message_selected = 2131231921;

  public static final int ic_navigation_item_message_unselected = 2131231922;

  public static final int ic_navigation_item_mine = 2131231923;

  public static final int ic_navigation_item_mine_selected = 2131231924;

  public static final int ic_navigation_item_mine_unselected = 2131231925;

  public static final int ic_navigation_item_order = 2131231926;

  public static final int ic_navigation_item_order_selected = 2131231927;

  public static final int ic_navigation_item_order_unselected = 2131231928;

  /**
   * The three splash constants also take consecutive values, and update_bg stands apart from them.
   */
  public static final int splash_bg = 2131234018;

  public static final int splash_motto = 2131234019;

  public static final int splash_motto_bg = 2131234020;

  public static final int update_bg = 2131234057;

  /**
   * Private, so this class is never instantiated and serves only its static fields.
   */
  private R$drawable() {
  }
}
