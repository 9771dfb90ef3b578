/*
 * A single static int constant for one menu entry.
 */
package com.rennovik.transport.shipper;

public final class R$menu {
  public static final int menu_main_bottom_navigation = 2131558416;

  private R$menu() {
  }
}
