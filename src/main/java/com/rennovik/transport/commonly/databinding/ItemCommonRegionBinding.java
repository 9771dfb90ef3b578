package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a CheckedTextView, and regionItem has the same type, so the row's checked
 * state is set on a text view.
 */
public final class ItemCommonRegionBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView regionItem;

  public ItemCommonRegionBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView regionItem) {
    this.rootView = rootView;
    this.regionItem = regionItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
