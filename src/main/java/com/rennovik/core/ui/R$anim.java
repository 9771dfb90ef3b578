/*
 * Holds two animation resource ids as compile-time int constants; the private constructor stops
 * instances.
 */
package com.rennovik.core.ui;

public final class R$anim {
  public static final int anim_bottom_slide_in = 0x7f010010;

  public static final int anim_bottom_slide_out = 0x7f010011;

  private R$anim() {
  }
}
