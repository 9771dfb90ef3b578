package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * tvTitle and tvValue1 to tvValue5 all share one type. The constructor binds by position, so
 * callers must keep the order: title, divider, icon, then values one to five.
 */
public final class ItemLessThanTruckloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvValue1;

  @NonNull
  public final AppCompatTextView tvValue2;

  @NonNull
  public final AppCompatTextView tvValue3;

  @NonNull
  public final AppCompatTextView tvValue4;

  @NonNull
  public final AppCompatTextView tvValue5;

  public ItemLessThanTruckloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvValue1, @NonNull AppCompatTextView tvValue2,
      @NonNull AppCompatTextView tvValue3, @NonNull AppCompatTextView tvValue4,
      @NonNull AppCompatTextView tvValue5) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
