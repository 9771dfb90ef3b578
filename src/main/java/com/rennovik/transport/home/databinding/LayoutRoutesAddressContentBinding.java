/*
 * Gives typed access to the eight views of a route address block, so callers skip id lookups.
 * inflate merges the layout into the given parent and binds against that parent; bind resolves
 * each view through find, which stops at the first absent id and throws with its resource name.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of the address block of a route: a <merge> layout, so its views sit in the parent passed
 * to inflate, and that parent is the root.
 */
public final class LayoutRoutesAddressContentBinding implements ViewBinding {
  /**
   * For this merge layout, this is the container that received the views, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatImageView ivClearAction;

  @NonNull
  public final AppCompatTextView tvAction;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides the address views; gWithAction works the same way for the action views.
   */
  @NonNull
  public final Group gWithAddress;

  @NonNull
  public final Group gWithAction;

  private LayoutRoutesAddressContentBinding(@NonNull View rootView, @NonNull AppCompatTextView tvEmptyHint,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvStreet,
      @NonNull AppCompatTextView tvContacts, @NonNull AppCompatImageView ivClearAction,
      @NonNull AppCompatTextView tvAction, @NonNull Group gWithAddress, @NonNull Group gWithAction) {
    this.rootView = rootView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvAddress = tvAddress;
    this.tvStreet = tvStreet;
    this.tvContacts = tvContacts;
    this.ivClearAction = ivClearAction;
    this.tvAction = tvAction;
    this.gWithAddress = gWithAddress;
    this.gWithAction = gWithAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutesAddressContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires; a null parent
    // would make the inflater throw.
    inflater.inflate(R.layout.layout_routes_address_content, parent);
    // The merged views are now parent's children, so parent is what bind searches.
    return bind(parent);
  }

  /**
   * Binds the views of R.layout.layout_routes_address_content; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutRoutesAddressContentBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so when several views are absent the first in this
    // list is the one reported.
    return new LayoutRoutesAddressContentBinding(rootView,
        find(rootView, R.id.tvEmptyHint),
        find(rootView, R.id.tvAddress),
        find(rootView, R.id.tvStreet),
        find(rootView, R.id.tvContacts),
        find(rootView, R.id.ivClearAction),
        find(rootView, R.id.tvAction),
        find(rootView, R.id.gWithAddress),
        find(rootView, R.id.gWithAction));
  }

  /**
   * Generic return lets each call site take the declared view type; the cast to that type happens
   * in bind, so a view of the wrong class under a matching id throws ClassCastException there.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
