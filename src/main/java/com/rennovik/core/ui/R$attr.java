/*
 * Maps custom attribute names to int ids that all start with 0x7f04. The same values appear in
 * decimal inside the arrays of R$styleable, where its index constants say which slot holds which
 * attribute. Every field is a compile-time constant, so classes compiled against it carry their
 * own copy of each value and must be recompiled to see a change.
 */
package com.rennovik.core.ui;

public final class R$attr {
  /**
   * action is 0x7f040002, which is 2130968578 in decimal, the first slot of
   * R$styleable.CertificatePhoto.
   */
  public static final int action = 0x7f040002;

  public static final int background = 0x7f040054;

  public static final int clickEnable = 0x7f040101;

  /**
   * Same name as R$color.dividerColor but a different id: 0x7f04018a here against 0x7f060103
   * there, so taking the constant from the wrong class resolves to another resource.
   */
  public static final int dividerColor = 0x7f04018a;

  public static final int hint = 0x7f040264;

  public static final int hsv_scan_area_height = 0x7f04026e;

  public static final int hsv_scan_area_margin_top = 0x7f04026f;

  public static final int hsv_scan_area_width = 0x7f040270;

  public static final int icon = 0x7f040271;

  public static final int image = 0x7f04027c;

  public static final int imageId = 0x7f04027e;

  public static final int imagePath = 0x7f040281;

  public static final int imageUrl = 0x7f040283;

  public static final int inputType = 0x7f040291;

  public static final int key = 0x7f0402af;

  public static final int leftTitle = 0x7f040315;

  public static final int length = 0x7f040316;

  public static final int necessary = 0x7f040399;

  public static final int noBack = 0x7f04039d;

  public static final int rightTitle = 0x7f0404c8;

  public static final int showArrow = 0x7f040517;

  public static final int showBottomLine = 0x7f040519;

  /**
   * text is 0x7f040656, not the same number as R$id.text (0x7f0910ad); in decimal it is
   * 2130970198, the last slot of R$styleable.EditLayout and slot 5 of TextLayout.
   */
  public static final int text = 0x7f040656;

  public static final int textColor = 0x7f040673;

  public static final int textOnRight = 0x7f04067b;

  public static final int title = 0x7f04069c;

  public static final int titleBold = 0x7f0406a9;

  /**
   * Private, so code outside this class cannot create an instance; only the static constants
   * matter.
   */
  private R$attr() {
  }
}
