package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the pay price detail layout, rooted at a LinearLayoutCompat. flContent is a separate
 * FrameLayout child, not the root.
 */
public final class FragmentPayPriceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  public FragmentPayPriceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
  }

  /**
   * This is the view to attach to a parent. Attaching flContent alone would leave out the icon and
   * text views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
