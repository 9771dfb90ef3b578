/*
 * Binds item_common_fleet, whose root text view is the whole row, so binding is just a cast of the
 * inflated root.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.rennovik.transport.home.R;

public final class ItemCommonFleetBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Public, so callers may also wrap an AppCompatTextView they already have without inflating.
   */
  public ItemCommonFleetBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the text view as the result. Attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_common_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFleetBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException.
    return new ItemCommonFleetBinding((AppCompatTextView) rootView);
  }
}
