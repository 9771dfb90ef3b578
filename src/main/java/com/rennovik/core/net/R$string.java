/*
 * Holds twelve named int constants, sorted by name with values ascending in the same order. For
 * example, background_downloading has the smallest value and update the largest.
 */
package com.rennovik.core.net;

public final class R$string {
  public static final int background_downloading = 0x7f120112;

  public static final int click_hint = 0x7f120207;

  public static final int continue_downloading = 0x7f12020e;

  public static final int dialog_new = 0x7f120296;

  public static final int dialog_new_size = 0x7f120297;

  public static final int download_completed = 0x7f12029d;

  public static final int download_error = 0x7f12029e;

  public static final int latest_version = 0x7f12046f;

  public static final int start_download = 0x7f120b0d;

  public static final int start_download_hint = 0x7f120b0e;

  public static final int start_downloading = 0x7f120b0f;

  public static final int update = 0x7f120b4e;

  /**
   * The private constructor keeps the class a pure constant holder. Because the compiler inlines
   * static final ints into the classes that read them, changing a value requires recompiling those
   * classes.
   */
  private R$string() {}
}
