/*
 * Binds item_codelivery_history_fleet, whose root text view is the only view the binding exposes,
 * so bind makes no child lookups.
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

/**
 * Binding of item_codelivery_history_fleet: the row is one text view, its root.
 */
public final class ItemCodeliveryHistoryFleetBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemCodeliveryHistoryFleetBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeliveryHistoryFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeliveryHistoryFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed false so that bind receives the text view itself. When attachToParent is true,
    // addView adds it to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_codelivery_history_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeliveryHistoryFleetBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be an AppCompatTextView; any other view type throws ClassCastException.
    return new ItemCodeliveryHistoryFleetBinding((AppCompatTextView) rootView);
  }
}
