/*
 * Integer resource ids for two strings; the class cannot be instantiated.
 */
package com.rennovik.transport.message;

public final class R$string {
  public static final int no_order_message = 2131887400;

  public static final int no_sys_message = 2131887403;

  private R$string() {}
}
