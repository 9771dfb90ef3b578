/*
 * Two int constants; gray_white_days gets its value in the static block, so it is read at run time
 * rather than inlined into callers.
 */
package com.rennovik.core.chat;

public final class R$array {
  public static final int areaCode = 2130903040;

  public static final int gray_white_days;

  private R$array() {}

  static
  {
    gray_white_days = 2130903054;
  }
}
