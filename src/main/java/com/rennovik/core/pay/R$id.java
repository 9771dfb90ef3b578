/*
 * Holds thirteen named int constants, sorted by name with values ascending in the same order. The
 * first is alipay, which has the smallest value, and the last is wechatPay, which has the largest.
 */
package com.rennovik.core.pay;

public final class R$id {
  public static final int alipay = 0x7f0900b0;

  public static final int flShare = 0x7f09083c;

  public static final int iv = 0x7f0909c9;

  public static final int ivClose = 0x7f0909de;

  public static final int llPayStatus = 0x7f090aec;

  public static final int mContent = 0x7f090b5a;

  public static final int mHome = 0x7f090b60;

  public static final int mOrder = 0x7f090b65;

  public static final int radioGroup = 0x7f090e7e;

  public static final int title = 0x7f0910e7;

  public static final int tvPayType = 0x7f0912b3;

  public static final int tvShare = 0x7f0912ea;

  public static final int wechatPay = 0x7f0914db;

  /**
   * The private constructor leaves static access as the only use. Since the values are inlined at
   * compile time, readers need rebuilding after any change.
   */
  private R$id() {}
}
