/*
 * View binding for the popup_order_track layout. inflate builds the view tree and hands its root
 * to bind, which finds the map view and the title bar by id and throws if either is absent.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.order.R;
import com.rennovik.transport.order.widget.OrderTrackMapView;

/**
 * View binding of layout popup_order_track, with the views its callers use.
 */
public final class PopupOrderTrackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderTrackMapView mapLayout;

  @NonNull
  public final TitleLayout title;

  public PopupOrderTrackBinding(@NonNull LinearLayout rootView, @NonNull OrderTrackMapView mapLayout, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives this layout's own root rather
    // than the parent; the root is added by hand afterwards. Passing attachToParent as true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderTrackBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order, map view then title, and id holds the first missing one when
    // control leaves the block.
    missingId: {
      id = R.id.mapLayout;
      OrderTrackMapView mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new PopupOrderTrackBinding((LinearLayout) rootView, mapLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

