package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the small certificate photo view; fields are fixed at construction and never
 * reassigned.
 */
public final class CertificatePhotoViewSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView photoFirst;

  @NonNull
  public final ImageView photoSecond;

  @NonNull
  public final ImageView photoThird;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final AppCompatTextView photoCaption;

  /**
   * The three photo slots are positional; swapping photoFirst, photoSecond or photoThird here
   * swaps them in every caller without any error.
   */
  public CertificatePhotoViewSmallBinding(@NonNull View rootView, @NonNull ImageView photoFirst
      ,@NonNull ImageView photoSecond, @NonNull ImageView photoThird, @NonNull FrameLayout photoContainer, @NonNull TextView photoLabel,
      @NonNull AppCompatTextView photoCaption) {
    this.rootView = rootView;
    this.photoFirst = photoFirst;
    this.photoSecond = photoSecond;
    this.photoThird = photoThird;
    this.photoContainer = photoContainer;
    this.photoLabel = photoLabel;
    this.photoCaption = photoCaption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
