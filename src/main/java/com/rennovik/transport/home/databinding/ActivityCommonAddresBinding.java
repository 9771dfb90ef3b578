package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binding for one inflated layout. Its fields are final and non-null.
 */
public final class ActivityCommonAddresBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Every parameter has a distinct type, so a misordered argument is caught at compile time.
   */
  public ActivityCommonAddresBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchInput, @NonNull RecyclerView addressList,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.searchInput = searchInput;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView unchanged.
    return rootView;
  }
}
