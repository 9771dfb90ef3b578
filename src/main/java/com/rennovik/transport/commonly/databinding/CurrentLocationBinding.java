/*
 * Binds the current-location row of an already inflated layout, checking its two text views in
 * order and throwing a NullPointerException that names the first missing one. It offers only bind,
 * which ActivityPickCityBinding.bind calls on its included locationLayout.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.commonly.R;

/**
 * Holds the current-location row: a label, the located city and the retry text, fixed at
 * construction.
 */
public final class CurrentLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvRetryLocation;

  public CurrentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvRetryLocation) {
    this.rootView = rootView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvRetryLocation = tvRetryLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationBinding bind(@NonNull View rootView) {
    // Nested ifs do the job of the labeled block in the other bindings: id is reassigned before
    // the second lookup, so a missing tvRetryLocation is reported by its own id, not by
    // tvCurrentCity's.
    int id = R.id.tvCurrentCity;
    TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
    if (tvCurrentCity != null) {
      id = R.id.tvRetryLocation;
      TextView tvRetryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryLocation != null) {
        // The row's root must be a LinearLayout.
        return new CurrentLocationBinding((LinearLayout) rootView, tvCurrentCity, tvRetryLocation);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
