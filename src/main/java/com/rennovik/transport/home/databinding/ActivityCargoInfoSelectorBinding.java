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
 * Holds the views of one inflated layout. All fields are final, set only in the constructor, and
 * annotated non-null.
 */
public final class ActivityCargoInfoSelectorBinding implements ViewBinding {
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
   * Stepper parameters go quantity, weight, volume, and list parameters go category, package,
   * cargo. A swap within either group of three compiles unchanged and silently binds the wrong
   * view.
   */
  public ActivityCargoInfoSelectorBinding(@NonNull ConstraintLayout rootView,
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
    // Returns rootView as given, so the root is always the ConstraintLayout supplied at
    // construction.
    return rootView;
  }
}
