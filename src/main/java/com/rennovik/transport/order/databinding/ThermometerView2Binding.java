package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A separate binding with the same four views. The constructor stores them unchecked, so callers
 * supply all four from the matching inflated layout.
 */
public final class ThermometerView2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ViewSwitcher switcher;

  public ThermometerView2Binding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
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
