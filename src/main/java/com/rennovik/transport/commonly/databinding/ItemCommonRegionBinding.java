/*
 * Wraps one common-region row whose root view is itself the checkable text; inflate always
 * delegates to bind, which casts instead of searching by id.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.commonly.R;

/**
 * The root is itself the CheckedTextView of the row, so the row's checked state is set on a text
 * view.
 */
public final class ItemCommonRegionBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView secondRegionItem;

  public ItemCommonRegionBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView secondRegionItem) {
    this.rootView = rootView;
    this.secondRegionItem = secondRegionItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent only contributes layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_common_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRegionBinding bind(@NonNull View rootView) {
    // No lookup happens, so no missing-view error is possible; a root of another type throws
    // ClassCastException instead.
    CheckedTextView secondRegionItem = (CheckedTextView) rootView;
    // Both fields get the same object, so changing secondRegionItem changes rootView too.
    return new ItemCommonRegionBinding(secondRegionItem, secondRegionItem);
  }
}
