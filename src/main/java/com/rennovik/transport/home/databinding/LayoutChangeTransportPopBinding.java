/*
 * View binding for layout_change_transport_pop, with a LinearLayout root holding a close image and
 * a RecyclerView. inflate builds the layout unattached, adds it to the parent only on request, and
 * passes the root to bind. bind checks both views in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of layout_change_transport_pop: the views its callers use.
 */
public final class LayoutChangeTransportPopBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTransportList;

  private LayoutChangeTransportPopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvTransportList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTransportList = rvTransportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeTransportPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeTransportPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view as the layout root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_change_transport_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_change_transport_pop; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutChangeTransportPopBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so on a break it still names the view that was not found;
    // falling out of this block is the only way to reach the exception.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvTransportList;
      RecyclerView rvTransportList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransportList == null) {
        break missingId;
      }

      // Reached when both views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutChangeTransportPopBinding((LinearLayout) rootView, ivClose, rvTransportList);
    }
    // Example: with the close image absent, the first check breaks while id still holds ivClose,
    // and the list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
