/*
 * Wraps the joint-order pay layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every required child in a fixed order and only then calls the private constructor with
 * all of them. A missing child stops bind before any object is built, so every binding that exists
 * has all seventeen fields set. The fields never change after construction and all point into the
 * one inflated view tree.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.OrderRoutesGroup;

/**
 * Binding of activity_joint_order_pay: the views its callers use.
 */
public final class ActivityJointOrderPayBinding implements ViewBinding {
  /**
   * Callers reach the layout root only through getRoot; it is the same view bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final OrderRoutesGroup orderRoutesGroup;

  @NonNull
  public final AppCompatTextView tvMyPriceAmount;

  @NonNull
  public final AppCompatTextView tvOrderTotalPrice;

  @NonNull
  public final SwitchCompat sbBill;

  @NonNull
  public final FrameLayout flPayTypeOnline;

  @NonNull
  public final AppCompatImageView ivPayTypeOnline;

  @NonNull
  public final FrameLayout flPayTypeOffline;

  @NonNull
  public final AppCompatImageView ivPayTypeOffline;

  @NonNull
  public final LinearLayout llPayTypeArrive;

  @NonNull
  public final AppCompatImageView ivPayTypeArrive;

  @NonNull
  public final LinearLayout llPayArriveType;

  @NonNull
  public final AppCompatTextView tvPayArriveSender;

  @NonNull
  public final AppCompatTextView tvPayArriveConsignee;

  @NonNull
  public final AppCompatTextView tvPayArriveHint;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * Many parameters share AppCompatTextView or AppCompatImageView, so a swapped argument would
   * still compile; keep this order matched to the call in bind.
   */
  private ActivityJointOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull OrderRoutesGroup orderRoutesGroup, @NonNull AppCompatTextView tvMyPriceAmount, @NonNull AppCompatTextView tvOrderTotalPrice, @NonNull SwitchCompat sbBill, @NonNull FrameLayout flPayTypeOnline, @NonNull AppCompatImageView ivPayTypeOnline, @NonNull FrameLayout flPayTypeOffline, @NonNull AppCompatImageView ivPayTypeOffline, @NonNull LinearLayout llPayTypeArrive, @NonNull AppCompatImageView ivPayTypeArrive, @NonNull LinearLayout llPayArriveType, @NonNull AppCompatTextView tvPayArriveSender, @NonNull AppCompatTextView tvPayArriveConsignee, @NonNull AppCompatTextView tvPayArriveHint, @NonNull AppCompatButton btnPay) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.orderRoutesGroup = orderRoutesGroup;
    this.tvMyPriceAmount = tvMyPriceAmount;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.sbBill = sbBill;
    this.flPayTypeOnline = flPayTypeOnline;
    this.ivPayTypeOnline = ivPayTypeOnline;
    this.flPayTypeOffline = flPayTypeOffline;
    this.ivPayTypeOffline = ivPayTypeOffline;
    this.llPayTypeArrive = llPayTypeArrive;
    this.ivPayTypeArrive = ivPayTypeArrive;
    this.llPayArriveType = llPayArriveType;
    this.tvPayArriveSender = tvPayArriveSender;
    this.tvPayArriveConsignee = tvPayArriveConsignee;
    this.tvPayArriveHint = tvPayArriveHint;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJointOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attach, so the root is inflated without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJointOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies the parent's layout params to the root without
    // attaching it. The result is then the layout root itself, which is what bind needs, rather
    // than the parent that attaching would return.
    View root = inflater.inflate(R.layout.activity_joint_order_pay, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_joint_order_pay; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityJointOrderPayBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so when a break leaves the block, id still holds
    // the id that was not found.
    int id;
    // The first lookup that returns null breaks out of this labeled block to the throw below.
    // Later ids are never checked, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.orderRoutesGroup;
      OrderRoutesGroup orderRoutesGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderRoutesGroup == null) {
        break missingId;
      }

      id = R.id.tvMyPriceAmount;
      AppCompatTextView tvMyPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalPrice;
      AppCompatTextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.sbBill;
      SwitchCompat sbBill = ViewBindings.findChildViewById(rootView, id);
      if (sbBill == null) {
        break missingId;
      }

      id = R.id.flPayTypeOnline;
      FrameLayout flPayTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeOnline == null) {
        break missingId;
      }

      id = R.id.ivPayTypeOnline;
      AppCompatImageView ivPayTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeOnline == null) {
        break missingId;
      }

      id = R.id.flPayTypeOffline;
      FrameLayout flPayTypeOffline = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeOffline == null) {
        break missingId;
      }

      id = R.id.ivPayTypeOffline;
      AppCompatImageView ivPayTypeOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeOffline == null) {
        break missingId;
      }

      id = R.id.llPayTypeArrive;
      LinearLayout llPayTypeArrive = ViewBindings.findChildViewById(rootView, id);
      if (llPayTypeArrive == null) {
        break missingId;
      }

      id = R.id.ivPayTypeArrive;
      AppCompatImageView ivPayTypeArrive = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeArrive == null) {
        break missingId;
      }

      id = R.id.llPayArriveType;
      LinearLayout llPayArriveType = ViewBindings.findChildViewById(rootView, id);
      if (llPayArriveType == null) {
        break missingId;
      }

      id = R.id.tvPayArriveSender;
      AppCompatTextView tvPayArriveSender = ViewBindings.findChildViewById(rootView, id);
      if (tvPayArriveSender == null) {
        break missingId;
      }

      id = R.id.tvPayArriveConsignee;
      AppCompatTextView tvPayArriveConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayArriveConsignee == null) {
        break missingId;
      }

      id = R.id.tvPayArriveHint;
      AppCompatTextView tvPayArriveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayArriveHint == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // This line runs only when all sixteen lookups found a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityJointOrderPayBinding((LinearLayout) rootView, titleLayout, orderRoutesGroup, tvMyPriceAmount, tvOrderTotalPrice, sbBill, flPayTypeOnline, ivPayTypeOnline, flPayTypeOffline, ivPayTypeOffline, llPayTypeArrive, ivPayTypeArrive, llPayArriveType, tvPayArriveSender, tvPayArriveConsignee, tvPayArriveHint, btnPay);
    }
    // getResourceName returns the full resource name. For example, if btnPay is the first missing
    // view, the message ends with the package name followed by ":id/btnPay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
