package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout row holding a divider view and the checkable region text; all three are fixed at
 * construction.
 */
public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckedTextView regionItem;

  public ItemRegionBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull CheckedTextView regionItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.regionItem = regionItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
