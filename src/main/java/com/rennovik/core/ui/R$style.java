/*
 * Lists style resource ids as compile-time int constants sharing the upper half 0x7f13. Unlike the
 * other resource classes, the declaration order here does not follow the values, so no lookup
 * should assume the ids ascend down the list.
 */
package com.rennovik.core.ui;

public final class R$style {
  /**
   * Base_ThemeSolid_Button is 0x7f130083 but is listed before Base_Theme_App at 0x7f130054.
   */
  public static final int Base_ThemeSolid_Button = 0x7f130083;

  public static final int Base_Theme_App = 0x7f130054;

  public static final int BottomButton = 0x7f1300fa;

  public static final int BottomDialogStyle = 0x7f1300fb;

  /**
   * ButtonCancel, ButtonPrimary and ButtonSecondary come with the suffixes Radius0, Radius6 and
   * Radius90, and ButtonGray only with 6 and 90. This is the same pattern as the btn_* drawables.
   */
  public static final int ButtonCancelRadius0 = 0x7f1300fe;

  public static final int ButtonCancelRadius6 = 0x7f1300ff;

  public static final int ButtonCancelRadius90 = 0x7f130100;

  public static final int ButtonGrayRadius6 = 0x7f130101;

  public static final int ButtonGrayRadius90 = 0x7f130102;

  public static final int ButtonPrimaryRadius0 = 0x7f130104;

  public static final int ButtonPrimaryRadius6 = 0x7f130106;

  public static final int ButtonPrimaryRadius90 = 0x7f130107;

  public static final int ButtonSecondaryRadius0 = 0x7f130108;

  public static final int ButtonSecondaryRadius6 = 0x7f130109;

  public static final int ButtonSecondaryRadius90 = 0x7f13010a;

  public static final int FullScreenDialogStyle = 0x7f130122;

  public static final int FullScreenTheme = 0x7f130123;

  public static final int LDialogBottomAnimation = 0x7f13012b;

  public static final int Theme_App = 0x7f13021b;

  /**
   * Private, so no instance can be created outside the class.
   */
  private R$style() {
  }
}
