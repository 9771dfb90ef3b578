/*
 * Lists int constants for arrowItem, contactItem and switchItem attributes; within each prefix the
 * names run alphabetically and take consecutive values, so a constant's position fixes its number.
 */
package com.rennovik.core.chat;

public final class R$attr {
  /**
   * Twelve values, 2130968637 through 2130968648, cover the arrowItem group.
   */
  public static final int arrowItemAvatarHeight = 2130968637;

  public static final int arrowItemAvatarSrc = 2130968638;

  public static final int arrowItemAvatarWidth = 2130968639;

  public static final int arrowItemContent = 2130968640;

  public static final int arrowItemContentColor = 2130968641;

  public static final int arrowItemContentSize = 2130968642;

  public static final int arrowItemShowArrow = 2130968643;

  public static final int arrowItemShowAvatar = 2130968644;

  public static final int arrowItemShowDivider = 2130968645;

  public static final int arrowItemTitle = 2130968646;

  public static final int arrowItemTitleColor = 2130968647;

  public static final int arrowItemTitleSize = 2130968648;

  /**
   * Four values, 2130968882 through 2130968885, cover the contactItem group.
   */
  public static final int contactItemBottomLineMarginLeft = 2130968882;

  public static final int contactItemBottomLineMarginRight = 2130968883;

  public static final int contactItemImage = 2130968884;

  public static final int contactItemName = 2130968885;

  /**
   * Seven values, 2130970035 through 2130970041, cover the switchItem group.
   */
  public static final int switchItemCheckEnable = 2130970035;

  /**是否可以被点击*/
  public static final int switchItemClickable = 2130970036;

  public static final int switchItemHint = 2130970037;

  /**是否显示分割线*/
  public static final int switchItemShowDivider = 2130970038;

  public static final int switchItemTitle = 2130970039;

  public static final int switchItemTitleColor = 2130970040;

  public static final int switchItemTitleSize = 2130970041;

  /**
   * Private constructor leaves the class as a static holder only.
   */
  private R$attr() {}
}
