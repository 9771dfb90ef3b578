/*
 * View binding for layout_order_routes_group that finds both child views before checking either.
 * If one is missing it throws a NullPointerException naming the first absent id in load-then-list
 * order. Otherwise it builds the binding on the LinearLayoutCompat root. inflate attaches the root
 * to the parent only on request.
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

import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * Binding of the read-only order route group: the load address row, then the list that the unload
 * address rows are added to.
 */
public final class LayoutOrderRoutesGroupBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoutesAddressContent loadAddressContent;

  @NonNull
  public final LinearLayoutCompat llUnloadAddressList;

  private LayoutOrderRoutesGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoutesAddressContent loadAddressContent, @NonNull LinearLayoutCompat llUnloadAddressList) {
    this.rootView = rootView;
    this.loadAddressContent = loadAddressContent;
    this.llUnloadAddressList = llUnloadAddressList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderRoutesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the group root; it is added to parent only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_routes_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_order_routes_group; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutOrderRoutesGroupBinding bind(@NonNull View rootView) {
    // Both lookups always run, even when the first one fails, unlike a check made after each
    // search.
    RoutesAddressContent loadAddressContent = ViewBindings.findChildViewById(rootView, R.id.loadAddressContent);
    LinearLayoutCompat llUnloadAddressList = ViewBindings.findChildViewById(rootView, R.id.llUnloadAddressList);
    // Zero means nothing is missing. Example: if only the list is absent, the load check passes
    // and missing becomes the list id; if both are absent, the load content id wins.
    int missing = loadAddressContent == null ? R.id.loadAddressContent : llUnloadAddressList == null ? R.id.llUnloadAddressList : 0;
    if (missing != 0) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
    }
    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    return new LayoutOrderRoutesGroupBinding((LinearLayoutCompat) rootView, loadAddressContent, llUnloadAddressList);
  }
}
