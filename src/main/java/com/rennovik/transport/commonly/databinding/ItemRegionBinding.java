/*
 * Builds the binding for one region row: inflate creates the row detached and hands it to bind,
 * which finds the divider line and then the name, throwing a NullPointerException that names
 * whichever is missing first.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.commonly.R;

/**
 * A FrameLayout row holding a divider line and the checkable region name; all three are fixed at
 * construction.
 */
public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final CheckedTextView tvName;

  /**
   * Takes views that bind has found; no null or type check happens here.
   */
  public ItemRegionBinding(@NonNull FrameLayout rootView, @NonNull View line, @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so attachment is done separately; when it is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // line is looked up first, so if both views are missing the message names line.
    int id = R.id.line;
    missingId: {
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.tvName;
      CheckedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      // The root must be a FrameLayout; another root type throws ClassCastException.
      return new ItemRegionBinding((FrameLayout) rootView, line, tvName);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
