/*
 * Pairs each custom view name with an int array of attribute ids and with index constants into
 * that array. A view passes the array to Context.obtainStyledAttributes(AttributeSet, int[]) and
 * reads the returned TypedArray at those indices. Unlike the int fields, the arrays are not
 * compile-time constants, and final fixes only the reference, not the elements.
 */
package com.rennovik.core.chat;

public final class R$styleable {
    /**
     * Indices run 0 to 11 over 12 entries. For example, ArrowItemView_arrowItemTitle is 9, so
     * getString(9) on the TypedArray reads the attribute whose id is ArrowItemView[9], 2130968646.
     * Array order and index constants must stay in step.
     */
    public static final int[] ArrowItemView = {2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648};
    public static final int ArrowItemView_arrowItemAvatarHeight = 0;
    public static final int ArrowItemView_arrowItemAvatarSrc = 1;
    public static final int ArrowItemView_arrowItemAvatarWidth = 2;
    public static final int ArrowItemView_arrowItemContent = 3;
    public static final int ArrowItemView_arrowItemContentColor = 4;
    public static final int ArrowItemView_arrowItemContentSize = 5;
    public static final int ArrowItemView_arrowItemShowArrow = 6;
    public static final int ArrowItemView_arrowItemShowAvatar = 7;
    public static final int ArrowItemView_arrowItemShowDivider = 8;
    public static final int ArrowItemView_arrowItemTitle = 9;
    public static final int ArrowItemView_arrowItemTitleColor = 10;
    public static final int ArrowItemView_arrowItemTitleSize = 11;
    /**
     * Four entries, with indices 0 to 3 assigned in the same order.
     */
    public static final int[] ContactItemView = {2130968882, 2130968883, 2130968884, 2130968885};
    public static final int ContactItemView_contactItemBottomLineMarginLeft = 0;
    public static final int ContactItemView_contactItemBottomLineMarginRight = 1;
    public static final int ContactItemView_contactItemImage = 2;
    public static final int ContactItemView_contactItemName = 3;
    /**
     * Seven entries, with indices 0 to 6 matching the array positions one for one.
     */
    public static final int[] SwitchItemView = {2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041};
    public static final int SwitchItemView_switchItemCheckEnable = 0;
    public static final int SwitchItemView_switchItemClickable = 1;
    public static final int SwitchItemView_switchItemHint = 2;
    public static final int SwitchItemView_switchItemShowDivider = 3;
    public static final int SwitchItemView_switchItemTitle = 4;
    public static final int SwitchItemView_switchItemTitleColor = 5;
    public static final int SwitchItemView_switchItemTitleSize = 6;

    private R$styleable() {
    }
}
