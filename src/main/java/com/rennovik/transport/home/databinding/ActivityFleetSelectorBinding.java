package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for one inflated layout. Fields are final, non-null and assigned only in the
 * constructor.
 */
public final class ActivityFleetSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final RecyclerView fleetList;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView driverList;

  /**
   * fleetList and driverList are both RecyclerView, and the parameter order (fleet, then driver)
   * differs from the field order. Exchanging them compiles but binds each list to the other's
   * view. The other parameters each have a unique type.
   */
  public ActivityFleetSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView clearButton, @NonNull LinearLayoutCompat filterContainer,
      @NonNull RecyclerView fleetList, @NonNull RecyclerView driverList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.fleetList = fleetList;
    this.filterContainer = filterContainer;
    this.searchInput = searchInput;
    this.confirmButton = confirmButton;
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.driverList = driverList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout supplied as rootView.
    return rootView;
  }
}
