package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the car type layout. All fields are final and assigned once.
 */
public final class FragmentCarTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvCarTypes;

  @NonNull
  public final AppCompatTextView tvTypeFive;

  @NonNull
  public final AppCompatTextView tvTypeFour;

  @NonNull
  public final AppCompatTextView tvTypeOne;

  @NonNull
  public final AppCompatTextView tvTypeThree;

  @NonNull
  public final AppCompatTextView tvTypeTwo;

  /**
   * The five type labels arrive in alphabetical order: Five, Four, One, Three, Two. All five are
   * AppCompatTextView, so passing them in numeric order compiles but attaches each label to
   * another field.
   */
  public FragmentCarTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rvCarTypes,
      @NonNull AppCompatTextView tvTypeFive, @NonNull AppCompatTextView tvTypeFour,
      @NonNull AppCompatTextView tvTypeOne, @NonNull AppCompatTextView tvTypeThree,
      @NonNull AppCompatTextView tvTypeTwo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvCarTypes = rvCarTypes;
    this.tvTypeFive = tvTypeFive;
    this.tvTypeFour = tvTypeFour;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
