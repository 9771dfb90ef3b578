/*
 * Holds the views of the order status block. These are the waiting image and time, the status and
 * hint text, and the action buttons for phone, cancel, changing transport, added price, paying,
 * receipt, refund detail, reward and ordering again. inflate builds the layout and passes its root
 * to bind. bind resolves the sixteen children by id one after another, in constructor order, and
 * throws at the first one missing. A binding is thus either complete or not made at all.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.order.R;

/**
 * View binding of layout order_item_order_status, with the views its callers use.
 */
public final class OrderItemOrderStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarWaiting;

  @NonNull
  public final ImageView ivTimeLogo;

  /**
   * The containers are bound by their layout types. If the layout changes the class of either one,
   * bind still finds it by id, but assigning it to the typed local throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llTvContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeTransport;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderWaitingTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlusPrice;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvToPay;

  /**
   * Public, so a caller can also build a binding from views it found itself; the fields are final
   * and keep these references.
   */
  public OrderItemOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarWaiting, @NonNull ImageView ivTimeLogo, @NonNull LinearLayout llTvContainer, @NonNull RelativeLayout rlContainer, @NonNull TextView tvAgain, @NonNull TextView tvCancel, @NonNull TextView tvChangeTransport, @NonNull TextView tvHint, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderWaitingTime, @NonNull TextView tvPhone, @NonNull TextView tvPlusPrice, @NonNull TextView tvReceipt, @NonNull TextView tvRefundDetail, @NonNull TextView tvReward, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.ivCarWaiting = ivCarWaiting;
    this.ivTimeLogo = ivTimeLogo;
    this.llTvContainer = llTvContainer;
    this.rlContainer = rlContainer;
    this.tvAgain = tvAgain;
    this.tvCancel = tvCancel;
    this.tvChangeTransport = tvChangeTransport;
    this.tvHint = tvHint;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderWaitingTime = tvOrderWaitingTime;
    this.tvPhone = tvPhone;
    this.tvPlusPrice = tvPlusPrice;
    this.tvReceipt = tvReceipt;
    this.tvRefundDetail = tvRefundDetail;
    this.tvReward = tvReward;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a parent.
    return rootView;
  }

  @NonNull
  public static OrderItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout; inflating attached would
    // return the parent and break the lookups in bind. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.order_item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave by the same break to one error path, with
    // id still set to the view that failed.
    missingId: {
      id = R.id.ivCarWaiting;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // nothing matches.
      ImageView ivCarWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivCarWaiting == null) {
        break missingId;
      }
      id = R.id.ivTimeLogo;
      ImageView ivTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLogo == null) {
        break missingId;
      }
      id = R.id.llTvContainer;
      LinearLayout llTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTvContainer == null) {
        break missingId;
      }
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }
      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvChangeTransport;
      TextView tvChangeTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTransport == null) {
        break missingId;
      }
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }
      id = R.id.tvOrderWaitingTime;
      TextView tvOrderWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWaitingTime == null) {
        break missingId;
      }
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tvPlusPrice;
      TextView tvPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusPrice == null) {
        break missingId;
      }
      id = R.id.tvReceipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }
      id = R.id.tvRefundDetail;
      TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetail == null) {
        break missingId;
      }
      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }
      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups succeed; the cast needs the root to be a
      // LinearLayout.
      return new OrderItemOrderStatusBinding((LinearLayout) rootView, ivCarWaiting, ivTimeLogo, llTvContainer, rlContainer, tvAgain, tvCancel, tvChangeTransport, tvHint, tvOrderStatus, tvOrderWaitingTime, tvPhone, tvPlusPrice, tvReceipt, tvRefundDetail, tvReward, tvToPay);
    }
    // For example, if tvReceipt is missing, id still equals R.id.tvReceipt. getResourceName turns
    // it into a "package:id/tvReceipt" name, and the NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

