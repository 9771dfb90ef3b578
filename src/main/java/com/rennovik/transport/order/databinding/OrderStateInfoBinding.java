/*
 * Holds the LinearLayout root and an ItemOrderStatusView of a status layout; it has no bind or
 * inflate, so callers must pass both views to the constructor.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.order.widget.ItemOrderStatusView;

public final class OrderStateInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemOrderStatusView itemOrderStatusView;

  public OrderStateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderStatusView itemOrderStatusView) {
    this.rootView = rootView;
    this.itemOrderStatusView = itemOrderStatusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
