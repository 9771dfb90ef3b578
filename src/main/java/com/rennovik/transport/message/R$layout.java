/*
 * Integer resource ids for this module's six layouts, the same names DataBinderMapperImpl maps to
 * binding classes; the class cannot be instantiated.
 */
package com.rennovik.transport.message;

public final class R$layout {
  public static final int activity_order_message = 2131492958;

  public static final int activity_sys_message = 2131492972;

  public static final int fragment_message_main = 2131493309;

  public static final int item_message_center = 2131493355;

  public static final int item_order_message = 2131493359;

  public static final int item_sys_message = 2131493369;

  private R$layout() {}
}
