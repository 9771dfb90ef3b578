/*
 * Binds the carry detail layout: a close ImageView, a RecyclerView list and a carry type TextView
 * under a LinearLayout root. Both inflate overloads end in bind. bind either returns all four
 * views or throws with the missing id's name, so a binding it returns has no null view fields.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.order.R;

/**
 * View binding of layout order_carry_detail, with the views its callers use.
 */
public final class OrderCarryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCarryType;

  public OrderCarryDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvCarryType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvCarryType = tvCarryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCarryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is detached, and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCarryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView rather than by the inflater, so a null parent
    // combined with true throws.
    View root = inflater.inflate(R.layout.order_carry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCarryDetailBinding bind(@NonNull View rootView) {
    int id;
    // ivClose is looked up first, then rvList, then tvCarryType; only the first absent view is
    // reported, so a layout missing two ids still names just one.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tvCarryType;
      TextView tvCarryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryType == null) {
        break missingId;
      }
      return new OrderCarryDetailBinding((LinearLayout) rootView, ivClose, rvList, tvCarryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

