/*
 * Wraps the inflated activity_cancel_order layout in an object that holds its root
 * ConstraintLayout, a confirm button, a RecyclerView and a TitleLayout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child by id and builds
 * the binding, or throws if one is absent.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.order.R;

/**
 * View binding of layout activity_cancel_order, with the views its callers use.
 */
public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull RecyclerView recycleView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recycleView = recycleView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout root and not the parent.
    // When attachToParent is true the root is added afterwards, and parent must then be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labeled block lets
    // the message name exactly that view. Lookups run in the order btnConfirm, recycleView,
    // titleLayout, and the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityCancelOrderBinding((ConstraintLayout) rootView, btnConfirm, recycleView, titleLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

