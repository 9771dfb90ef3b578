package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.NumberStepper;
import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binding for one inflated layout. Every view reference is final and non-null once the constructor
 * returns.
 */
public final class ActivityCoDeliveryCargoInfoSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final RecyclerView cargoList;

  @NonNull
  public final FrameLayout stepperContainer;

  @NonNull
  public final NumberStepper quantityStepper;

  @NonNull
  public final NumberStepper weightStepper;

  @NonNull
  public final NumberStepper volumeStepper;

  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameter order differs from field order. The three NumberSteppers (quantity, weight, volume)
   * and the three RecyclerViews (category, package, cargo) share types, so a misplaced argument is
   * not a compile error.
   */
  public ActivityCoDeliveryCargoInfoSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatEditText remarkInput,
      @NonNull FrameLayout stepperContainer, @NonNull NumberStepper quantityStepper,
      @NonNull NumberStepper weightStepper, @NonNull NumberStepper volumeStepper,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView packageList,
      @NonNull RecyclerView cargoList, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.categoryList = categoryList;
    this.packageList = packageList;
    this.cargoList = cargoList;
    this.stepperContainer = stepperContainer;
    this.quantityStepper = quantityStepper;
    this.weightStepper = weightStepper;
    this.volumeStepper = volumeStepper;
    this.remarkInput = remarkInput;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Hands back the ConstraintLayout given as rootView, unchanged.
    return rootView;
  }
}
