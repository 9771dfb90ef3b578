/*
 * Declares the data-binding class of a single refund-step row: fixed references to its divider,
 * circle image and three text views, and one bindable refund detail. inflate lets DataBindingUtil
 * create both the layout and the concrete binding; callers then pass the step in through
 * setRefundDetail.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.RefundDetailListBean;

/**
 * Binding of one step of a refund (layout item_refund_detail): the step, its detail and time.
 */
public abstract class ItemRefundDetailBinding extends ViewDataBinding {
  @NonNull public final View divider;
  @NonNull public final ImageView imgCircle;
  @NonNull public final TextView tvRefundPointDetail;
  @NonNull public final TextView tvRefundPoint;
  @NonNull public final TextView tvPointTime;

  @Bindable protected RefundDetailListBean mRefundDetail;

  protected ItemRefundDetailBinding(Object _bindingComponent, View _root, View divider, ImageView imgCircle,
      TextView tvRefundPointDetail, TextView tvRefundPoint, TextView tvPointTime) {
    // A local field count of 0 leaves no slot for observing the refund detail, so no property
    // listener is registered on it.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imgCircle = imgCircle;
    this.tvRefundPointDetail = tvRefundPointDetail;
    this.tvRefundPoint = tvRefundPoint;
    this.tvPointTime = tvPointTime;
  }

  public abstract void setRefundDetail(@Nullable RefundDetailListBean refundDetail);

  @Nullable
  public RefundDetailListBean getRefundDetail() {
    return mRefundDetail;
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_refund_detail, root, attachToRoot);
  }
}
