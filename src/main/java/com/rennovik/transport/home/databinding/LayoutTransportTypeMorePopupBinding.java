/*
 * Gives typed access to the popup's root LinearLayout, its close image and two option rows. The
 * layout has its own root, so inflate creates it unattached, optionally adds it to parent, and
 * bind searches beneath that root.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of layout_transport_type_more_popup: the views its callers use.
 */
public final class LayoutTransportTypeMorePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llFindNearDriver;

  @NonNull
  public final LinearLayout llFindCompany;

  private LayoutTransportTypeMorePopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llFindNearDriver, @NonNull LinearLayout llFindCompany) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFindNearDriver = llFindNearDriver;
    this.llFindCompany = llFindCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportTypeMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have nothing to resolve against, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportTypeMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_transport_type_more_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_transport_type_more_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutTransportTypeMorePopupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Each failed lookup breaks out past the return to the throw; control reaches the constructor
    // only when all three views exist.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFindNearDriver;
      LinearLayout llFindNearDriver = ViewBindings.findChildViewById(rootView, id);
      if (llFindNearDriver == null) {
        break missingId;
      }

      id = R.id.llFindCompany;
      LinearLayout llFindCompany = ViewBindings.findChildViewById(rootView, id);
      if (llFindCompany == null) {
        break missingId;
      }

      // The cast holds only when rootView is a LinearLayout, as the layout's own root is; any
      // other view throws ClassCastException here.
      return new LayoutTransportTypeMorePopupBinding((LinearLayout) rootView, ivClose, llFindNearDriver, llFindCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
