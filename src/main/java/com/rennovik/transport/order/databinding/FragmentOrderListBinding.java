/*
 * Wraps the inflated fragment_order_list layout in an object that holds its root RelativeLayout, a
 * RecyclerView and a SmartRefreshLayout. inflate always inflates unattached and passes the root to
 * bind. bind looks up both children before checking either, then builds the binding or throws.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentOrderListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps bind working on the layout root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
    SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
    // When both views are missing, the message names recycleView because the ternary checks it
    // first.
    if (recycleView == null || smartRefreshLayout == null) {
      throw new NullPointerException("Missing required view in fragment_order_list: "
          + rootView.getResources().getResourceName(recycleView == null ? R.id.recycleView : R.id.smartRefreshLayout));
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new FragmentOrderListBinding((RelativeLayout) rootView, recycleView, smartRefreshLayout);
  }
}
