/*
 * Declares the data-binding class of the driver card on the order detail screen: references to its
 * views and one bindable order detail, set through setOrderDetail. The detail activity reaches
 * into this binding to attach click listeners to tvCall, collectDriver, tvVehiclePicture and
 * tvMessage. Those views therefore have to stay in the layout under these names.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.root.model.OrderDetail;
import com.google.android.flexbox.FlexboxLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of the driver card of an order (layout order_driver_info): photo, name, rating, car,
 * carrier, tags, and the call, message, favourite and vehicle-picture actions.
 */
public abstract class OrderDriverInfoBinding extends ViewDataBinding {
  @NonNull public final FrameLayout chatBadge;
  @NonNull public final TextView collectDriver;
  @NonNull public final View divider;
  @NonNull public final FlexboxLayout flexboxLayout;
  @NonNull public final ImageView imageView;
  @NonNull public final SimpleRatingBar starBar;
  @NonNull public final TextView tvCall;
  @NonNull public final TextView tvCarNumber;
  @NonNull public final TextView tvCarrier;
  @NonNull public final TextView tvCarrierType;
  @NonNull public final TextView tvFinishCount;
  @NonNull public final TextView tvMessage;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRate;
  @NonNull public final TextView tvVehiclePicture;

  /**
   * Unlike the other bindings, this field has no m prefix. It starts null, and setOrderDetail also
   * accepts null, so the binding can be handed an absent detail.
   */
  @Bindable protected OrderDetail orderDetail;

  protected OrderDriverInfoBinding(Object _bindingComponent, View _root, FrameLayout chatBadge,
      TextView collectDriver, View divider, FlexboxLayout flexboxLayout, ImageView imageView,
      SimpleRatingBar starBar, TextView tvCall, TextView tvCarNumber, TextView tvCarrier,
      TextView tvCarrierType, TextView tvFinishCount, TextView tvMessage, TextView tvName,
      TextView tvRate, TextView tvVehiclePicture) {
    // The count 0 gives the binding no observed variables, so no property listener is registered
    // on the order detail through it.
    super(_bindingComponent, _root, 0);
    this.chatBadge = chatBadge;
    this.collectDriver = collectDriver;
    this.divider = divider;
    this.flexboxLayout = flexboxLayout;
    this.imageView = imageView;
    this.starBar = starBar;
    this.tvCall = tvCall;
    this.tvCarNumber = tvCarNumber;
    this.tvCarrier = tvCarrier;
    this.tvCarrierType = tvCarrierType;
    this.tvFinishCount = tvFinishCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvVehiclePicture = tvVehiclePicture;
  }

  /**
   * Implemented by the concrete binding class that the data-binding library creates for the
   * layout.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
