package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, title, value and switcher views. The constructor only assigns them and checks
 * nothing, so callers must pass views from the matching layout.
 */
public final class ThermometerView1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ViewSwitcher switcher;

  public ThermometerView1Binding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
