/*
 * Binds item_commom_address, a row with text views for an address, a name and a phone under a
 * LinearLayoutCompat root. inflate inflates the layout and hands the root to bind, which resolves
 * the three text views through find. find returns the view with the given id or throws a
 * NullPointerException naming that id, so the binding is only created when all three exist.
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
 * One common address: address, contact name and phone.
 */
public final class ItemCommomAddressBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  private ItemCommomAddressBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommomAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind searches the row root. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_commom_address; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemCommomAddressBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so tvAddress is checked first and the first
    // missing view is the one reported.
    return new ItemCommomAddressBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.tvAddress),
        find(rootView, R.id.tvName),
        find(rootView, R.id.tvPhone));
  }

  /**
   * T is inferred at each call site from the constructor parameter. A view of another type
   * therefore fails with ClassCastException at that call, not inside find.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
