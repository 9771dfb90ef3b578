/*
 * Binds the item_change_transport layout, whose root is a LinearLayoutCompat holding one
 * TransportCapacityOption view. inflate inflates the layout and passes its root to bind. bind
 * finds the option view by id and throws NullPointerException naming the id if it is absent.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.TransportCapacityOption;

/**
 * Binding of item_change_transport: the views its callers use.
 */
public final class ItemChangeTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found below the root by R.id.tcOptionItem; bind throws rather than leave it null.
   */
  @NonNull
  public final TransportCapacityOption tcOptionItem;

  private ItemChangeTransportBinding(@NonNull LinearLayoutCompat rootView, @NonNull TransportCapacityOption tcOptionItem) {
    this.rootView = rootView;
    this.tcOptionItem = tcOptionItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the row's root rather than the parent.
    // The parent only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_change_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_change_transport; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemChangeTransportBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean tcOptionItem is missing, and id then holds
    // R.id.tcOptionItem for the message.
    missingId: {
      id = R.id.tcOptionItem;
      TransportCapacityOption tcOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (tcOptionItem == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemChangeTransportBinding((LinearLayoutCompat) rootView, tcOptionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
