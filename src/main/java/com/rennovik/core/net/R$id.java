/*
 * Holds six named int constants in a class that cannot be instantiated. The names are alphabetical
 * and the values ascend in the same order. Because the constants are inlined where they are used,
 * editing one means rebuilding those users.
 */
package com.rennovik.core.net;

public final class R$id {
  public static final int cancelTv = 0x7f0905e9;

  public static final int confirmTv = 0x7f090685;

  public static final int descriptionTv = 0x7f0906eb;

  public static final int scrollView = 0x7f090f99;

  public static final int titleTv = 0x7f0910ec;

  public static final int versionTv = 0x7f09148d;

  private R$id() {}
}
