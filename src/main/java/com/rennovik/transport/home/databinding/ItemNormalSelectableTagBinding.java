/*
 * Wraps item_normal_selectable_tag, whose root is a single text view that forms the whole tag; the
 * binding makes no child lookups and has only an inflate method, which leaves the tag unattached.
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

public final class ItemNormalSelectableTagBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemNormalSelectableTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalSelectableTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params; the caller adds the returned view.
    View root = inflater.inflate(R.layout.item_normal_selectable_tag, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppCompatTextView, or this cast throws ClassCastException.
    return new ItemNormalSelectableTagBinding((AppCompatTextView) root);
  }
}
