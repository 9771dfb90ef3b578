/*
 * Declares the data binding for activity_order_detail: final fields for the views and included
 * layouts, plus the bindable OrderDetail variable. The implementation subclass resolves every view
 * and passes it to the constructor, which stores each one once. The three included bindings are
 * stored twice, under their own names and under their include-tag names. inflate goes through
 * DataBindingUtil, which creates the implementation for this layout.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.widget.ItemOrderMapInfoView;
import com.rennovik.transport.order.widget.ThermometerView1;
import com.rennovik.transport.order.widget.ThermometerView2;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OrderBaseInfoBinding mBaseInfo;

  @NonNull
  public final OrderCostInfoBinding mCostInfo;

  @NonNull
  public final OrderDriverInfoBinding mDriverInfo;

  /** The map with the order's route and the driver's position (id mapLayout). */
  @NonNull
  public final ItemOrderMapInfoView mapLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Set through setOrderDetail and nullable; getOrderDetail returns it unchanged.
   */
  @Bindable
  public OrderDetail mOrderDetail;

  public ActivityOrderDetailBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, ImageView ivBack, ItemOrderMapInfoView mapLayout,
      NestedScrollView nestedScrollView, OrderBaseInfoBinding mBaseInfo,
      OrderCostInfoBinding mCostInfo, OrderDriverInfoBinding mDriverInfo,
      OrderStateInfoBinding orderStateInfo, ThermometerView1 thermometerView1,
      ThermometerView2 thermometerView2, RelativeLayout titleBar, TextView tvTitle) {
    // 3 is the number of local observable fields the base class tracks, and the implementation's
    // onFieldChange handles local ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.mapLayout = mapLayout;
    this.nestedScrollView = nestedScrollView;
    this.mBaseInfo = mBaseInfo;
    this.mCostInfo = mCostInfo;
    this.mDriverInfo = mDriverInfo;
    // orderStateInfo and the fields below are declared after the constructor, but being final
    // they must still be assigned here exactly once.
    this.orderStateInfo = orderStateInfo;
    this.thermometerView1 = thermometerView1;
    this.thermometerView2 = thermometerView2;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    // The alias fields get the same objects as mDriverInfo, mCostInfo and mBaseInfo, so both names
    // refer to one binding.
    this.orderDriverInfo = mDriverInfo;
    this.orderCostInfo = mCostInfo;
    this.orderInfo = mBaseInfo;
  }

  /** The included layouts under the names of their include tags. */
  @NonNull
  public final OrderDriverInfoBinding orderDriverInfo;

  @NonNull
  public final OrderCostInfoBinding orderCostInfo;

  @NonNull
  public final OrderBaseInfoBinding orderInfo;

  @Nullable
  public OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and unattached, so a caller that needs the view in a container must
    // add getRoot itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.activity_order_detail, null, false);
  }

  /**
   * Implemented by ActivityOrderDetailBindingImpl, whose version only stores the value.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  @NonNull
  public final OrderStateInfoBinding orderStateInfo;

  /** The title bar (id titleLayout) with the back button and the title. */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ThermometerView1 thermometerView1;

  @NonNull
  public final ThermometerView2 thermometerView2;

  @NonNull
  public final TextView tvTitle;
}
