/*
 * View binding for layout_add_address_book_popup, whose LinearLayoutCompat root holds three text
 * views. inflate attaches the root only on request and delegates to bind. bind gets each view
 * through find, which throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Add-address popup of the address book: add, import from history, cancel.
 */
public final class LayoutAddAddressBookPopupBinding implements ViewBinding {
  /**
   * Public here, and the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvImportAddress;

  @NonNull
  public final AppCompatTextView tvCancel;

  private LayoutAddAddressBookPopupBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvAddAddress, @NonNull AppCompatTextView tvImportAddress, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvAddAddress = tvAddAddress;
    this.tvImportAddress = tvImportAddress;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAddressBookPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the popup with no parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAddressBookPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the popup root; it is added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_address_book_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_add_address_book_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutAddAddressBookPopupBinding bind(@NonNull View rootView) {
    // Lookups run in argument order: add, then import, then cancel. If the add view is absent,
    // that is what gets reported, even when others are absent too.
    return new LayoutAddAddressBookPopupBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.tvAddAddress),
        find(rootView, R.id.tvImportAddress),
        find(rootView, R.id.tvCancel));
  }

  /**
   * The caller's parameter type fixes T, so a view found under the id but of another class throws
   * ClassCastException at the call rather than here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
