/*
 * Holds typed references to a LinearLayoutCompat root and seven child views of the address search
 * layout. inflate builds the view tree detached, adds it to a parent on request and hands the root
 * to bind. bind resolves each child id through find and fails fast on the first one absent.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Address search: keyword input with clear and cancel, and the list of found places.
 */
public final class ActivityAddressSearchBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot; it is the inflated layout root itself.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final LinearLayoutCompat llSearchInput;

  @NonNull
  public final AppCompatEditText etSearchKey;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvManualMapSelector;

  @NonNull
  public final RecyclerView rvSearchedAddress;

  private ActivityAddressSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleLayout titleLayout, @NonNull LinearLayoutCompat llSearchInput, @NonNull AppCompatEditText etSearchKey, @NonNull AppCompatImageView ivClearInput, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvManualMapSelector, @NonNull RecyclerView rvSearchedAddress) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.llSearchInput = llSearchInput;
    this.etSearchKey = etSearchKey;
    this.ivClearInput = ivClearInput;
    this.tvCancel = tvCancel;
    this.tvManualMapSelector = tvManualMapSelector;
    this.rvSearchedAddress = rvSearchedAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params, so the root's layout_ attributes from
    // the XML are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent,
    // while the parent still shapes its layout params. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_address_search; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. The root cast runs first, so a root of another type
    // throws ClassCastException before any lookup. After that, the first absent id in the list is
    // the one reported; with both tvCancel and rvSearchedAddress missing, only tvCancel is named.
    return new ActivityAddressSearchBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.titleLayout),
        find(rootView, R.id.llSearchInput),
        find(rootView, R.id.etSearchKey),
        find(rootView, R.id.ivClearInput),
        find(rootView, R.id.tvCancel),
        find(rootView, R.id.tvManualMapSelector),
        find(rootView, R.id.rvSearchedAddress));
  }

  /**
   * T is inferred from the constructor parameter, so a view found under the id but of another
   * class fails with ClassCastException at the call site rather than here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
