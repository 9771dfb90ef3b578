/*
 * Keeps typed references to a LinearLayoutCompat root and its title bar, search field and list.
 * Both inflate overloads end in bind, which resolves the three ids through find in argument order
 * and throws on the first one absent.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Common addresses: search box and the paged list.
 */
public final class ActivityCommonAddresBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText etCommonAddressSearch;

  @NonNull
  public final RecyclerView rvCommonAddress;

  private ActivityCommonAddresBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText etCommonAddressSearch, @NonNull RecyclerView rvCommonAddress) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.etCommonAddressSearch = etCommonAddressSearch;
    this.rvCommonAddress = rvCommonAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddresBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, since attachToRoot is false. attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_addres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_common_addres; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCommonAddresBinding bind(@NonNull View rootView) {
    // The root cast is evaluated before any lookup, so a root of another type throws
    // ClassCastException ahead of any missing-view error.
    return new ActivityCommonAddresBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.titleLayout),
        find(rootView, R.id.etCommonAddressSearch),
        find(rootView, R.id.rvCommonAddress));
  }

  /**
   * The unchecked result is cast where the constructor argument is passed, so a wrong view class
   * shows up there as ClassCastException.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
