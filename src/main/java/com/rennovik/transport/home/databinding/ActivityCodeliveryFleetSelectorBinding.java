package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binding for one inflated layout. Its fields are final, non-null and set only here.
 */
public final class ActivityCodeliveryFleetSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final RecyclerView fleetList;

  @NonNull
  public final RecyclerView driverList;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * fleetList and driverList are both RecyclerView, and rootView and filterContainer are both
   * LinearLayoutCompat. Passing a pair in the wrong order compiles but binds the wrong view.
   */
  public ActivityCodeliveryFleetSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView countText, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView clearButton, @NonNull LinearLayoutCompat filterContainer,
      @NonNull RecyclerView fleetList, @NonNull RecyclerView driverList,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.countText = countText;
    this.clearButton = clearButton;
    this.fleetList = fleetList;
    this.driverList = driverList;
    this.filterContainer = filterContainer;
    this.searchInput = searchInput;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayoutCompat supplied as rootView.
    return rootView;
  }
}
