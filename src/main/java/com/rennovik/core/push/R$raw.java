/*
 * Holds int resource identifiers for raw resources; as static final primitives they are
 * compile-time constants copied into referencing classes.
 */
package com.rennovik.core.push;

public final class R$raw {
   public static final int push_sounds = 2131821052;

   public static final int push_sounds_new = 2131821053;

   /**
    * push_1 to push_8 take consecutive values, 2131821044 through 2131821051.
    */
   public static final int push_1 = 2131821044;

   public static final int push_2 = 2131821045;

   public static final int push_3 = 2131821046;

   public static final int push_4 = 2131821047;

   public static final int push_5 = 2131821048;

   public static final int push_6 = 2131821049;

   public static final int push_7 = 2131821050;

   public static final int push_8 = 2131821051;

   private R$raw() {}
}
