package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the offer input layout, rooted in a FrameLayout. Fields are final and assigned once.
 */
public final class FragmentCommonMyOfferModifyInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatEditText etOffer;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View viewDivider;

  /**
   * tvHint, tvLabel and tvUnit share a type, so argument order decides which text view each field
   * holds.
   */
  public FragmentCommonMyOfferModifyInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatEditText etOffer, @NonNull LinearLayoutCompat llContainer,
      @NonNull AppCompatTextView tvUnit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.etOffer = etOffer;
    this.llContainer = llContainer;
    this.tvUnit = tvUnit;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
