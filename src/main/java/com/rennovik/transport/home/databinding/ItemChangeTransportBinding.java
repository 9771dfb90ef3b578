package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.home.widget.TransportCapacityOption;

/**
 * Wraps one TransportCapacityOption inside a LinearLayoutCompat root. All option behaviour belongs
 * to that widget, not to this binding.
 */
public final class ItemChangeTransportBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TransportCapacityOption capacityOption;

  public ItemChangeTransportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TransportCapacityOption capacityOption) {
    this.rootView = rootView;
    this.capacityOption = capacityOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
