package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the current-location row: a ConstraintLayout root with a label and a value text view,
 * fixed at construction.
 */
public final class CurrentLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView locationValue;

  public CurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationLabel, @NonNull TextView locationValue) {
    this.rootView = rootView;
    this.locationLabel = locationLabel;
    this.locationValue = locationValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
