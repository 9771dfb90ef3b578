package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the scan overlay; exposes the scan image, light image and hint text, with the outer
 * view reached through getRoot.
 */
public final class LayoutHmsScanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView scanImage;

  @NonNull
  public final AppCompatImageView lightImage;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Arguments after rootView are positional; scanImage and lightImage share a type, so swapping
   * them compiles without error.
   */
  public LayoutHmsScanBinding(@NonNull View rootView, @NonNull FrameLayout scanContainer, @NonNull AppCompatImageView scanImage, @NonNull AppCompatImageView lightImage,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.scanImage = scanImage;
    this.lightImage = lightImage;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
