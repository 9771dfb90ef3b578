/*
 * Inflates the drop-down item layout, whose root is a single AppCompatTextView, and wraps that
 * view as the binding root.
 */
package com.rennovik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.R;

public final class ItemDropDownPopupBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemDropDownPopupBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params. Attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_drop_down_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemDropDownPopupBinding((AppCompatTextView) root);
  }
}
