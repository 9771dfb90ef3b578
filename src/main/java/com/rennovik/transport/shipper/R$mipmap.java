/*
 * Static int constants for six mipmap entries; point1 and point2, like the launcher pair, take
 * consecutive values.
 */
package com.rennovik.transport.shipper;

public final class R$mipmap {
  public static final int ic_copy_link = 2131623937;

  public static final int ic_launcher = 2131623938;

  public static final int ic_launcher_round = 2131623939;

  public static final int ic_weixin = 2131623940;

  public static final int point1 = 2131623941;

  public static final int point2 = 2131623942;

  private R$mipmap() {
  }
}
