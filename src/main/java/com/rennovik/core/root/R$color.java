/*
 * Holds int identifiers for color resources, meant to be passed to resource lookups rather than
 * used as color values. As static final primitives they are inlined into referencing classes at
 * compile time, so a changed id only reaches code that is recompiled.
 */
package com.rennovik.core.root;

public final class R$color {
   public static final int statusBarColor = 2131100641;

   public static final int subTextColor = 2131100642;

   public static final int textPrimaryColor = 2131100657;

   public static final int textSecondaryColor = 2131100658;

   public static final int cancelTextColor = 2131099799;

   public static final int titleColor = 2131100660;

   public static final int bodyTextColor = 2131099775;

   public static final int colorPrimary = 2131099827;

   public static final int colorPrimaryDark = 2131099828;

   public static final int colorPrimaryDeepDark = 2131099829;

   public static final int colorPrimaryDeepLight = 2131099830;

   public static final int colorPrimaryLight = 2131099832;

   public static final int contentColor = 2131099850;

   public static final int disableColor = 2131099906;

   public static final int lineColor = 2131100017;

   public static final int textGrayColor = 2131100656;

   public static final int windowBackgroundColor = 2131100700;

   public static final int white = 2131100699;

   public static final int green = 2131100008;

   public static final int hintColor = 2131100013;

   public static final int gray = 2131099993;

   public static final int black = 2131099736;

   public static final int transparent = 2131100664;

   public static final int navigationBarColor = 2131100111;

   /**
    * The private constructor prevents instances; the class only groups its constants.
    */
   private R$color() {}
}
