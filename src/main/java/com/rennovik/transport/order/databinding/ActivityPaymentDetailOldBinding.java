/*
 * A plain view binding for activity_payment_detail_old, with no data-binding variables. inflate()
 * expands the layout and then calls bind(), which looks up each required child by id and stops at
 * the first missing one. A missing view raises a NullPointerException whose message names its
 * resource. The root must be a LinearLayout, and it is returned by getRoot().
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.order.R;

/**
 * View binding of layout activity_payment_detail_old, with the views its callers use.
 */
public final class ActivityPaymentDetailOldBinding implements ViewBinding {
  /**
   * The layout's root view, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCarryPrice;

  @NonNull
  public final TextView tvExtraPrice;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvPaymentNum;

  @NonNull
  public final TextView tvPlusPrice;

  @NonNull
  public final TextView tvTaxPrice;

  public ActivityPaymentDetailOldBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull TextView tvCarryPrice, @NonNull TextView tvExtraPrice, @NonNull TextView tvFreightPrice, @NonNull TextView tvPaymentNum, @NonNull TextView tvPlusPrice, @NonNull TextView tvTaxPrice) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvCarryPrice = tvCarryPrice;
    this.tvExtraPrice = tvExtraPrice;
    this.tvFreightPrice = tvFreightPrice;
    this.tvPaymentNum = tvPaymentNum;
    this.tvPlusPrice = tvPlusPrice;
    this.tvTaxPrice = tvTaxPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent. It is attached below only when requested; passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_detail_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailOldBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only a full set
    // of views reaches the return.
    missingId: {
      // The id is assigned before each lookup. For example, if tvExtraPrice is absent, id still
      // holds R.id.tvExtraPrice when the block is left.
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.tvCarryPrice;
      TextView tvCarryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryPrice == null) {
        break missingId;
      }
      id = R.id.tvExtraPrice;
      TextView tvExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPrice == null) {
        break missingId;
      }
      id = R.id.tvFreightPrice;
      TextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }
      id = R.id.tvPaymentNum;
      TextView tvPaymentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNum == null) {
        break missingId;
      }
      id = R.id.tvPlusPrice;
      TextView tvPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusPrice == null) {
        break missingId;
      }
      id = R.id.tvTaxPrice;
      TextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaymentDetailOldBinding((LinearLayout) rootView, titleLayout, tvCarryPrice, tvExtraPrice, tvFreightPrice, tvPaymentNum, tvPlusPrice, tvTaxPrice);
    }
    // getResourceName turns the id into package:id/name form. A missing tvTaxPrice, for example,
    // gives a message that ends with id/tvTaxPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

