/*
 * Declares the data-binding view fields of the route manager layout and the static inflate entry
 * points. A concrete subclass supplies the views from the inflated tree and the rebind logic.
 * inflate goes through DataBindingUtil, whose result is returned as this type.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances only come from a subclass such as ActivityRouteManagerBindingImpl.
 */
public abstract class ActivityRouteManagerBinding extends ViewDataBinding {
  /**
   * Passed as the third argument of the ViewDataBinding constructor, the number of locally
   * observed fields. Zero means this binding observes no fields for changes.
   */
  public static final int bindingFlag = 0;

  @NonNull
  public final Button btnAddDriver;

  @NonNull
  public final FrameLayout flAddRoute;

  @NonNull
  public final RecyclerView rvRouteList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * A subclass calls this after finding the views, and the views are stored exactly as it hands
   * them in.
   */
  public ActivityRouteManagerBinding(Object component, View view, Button btnAddDriver,
      FrameLayout flAddRoute, RecyclerView rvRouteList, SmartRefreshLayout smartRefreshLayout,
      TitleLayout titleLayout) {
    super(component, view, bindingFlag);
    this.btnAddDriver = btnAddDriver;
    this.flAddRoute = flAddRoute;
    this.rvRouteList = rvRouteList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRouteManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the ViewBinding classes in this package, attachToRoot is handed straight to
   * DataBindingUtil.inflate.
   */
  @NonNull
  public static ActivityRouteManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_route_manager, root, attachToRoot);
  }
}
