/*
 * View binding for item_searched_address. inflate builds the layout, attaches it to the parent
 * only when asked, and hands the root to bind. bind looks up three text views and throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout, so a
 * root of another type throws ClassCastException.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * One found place: name, address and distance.
 */
public final class ItemSearchedAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressDistance;

  private ItemSearchedAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvAddressDetail, @NonNull AppCompatTextView tvAddressDistance) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressDistance = tvAddressDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned view as the layout
    // root, so bind receives the item and not the parent. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_searched_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_searched_address; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemSearchedAddressBinding bind(@NonNull View rootView) {
    // The three lookups run in argument order, so the first one missing among name, detail and
    // distance is the one reported.
    return new ItemSearchedAddressBinding((ConstraintLayout) rootView,
        find(rootView, R.id.tvAddressName),
        find(rootView, R.id.tvAddressDetail),
        find(rootView, R.id.tvAddressDistance));
  }

  /**
   * T is fixed by the caller's parameter type, so a view found under the id but of another class
   * fails with ClassCastException at the call.
   */
  private static <T extends View> T find(View rootView, int id) {
    // Searches the root's descendants for the id and yields null when no view has it.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
