/*
 * View binding for layout_joint_order_routes_group: a LinearLayout root holding two
 * RoutesAddressContent views, one for load and one for unload, with a flipper image between them
 * and a common route text view. inflate builds the layout unattached, attaches it only on request,
 * and hands the root to bind. bind checks the four views in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * Binding of layout_joint_order_routes_group: the views its callers use.
 */
public final class LayoutJointOrderRoutesGroupBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoutesAddressContent loadAddressContent;

  @NonNull
  public final AppCompatImageView ivFlipper;

  @NonNull
  public final RoutesAddressContent unloadAddressContent;

  @NonNull
  public final AppCompatTextView tvCommonRoute;

  private LayoutJointOrderRoutesGroupBinding(@NonNull LinearLayout rootView, @NonNull RoutesAddressContent loadAddressContent, @NonNull AppCompatImageView ivFlipper, @NonNull RoutesAddressContent unloadAddressContent, @NonNull AppCompatTextView tvCommonRoute) {
    this.rootView = rootView;
    this.loadAddressContent = loadAddressContent;
    this.ivFlipper = ivFlipper;
    this.unloadAddressContent = unloadAddressContent;
    this.tvCommonRoute = tvCommonRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointOrderRoutesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is not attached and receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJointOrderRoutesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; adding it to parent happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_joint_order_routes_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_joint_order_routes_group; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutJointOrderRoutesGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break keeps the id of the missing view. The order is
    // load content, flipper, unload content, common route.
    missingId: {
      id = R.id.loadAddressContent;
      RoutesAddressContent loadAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (loadAddressContent == null) {
        break missingId;
      }

      id = R.id.ivFlipper;
      AppCompatImageView ivFlipper = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipper == null) {
        break missingId;
      }

      id = R.id.unloadAddressContent;
      RoutesAddressContent unloadAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddressContent == null) {
        break missingId;
      }

      id = R.id.tvCommonRoute;
      AppCompatTextView tvCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRoute == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout, otherwise
      // the cast throws ClassCastException.
      return new LayoutJointOrderRoutesGroupBinding((LinearLayout) rootView, loadAddressContent, ivFlipper, unloadAddressContent, tvCommonRoute);
    }
    // Example: a layout without the flipper image passes the load content check and breaks at the
    // second, so the message ends with id/ivFlipper and the unload content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
