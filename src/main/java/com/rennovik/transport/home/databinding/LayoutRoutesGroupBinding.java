/*
 * Gives typed access to a route group: the prefix column, the load address row, the unload list
 * with its default row, and two text actions. inflate adds the layout's views to parent and binds
 * against parent; bind resolves seven views by id through find, which throws on the first absent
 * one with its resource name.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * Binding of the home route group: a <merge> layout, so its views sit in the parent passed to
 * inflate, and that parent is the root. llPrefix holds the load marker, the flipper and the unload
 * marker; llUnloadAddressList starts with the default unload address.
 */
public final class LayoutRoutesGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llPrefix;

  @NonNull
  public final AppCompatImageView ivDefaultFlipper;

  /**
   * bind casts the found view to RoutesAddressContent, so the layout must declare that class under
   * this id or a ClassCastException follows.
   */
  @NonNull
  public final RoutesAddressContent layoutLoadAddress;

  /**
   * Only the default row is bound; any other child this list holds gets no field here and must be
   * reached through the list itself.
   */
  @NonNull
  public final LinearLayoutCompat llUnloadAddressList;

  @NonNull
  public final RoutesAddressContent layoutDefaultUnloadAddress;

  @NonNull
  public final AppCompatTextView tvAddUnloadAddress;

  @NonNull
  public final AppCompatTextView tvCommonRoute;

  private LayoutRoutesGroupBinding(@NonNull View rootView, @NonNull LinearLayoutCompat llPrefix,
      @NonNull AppCompatImageView ivDefaultFlipper, @NonNull RoutesAddressContent layoutLoadAddress,
      @NonNull LinearLayoutCompat llUnloadAddressList, @NonNull RoutesAddressContent layoutDefaultUnloadAddress,
      @NonNull AppCompatTextView tvAddUnloadAddress, @NonNull AppCompatTextView tvCommonRoute) {
    this.rootView = rootView;
    this.llPrefix = llPrefix;
    this.ivDefaultFlipper = ivDefaultFlipper;
    this.layoutLoadAddress = layoutLoadAddress;
    this.llUnloadAddressList = llUnloadAddressList;
    this.layoutDefaultUnloadAddress = layoutDefaultUnloadAddress;
    this.tvAddUnloadAddress = tvAddUnloadAddress;
    this.tvCommonRoute = tvCommonRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutesGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaching is required for a merge layout, so parent must be non-null; the inflater throws
    // otherwise.
    inflater.inflate(R.layout.layout_routes_group, parent);
    // parent is bound because the merged views became its direct children.
    return bind(parent);
  }

  /**
   * Binds the views of R.layout.layout_routes_group; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutRoutesGroupBinding bind(@NonNull View rootView) {
    return new LayoutRoutesGroupBinding(rootView,
        find(rootView, R.id.llPrefix),
        find(rootView, R.id.ivDefaultFlipper),
        find(rootView, R.id.layoutLoadAddress),
        find(rootView, R.id.llUnloadAddressList),
        find(rootView, R.id.layoutDefaultUnloadAddress),
        find(rootView, R.id.tvAddUnloadAddress),
        find(rootView, R.id.tvCommonRoute));
  }

  /**
   * Searches rootView's children and their descendants, not rootView itself, which suits a merge
   * layout whose views hang directly under the parent.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the full resource name so the missing view can be found in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
