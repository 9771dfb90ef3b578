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

/**
 * Binding of activity_cargo_order_pay: the views its callers use.
 */
public final class ActivityCargoOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvMyPriceAmount;

  @NonNull
  public final AppCompatTextView tvMyPriceAmountSuffix;

  @NonNull
  public final AppCompatImageView ivModifyMyOfferAmount;

  @NonNull
  public final AppCompatTextView tvExtraPriceHint;

  @NonNull
  public final AppCompatTextView tvOrderTotalPrice;

  @NonNull
  public final SwitchCompat sbBill;

  @NonNull
  public final FrameLayout flPayTypeOnline;

  @NonNull
  public final FrameLayout flPayTypeOffline;

  @NonNull
  public final LinearLayout llPayTypeArrive;

  @NonNull
  public final AppCompatTextView tvPayArriveSender;

  @NonNull
  public final AppCompatTextView tvPayArriveConsignee;

  @NonNull
  public final AppCompatButton btnPay;

  private ActivityCargoOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView tvMyPriceAmount, @NonNull AppCompatTextView tvMyPriceAmountSuffix, @NonNull AppCompatImageView ivModifyMyOfferAmount, @NonNull AppCompatTextView tvExtraPriceHint, @NonNull AppCompatTextView tvOrderTotalPrice, @NonNull SwitchCompat sbBill, @NonNull FrameLayout flPayTypeOnline, @NonNull FrameLayout flPayTypeOffline, @NonNull LinearLayout llPayTypeArrive, @NonNull AppCompatTextView tvPayArriveSender, @NonNull AppCompatTextView tvPayArriveConsignee, @NonNull AppCompatButton btnPay) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvMyPriceAmount = tvMyPriceAmount;
    this.tvMyPriceAmountSuffix = tvMyPriceAmountSuffix;
    this.ivModifyMyOfferAmount = ivModifyMyOfferAmount;
    this.tvExtraPriceHint = tvExtraPriceHint;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.sbBill = sbBill;
    this.flPayTypeOnline = flPayTypeOnline;
    this.flPayTypeOffline = flPayTypeOffline;
    this.llPayTypeArrive = llPayTypeArrive;
    this.tvPayArriveSender = tvPayArriveSender;
    this.tvPayArriveConsignee = tvPayArriveConsignee;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCargoOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cargo_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_cargo_order_pay; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCargoOrderPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMyPriceAmount;
      AppCompatTextView tvMyPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvMyPriceAmountSuffix;
      AppCompatTextView tvMyPriceAmountSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPriceAmountSuffix == null) {
        break missingId;
      }

      id = R.id.ivModifyMyOfferAmount;
      AppCompatImageView ivModifyMyOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyMyOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvExtraPriceHint;
      AppCompatTextView tvExtraPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPriceHint == null) {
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

      id = R.id.flPayTypeOffline;
      FrameLayout flPayTypeOffline = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeOffline == null) {
        break missingId;
      }

      id = R.id.llPayTypeArrive;
      LinearLayout llPayTypeArrive = ViewBindings.findChildViewById(rootView, id);
      if (llPayTypeArrive == null) {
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

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      return new ActivityCargoOrderPayBinding((LinearLayout) rootView, titleLayout, tvMyPriceAmount, tvMyPriceAmountSuffix, ivModifyMyOfferAmount, tvExtraPriceHint, tvOrderTotalPrice, sbBill, flPayTypeOnline, flPayTypeOffline, llPayTypeArrive, tvPayArriveSender, tvPayArriveConsignee, btnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
