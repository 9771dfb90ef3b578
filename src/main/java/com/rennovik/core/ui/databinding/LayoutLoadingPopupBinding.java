package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is what getRoot returns; container is held as its own field and is not assumed to be
 * the same view.
 */
public final class LayoutLoadingPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * container and rootView share a type, so passing them in the wrong order compiles without
   * error.
   */
  public LayoutLoadingPopupBinding(@NonNull LinearLayout rootView,@NonNull  LinearLayout container, @NonNull ImageView spinner, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.spinner = spinner;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
