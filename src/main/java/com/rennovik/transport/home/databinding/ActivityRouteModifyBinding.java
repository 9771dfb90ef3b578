/*
 * Declares the route edit screen's views as final fields for a data-binding subclass to fill.
 * Instances are obtained through DataBindingUtil rather than by calling the constructor. The
 * constructor takes one list view and stores it in two fields, so both names refer to the same
 * RecyclerView.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Data binding base for the route edit layout; the Impl hands in the views that mapBindings finds.
 */
public abstract class ActivityRouteModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llOriginAddress;

  @NonNull
  public final RecyclerView rvRouteModify;

  /** The same list as rvRouteModify, under the name the add-route click uses. */
  @NonNull
  public final RecyclerView routeList;

  /** The scroll view around the route list. */
  @NonNull
  public final NestedScrollView d;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginDetail;

  public ActivityRouteModifyBinding(Object component, View root, Button btnConfirm,
      LinearLayout llOriginAddress, RecyclerView rvRoute, NestedScrollView scrollView,
      TitleLayout titleLayout, TextView tvAddAddress, TextView tvInput, TextView tvOrigin,
      TextView tvOriginDetail) {
    // The zero is the number of observable local fields ViewDataBinding tracks, so this binding
    // registers none.
    super(component, root, 0);
    this.btnConfirm = btnConfirm;
    this.llOriginAddress = llOriginAddress;
    this.rvRouteModify = rvRoute;
    this.routeList = rvRoute;
    this.d = scrollView;
    this.titleLayout = titleLayout;
    this.tvAddAddress = tvAddAddress;
    this.tvInput = tvInput;
    this.tvOrigin = tvOrigin;
    this.tvOriginDetail = tvOriginDetail;
  }

  @NonNull
  public static ActivityRouteModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil looks up the binding class generated for this layout id and returns that
    // concrete subclass as this type. attachToRoot is passed straight through to the inflation.
    return DataBindingUtil.inflate(inflater, R.layout.activity_route_modify, root, attachToRoot);
  }
}
