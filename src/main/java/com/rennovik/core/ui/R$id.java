/*
 * Holds view id constants sharing the upper half 0x7f09; each is a plain compile-time int, so
 * views are matched by comparing or looking up these numbers. Several names come in related
 * groups, and their ids often sit next to each other, though no code should rely on that.
 */
package com.rennovik.core.ui;

public final class R$id {
  /**
   * btnCancel (0x7f090554) and tvCancel (0x7f0911e2) are two separate ids, so the constant must
   * match the view actually used in a layout.
   */
  public static final int btnCancel = 0x7f090554;

  public static final int btnConfirm = 0x7f09055a;

  public static final int btnUpdate = 0x7f090572;

  public static final int buttonLayout = 0x7f0905d8;

  public static final int container = 0x7f090692;

  public static final int customLoading = 0x7f0906c0;

  /**
   * The date and time names day, month, year, hour, min and second are scattered through the
   * range; year at 0x7f0914f2 is the highest id in the class.
   */
  public static final int day = 0x7f0906d1;

  public static final int email = 0x7f09075d;

  public static final int flScanArea = 0x7f090839;

  public static final int hour = 0x7f0908b8;

  public static final int imgLoading = 0x7f090922;

  public static final int ivArrow = 0x7f0909cb;

  public static final int ivBack = 0x7f0909ce;

  public static final int ivPhoto = 0x7f0909fa;

  public static final int ivReset = 0x7f090a02;

  public static final int ivScanLight = 0x7f090a05;

  public static final int ivScanLine = 0x7f090a06;

  public static final int ivTakePhoto = 0x7f090a0d;

  public static final int licenceNumLayout = 0x7f090a9e;

  public static final int line = 0x7f090aa5;

  public static final int linearProgressIndicator = 0x7f090aae;

  public static final int loading_popup_view = 0x7f090b2e;

  public static final int min = 0x7f090bab;

  public static final int month = 0x7f090bb3;

  public static final int number = 0x7f090da0;

  /**
   * options1 to options3 are consecutive (0x7f090db5 to 0x7f090db7), and optionspicker follows
   * directly at 0x7f090db8.
   */
  public static final int options1 = 0x7f090db5;

  public static final int options2 = 0x7f090db6;

  public static final int options3 = 0x7f090db7;

  public static final int optionspicker = 0x7f090db8;

  public static final int phone = 0x7f090dfa;

  public static final int photoLayout = 0x7f090dfd;

  public static final int progressLayout = 0x7f090e37;

  public static final int recyclerView = 0x7f090e98;

  public static final int second = 0x7f090fb2;

  public static final int smartRefreshLayout = 0x7f091018;

  /**
   * stepperAdd, stepperNum and stepperReduce take the three consecutive ids 0x7f091064 to
   * 0x7f091066.
   */
  public static final int stepperAdd = 0x7f091064;

  public static final int stepperNum = 0x7f091065;

  public static final int stepperReduce = 0x7f091066;

  /**
   * This view id text (0x7f0910ad) is a different number from R$attr.text (0x7f040656); passing
   * one where the other is expected names another resource.
   */
  public static final int text = 0x7f0910ad;

  public static final int timepicker = 0x7f0910e3;

  public static final int tvBaidu = 0x7f0911da;

  public static final int tvCancel = 0x7f0911e2;

  public static final int tvGaode = 0x7f09125b;

  public static final int tvInfo = 0x7f091268;

  public static final int tvKey = 0x7f091272;

  public static final int tvLeftText = 0x7f091279;

  public static final int tvLoadingPopupTitle = 0x7f09127b;

  public static final int tvMessage = 0x7f091282;

  public static final int tvNecessary = 0x7f09128d;

  public static final int tvProgress = 0x7f0912c0;

  public static final int tvRightText = 0x7f0912d7;

  public static final int tvScanTitle = 0x7f0912d9;

  public static final int tvTakePhoto = 0x7f0912fe;

  public static final int tvTenxun = 0x7f091303;

  public static final int tvText = 0x7f091304;

  /**
   * tvTitle (0x7f091308) and tvToAlbum (0x7f091309) are neighbours only because of sorting, not
   * because the views are related.
   */
  public static final int tvTitle = 0x7f091308;

  public static final int tvToAlbum = 0x7f091309;

  public static final int tvUpdateContent = 0x7f09131a;

  public static final int tvValue = 0x7f09131f;

  public static final int tvVersionName = 0x7f091324;

  public static final int vDivider = 0x7f09148a;

  public static final int year = 0x7f0914f2;

  /**
   * Private, so no instance can be made outside the class.
   */
  private R$id() {
  }
}
