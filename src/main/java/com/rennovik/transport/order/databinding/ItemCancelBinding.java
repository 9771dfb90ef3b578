/*
 * Builds the item_cancel view binding either by inflating the layout or by wrapping an existing
 * root. Both paths end in bind, which looks up the check box and the title by id and fails at once
 * if either is absent.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.order.R;

/**
 * View binding of layout item_cancel, with the views its callers use.
 */
public final class ItemCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mCheckBox;

  @NonNull
  public final TextView mTitle;

  public ItemCancelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mCheckBox, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand only when asked, so
    // the returned binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCheckBox;
      AppCompatImageView mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }
      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      return new ItemCancelBinding((ConstraintLayout) rootView, mCheckBox, mTitle);
    }
    // Reached only through break missingId, when id holds the first id whose lookup returned null.
    // Its resource name goes into the exception message, so a layout without mTitle is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

