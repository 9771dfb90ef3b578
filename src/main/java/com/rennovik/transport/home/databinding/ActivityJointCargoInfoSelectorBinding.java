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
 * Holds the views of one inflated layout. Each field is final, non-null and assigned once.
 */
public final class ActivityJointCargoInfoSelectorBinding implements ViewBinding {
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
   * The NumberSteppers arrive as quantity, weight, volume and the RecyclerViews as category,
   * package, cargo. Within each trio the types match, so a reordered argument compiles and binds
   * the wrong view.
   */
  public ActivityJointCargoInfoSelectorBinding(@NonNull ConstraintLayout rootView,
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
    // Returns rootView as passed, always the ConstraintLayout from construction.
    return rootView;
  }
}
