/*
 * Groups attribute ids into one int array per styleable, with index constants naming the slot
 * where each attribute sits in its array. The index constants are compile-time values inlined by
 * callers, while the arrays are filled in the static initializer and read at run time. Each index
 * must match the slot whose value equals the attribute it names.
 */
package com.rennovik.core.ui;

public final class R$styleable {
  /**
   * The seven slots in ascending order run from R$attr.action (0x7f040002 = 2130968578) to
   * R$attr.necessary (0x7f040399 = 2130969497), matching the indices 0 to 6 declared below.
   */
  public static final int[] CertificatePhoto;

  public static final int CertificatePhoto_action = 0;

  public static final int CertificatePhoto_clickEnable = 1;

  public static final int CertificatePhoto_icon = 2;

  public static final int CertificatePhoto_imageId = 3;

  public static final int CertificatePhoto_imagePath = 4;

  public static final int CertificatePhoto_imageUrl = 5;

  public static final int CertificatePhoto_necessary = 6;

  public static final int[] Divider;

  public static final int Divider_dividerColor = 0;

  /**
   * EditLayout has seven slots, inputType among them, which shifts key and everything after it one
   * place further than in TextLayout.
   */
  public static final int[] EditLayout;

  public static final int EditLayout_hint = 0;

  public static final int EditLayout_inputType = 1;

  public static final int EditLayout_key = 2;

  public static final int EditLayout_length = 3;

  public static final int EditLayout_showArrow = 4;

  public static final int EditLayout_showBottomLine = 5;

  public static final int EditLayout_text = 6;

  public static final int[] HmsScanView;

  public static final int HmsScanView_hsv_scan_area_height = 0;

  public static final int HmsScanView_hsv_scan_area_margin_top = 1;

  public static final int HmsScanView_hsv_scan_area_width = 2;

  /**
   * Remind holds three ids below the 0x7f range, so none of them is a value found in R$attr.
   */
  public static final int[] Remind;

  public static final int Remind_android_src = 1;

  public static final int Remind_android_text = 2;

  /**
   * Declared after src and text but given index 0, because the slots follow the ascending values
   * 16842901 < 16843033 < 16843087 rather than the declaration order.
   */
  public static final int Remind_android_textSize = 0;

  public static final int[] TextLayout;

  /**
   * Both TextLayout and EditLayout put hint at 0, but key is 1 here and 2 in EditLayout, so using
   * one class's index with the other's array reads the wrong attribute.
   */
  public static final int TextLayout_hint = 0;

  public static final int TextLayout_key = 1;

  public static final int TextLayout_length = 2;

  public static final int TextLayout_showArrow = 3;

  public static final int TextLayout_showBottomLine = 4;

  public static final int TextLayout_text = 5;

  /**
   * textOnRight is 2130970235 (0x7f04067b), the last slot because it has the largest id of the
   * seven.
   */
  public static final int TextLayout_textOnRight = 6;

  public static final int[] TitleLayout;

  public static final int TitleLayout_leftTitle = 0;

  public static final int TitleLayout_noBack = 1;

  public static final int TitleLayout_rightTitle = 2;

  public static final int TitleLayout_title = 3;

  public static final int TitleLayout_titleBold = 4;

  static {
    // Every array is written in ascending numeric order, for example EditLayout from 2130969188
    // (hint, 0x7f040264) to 2130970198 (text, 0x7f040656).
    CertificatePhoto = new int[] { 2130968578, 2130968833, 2130969201, 2130969214, 2130969217, 2130969219, 2130969497 };
    Divider = new int[] { 2130968970 };
    EditLayout = new int[] { 2130969188, 2130969233, 2130969263, 2130969366, 2130969879, 2130969881, 2130970198 };
    HmsScanView = new int[] { 2130969198, 2130969199, 2130969200 };
    // The only array whose values do not come from R$attr, and the reason its index constants are
    // out of declaration order.
    Remind = new int[] { 16842901, 16843033, 16843087 };
    TextLayout = new int[] { 2130969188, 2130969263, 2130969366, 2130969879, 2130969881, 2130970198, 2130970235 };
    TitleLayout = new int[] { 2130969365, 2130969501, 2130969800, 2130970268, 2130970281 };
  }

  /**
   * Private, so the class serves only as a holder of the arrays and indices.
   */
  private R$styleable() {
  }
}
