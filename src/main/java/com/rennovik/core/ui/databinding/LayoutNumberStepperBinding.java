package com.rennovik.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.AlwaysAppendEditText;

/**
 * numberInput is the only child view kept as a field; other views are reached through rootView.
 */
public final class LayoutNumberStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AlwaysAppendEditText numberInput;

  public LayoutNumberStepperBinding(@NonNull View rootView, @NonNull AppCompatTextView decrement, @NonNull AlwaysAppendEditText numberInput,
      @NonNull AppCompatTextView increment) {
    this.rootView = rootView;
    this.numberInput = numberInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
