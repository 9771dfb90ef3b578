/*
 * Binds item_history_address_import, a row with an icon and text views for address, name and phone
 * under a LinearLayoutCompat root. inflate inflates the row and passes the root to bind, which
 * resolves each child through find and builds the binding only when all four exist. find throws a
 * NullPointerException naming the id it could not find.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * One history address: selection icon, title, detail, name and phone.
 */
public final class ItemHistoryAddressImportBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the view with id ivAddressBookIcon, not from an id named after this field.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvAddress;

  private ItemHistoryAddressImportBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPhone = tvPhone;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAddressImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAddressImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind searches the row root. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_address_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_history_address_import; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemHistoryAddressImportBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the icon is checked first and only the first
    // missing view is reported.
    return new ItemHistoryAddressImportBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.ivAddressBookIcon),
        find(rootView, R.id.tvPhone),
        find(rootView, R.id.tvName),
        find(rootView, R.id.tvAddress));
  }

  /**
   * T is inferred from the constructor parameter the result is passed to, so a view of the wrong
   * type fails with ClassCastException at that call.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
