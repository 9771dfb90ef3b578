package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the modify-input layout, rooted at a FrameLayout. Each field is final and set
 * once in the constructor, so a binding always refers to the same view instances.
 */
public final class FragmentMyOfferModifyInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View divider;

  public FragmentMyOfferModifyInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayoutCompat llContainer,
      @NonNull AppCompatTextView tvUnit, @NonNull View divider) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.etInput = etInput;
    this.llContainer = llContainer;
    this.tvUnit = tvUnit;
    this.divider = divider;
  }

  /**
   * Returns the FrameLayout passed in, not llContainer. Callers that attach this layout must use
   * this view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
