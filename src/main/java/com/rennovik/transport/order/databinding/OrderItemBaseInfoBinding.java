/*
 * Declares the data-binding class of an order's base information block. It covers time, start
 * address and its detail, contact, goods, load and transport type, extras, track, a destination
 * list and three remark picture views. One bindable order detail feeds the block: it is set
 * through setOrderDetail and read back through getOrderDetail. inflate hands both layout creation
 * and the choice of concrete class to DataBindingUtil.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of the base information of an order (layout order_item_base_info, in
 * ItemOrderBaseInfoView): time, addresses, contact, goods, transport, extras, remark pictures.
 */
public abstract class OrderItemBaseInfoBinding extends ViewDataBinding {
  @NonNull public final FlexboxLayout flexboxLayout;
  @NonNull public final AppCompatImageView ivPicture1;
  @NonNull public final AppCompatImageView ivPicture2;
  @NonNull public final AppCompatImageView ivPicture3;
  @NonNull public final LinearLayout llPictures;
  /**
   * Destinations are held in a RecyclerView rather than fixed text views, so their number is open;
   * this class attaches no adapter to it.
   */
  @NonNull public final RecyclerView rvDest;
  @NonNull public final TextView tvCollect;
  @NonNull public final AppCompatTextView tvTransportType;
  @NonNull public final AppCompatTextView tvOrderExtra;
  @NonNull public final AppCompatTextView tvOrderExtraDetail;
  @NonNull public final AppCompatTextView tvOrderTrack;
  @NonNull public final AppCompatTextView tvCommodity;
  @NonNull public final AppCompatTextView tvLoadType;
  @NonNull public final AppCompatTextView tvStartAddress;
  @NonNull public final AppCompatTextView tvStartAddressDetail;
  @NonNull public final AppCompatTextView tvContact;
  @NonNull public final TextView tvPreviewTime;

  /**
   * Starts null, and getOrderDetail returns it as it is.
   */
  @Bindable protected OrderDetail mOrderDetail;

  protected OrderItemBaseInfoBinding(Object _bindingComponent, View _root, FlexboxLayout flexboxLayout,
      AppCompatImageView ivPicture1, AppCompatImageView ivPicture2, AppCompatImageView ivPicture3,
      LinearLayout llPictures, RecyclerView rvDest, TextView tvCollect, AppCompatTextView tvTransportType,
      AppCompatTextView tvOrderExtra, AppCompatTextView tvOrderExtraDetail, AppCompatTextView tvOrderTrack,
      AppCompatTextView tvCommodity, AppCompatTextView tvLoadType, AppCompatTextView tvStartAddress,
      AppCompatTextView tvStartAddressDetail, AppCompatTextView tvContact, TextView tvPreviewTime) {
    // The count 0 leaves no slot for observing the order detail, so no property listener is
    // registered on it through this binding.
    super(_bindingComponent, _root, 0);
    this.flexboxLayout = flexboxLayout;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.llPictures = llPictures;
    this.rvDest = rvDest;
    this.tvCollect = tvCollect;
    this.tvTransportType = tvTransportType;
    this.tvOrderExtra = tvOrderExtra;
    this.tvOrderExtraDetail = tvOrderExtraDetail;
    this.tvOrderTrack = tvOrderTrack;
    this.tvCommodity = tvCommodity;
    this.tvLoadType = tvLoadType;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressDetail = tvStartAddressDetail;
    this.tvContact = tvContact;
    this.tvPreviewTime = tvPreviewTime;
  }

  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  @Nullable
  public OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static OrderItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, DataBindingUtil also adds the block to root; the returned binding is
    // the concrete class registered for order_item_base_info.
    return DataBindingUtil.inflate(inflater, R.layout.order_item_base_info, root, attachToRoot);
  }
}
