package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The whole row is one AppCompatTextView, so the root is also the only bound view.
 */
public final class ItemCodeliveryHistoryFleetBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemCodeliveryHistoryFleetBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
