package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the carry service fee detail layout, rooted in a LinearLayoutCompat.
 */
public final class FragmentCarryServiceFeeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFeeBase;

  @NonNull
  public final AppCompatTextView tvFeeDistance;

  @NonNull
  public final AppCompatTextView tvFeeLoad;

  @NonNull
  public final AppCompatTextView tvFeeTotal;

  @NonNull
  public final AppCompatTextView tvFeeTax;

  @NonNull
  public final AppCompatTextView tvFeeNote;

  /**
   * The six fee labels are all AppCompatTextView, so their position in the call alone decides
   * which field holds which view. Moving tvFeeTotal after tvFeeTax compiles but swaps the two.
   */
  public FragmentCarryServiceFeeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvFeeBase,
      @NonNull AppCompatTextView tvFeeDistance, @NonNull AppCompatTextView tvFeeLoad,
      @NonNull AppCompatTextView tvFeeTotal, @NonNull AppCompatTextView tvFeeTax,
      @NonNull AppCompatTextView tvFeeNote) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFeeBase = tvFeeBase;
    this.tvFeeDistance = tvFeeDistance;
    this.tvFeeLoad = tvFeeLoad;
    this.tvFeeTotal = tvFeeTotal;
    this.tvFeeTax = tvFeeTax;
    this.tvFeeNote = tvFeeNote;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
