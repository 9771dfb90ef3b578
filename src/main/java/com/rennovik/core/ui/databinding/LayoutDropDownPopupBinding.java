/*
 * Holds the RecyclerView of the drop-down popup under a FrameLayout root. Because the constructor
 * is private, bind is the only way to create an instance, and it looks the list up by id.
 */
package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

/**
 * Binding of the drop-down list popup: the list of choices.
 */
public final class LayoutDropDownPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutDropDownPopupBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.layout_drop_down_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutDropDownPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, failure is simple: if no recyclerView id is found inside rootView,
      // id stays R.id.recyclerView and the message names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutDropDownPopupBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
