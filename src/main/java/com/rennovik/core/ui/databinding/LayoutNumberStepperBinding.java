/*
 * Builds the binding for a number stepper: a decrement text, an editable number field and an
 * increment text, all inflated straight into a parent view that then serves as the root. inflate
 * adds the views and then finds each one by id inside parent.
 */
package com.rennovik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

import com.rennovik.core.ui.widget.AlwaysAppendEditText;

public final class LayoutNumberStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AlwaysAppendEditText numberInput;

  @NonNull
  public final AppCompatTextView stepperReduce;

  @NonNull
  public final AlwaysAppendEditText stepperNum;

  @NonNull
  public final AppCompatTextView stepperAdd;

  /**
   * The argument order is root, decrement, number field, increment. numberInput and stepperNum are
   * both set from the same argument, so they always hold the same view.
   */
  public LayoutNumberStepperBinding(@NonNull View rootView, @NonNull AppCompatTextView decrement, @NonNull AlwaysAppendEditText numberInput,
      @NonNull AppCompatTextView increment) {
    this.rootView = rootView;
    this.numberInput = numberInput;
    this.stepperReduce = decrement;
    this.stepperNum = numberInput;
    this.stepperAdd = increment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The layout's root is a merge: its views are added to parent, which becomes the root. */
  @NonNull
  public static LayoutNumberStepperBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent, so the lookups below search
    // parent itself.
    inflater.inflate(R.layout.layout_number_stepper, parent);
    int id;
    missingId: {
      id = R.id.stepperReduce;
      AppCompatTextView stepperReduce = ViewBindings.findChildViewById(parent, id);
      if (stepperReduce == null) {
        break missingId;
      }
      id = R.id.stepperNum;
      AlwaysAppendEditText stepperNum = ViewBindings.findChildViewById(parent, id);
      if (stepperNum == null) {
        break missingId;
      }
      id = R.id.stepperAdd;
      AppCompatTextView stepperAdd = ViewBindings.findChildViewById(parent, id);
      if (stepperAdd == null) {
        break missingId;
      }
      // parent is passed as rootView, so getRoot returns the caller's own ViewGroup.
      return new LayoutNumberStepperBinding(parent, stepperReduce, stepperNum, stepperAdd);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
