/*
 * Holds typed references to the views of the cargo order pay layout, so callers reach them without
 * their own lookups. An instance comes from inflate, which inflates the layout and hands the root
 * to bind, or from bind on a view already inflated from that layout. bind looks up 29 ids in a
 * fixed order and stops at the first that is absent. Only when every view is found does it call
 * the private constructor. Each field is then set once and never reassigned.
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
import androidx.appcompat.widget.AppCompatEditText;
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
  /**
   * The root stays private and is exposed through getRoot, as ViewBinding requires. It is the view
   * given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Here this id is an AppCompatEditText, while the co-delivery pay binding declares
   * tvMyPriceAmount as an AppCompatTextView. Code shared by both screens cannot assume one type.
   */
  @NonNull
  public final AppCompatEditText tvMyPriceAmount;

  @NonNull
  public final AppCompatTextView tvMyPriceAmountSuffix;

  @NonNull
  public final AppCompatImageView ivModifyMyOfferAmount;

  @NonNull
  public final AppCompatTextView tvExtraPriceHint;

  @NonNull
  public final AppCompatTextView tvOrderTotalPrice;

  /**
   * The billing toggle is a SwitchCompat, so callers read and set it through its checked state.
   */
  @NonNull
  public final SwitchCompat sbBill;

  /**
   * This layout has no flPayTypeArrive, unlike the co-delivery pay binding. The arrive option here
   * is reached through the LinearLayout llPayTypeArrive.
   */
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

  @NonNull
  public final AppCompatImageView ivPayTypeOnline;

  @NonNull
  public final AppCompatImageView ivPayTypeOffline;

  @NonNull
  public final AppCompatImageView ivPayTypeArrive;

  @NonNull
  public final LinearLayout llPayArriveType;

  @NonNull
  public final AppCompatTextView tvPayArriveHint;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvUseCarTime;

  @NonNull
  public final AppCompatTextView tvCargoInfoItemContent;

  @NonNull
  public final AppCompatTextView tvExtraService;

  @NonNull
  public final AppCompatTextView tvTransportTypeName;

  @NonNull
  public final AppCompatTextView tvGuidePriceAmount;

  @NonNull
  public final AppCompatTextView tvGuidePriceIncludeNight;

  @NonNull
  public final AppCompatTextView tvGuidePriceIncludeBusy;

  @NonNull
  public final AppCompatTextView tvOrderRemarkContent;

  @NonNull
  public final AppCompatTextView tvTotalPriceAmount;

  /**
   * The binding adds no children to this container; any images in it are added by callers.
   */
  @NonNull
  public final LinearLayout llCargoInfoImages;

  private ActivityCargoOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText tvMyPriceAmount, @NonNull AppCompatTextView tvMyPriceAmountSuffix, @NonNull AppCompatImageView ivModifyMyOfferAmount, @NonNull AppCompatTextView tvExtraPriceHint, @NonNull AppCompatTextView tvOrderTotalPrice, @NonNull SwitchCompat sbBill, @NonNull FrameLayout flPayTypeOnline, @NonNull FrameLayout flPayTypeOffline, @NonNull LinearLayout llPayTypeArrive, @NonNull AppCompatTextView tvPayArriveSender, @NonNull AppCompatTextView tvPayArriveConsignee, @NonNull AppCompatButton btnPay, @NonNull AppCompatImageView ivPayTypeOnline, @NonNull AppCompatImageView ivPayTypeOffline, @NonNull AppCompatImageView ivPayTypeArrive, @NonNull LinearLayout llPayArriveType, @NonNull AppCompatTextView tvPayArriveHint, @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvUseCarTime, @NonNull AppCompatTextView tvCargoInfoItemContent, @NonNull AppCompatTextView tvExtraService, @NonNull AppCompatTextView tvTransportTypeName, @NonNull AppCompatTextView tvGuidePriceAmount, @NonNull AppCompatTextView tvGuidePriceIncludeNight, @NonNull AppCompatTextView tvGuidePriceIncludeBusy, @NonNull AppCompatTextView tvOrderRemarkContent, @NonNull AppCompatTextView tvTotalPriceAmount, @NonNull LinearLayout llCargoInfoImages) {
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
    this.ivPayTypeOnline = ivPayTypeOnline;
    this.ivPayTypeOffline = ivPayTypeOffline;
    this.ivPayTypeArrive = ivPayTypeArrive;
    this.llPayArriveType = llPayArriveType;
    this.tvPayArriveHint = tvPayArriveHint;
    this.tvCarType = tvCarType;
    this.tvUseCarTime = tvUseCarTime;
    this.tvCargoInfoItemContent = tvCargoInfoItemContent;
    this.tvExtraService = tvExtraService;
    this.tvTransportTypeName = tvTransportTypeName;
    this.tvGuidePriceAmount = tvGuidePriceAmount;
    this.tvGuidePriceIncludeNight = tvGuidePriceIncludeNight;
    this.tvGuidePriceIncludeBusy = tvGuidePriceIncludeBusy;
    this.tvOrderRemarkContent = tvOrderRemarkContent;
    this.tvTotalPriceAmount = tvTotalPriceAmount;
    this.llCargoInfoImages = llCargoInfoImages;
  }

  /**
   * Returns the same root that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityCargoOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent still
    // supplies the root's layout params. Attaching is done separately below because inflating with
    // attach true would return the parent, and the parent would then be bound instead of the
    // layout root.
    View root = inflater.inflate(R.layout.activity_cargo_order_pay, parent, false);
    // When attachToParent is true, parent must be non-null. The root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every binding, inflated or not, passes the same checks.
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_cargo_order_pay; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCargoOrderPayBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. After a break it still names the view that was not found, which
    // is what the message below reports.
    int id;
    // A labeled block: any failed lookup breaks out to the throw after it, and the return inside
    // is reached only if all 29 lookups succeed.
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. With both
      // tvCarType and btnPay absent, the message names btnPay because btnPay is checked earlier.
      id = R.id.titleLayout;
      // findChildViewById searches the views below rootView. The generic result is cast at this
      // assignment, so a view with this id but another class throws ClassCastException here
      // instead of reaching the break.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMyPriceAmount;
      // Requested as AppCompatEditText, so the layout must declare this id with that class or a
      // subclass.
      AppCompatEditText tvMyPriceAmount = ViewBindings.findChildViewById(rootView, id);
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
      // A missing switch stops the checks here, and none of the pay type views after it are looked
      // up.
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
      // btnPay is checked before the three pay type images. If it is missing, those images are
      // never looked up.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivPayTypeOnline;
      AppCompatImageView ivPayTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeOnline == null) {
        break missingId;
      }

      id = R.id.ivPayTypeOffline;
      AppCompatImageView ivPayTypeOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeOffline == null) {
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

      id = R.id.tvPayArriveHint;
      AppCompatTextView tvPayArriveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayArriveHint == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvUseCarTime;
      AppCompatTextView tvUseCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCarTime == null) {
        break missingId;
      }

      id = R.id.tvCargoInfoItemContent;
      AppCompatTextView tvCargoInfoItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoItemContent == null) {
        break missingId;
      }

      id = R.id.tvExtraService;
      AppCompatTextView tvExtraService = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraService == null) {
        break missingId;
      }

      id = R.id.tvTransportTypeName;
      AppCompatTextView tvTransportTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTypeName == null) {
        break missingId;
      }

      id = R.id.tvGuidePriceAmount;
      AppCompatTextView tvGuidePriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePriceAmount == null) {
        break missingId;
      }

      id = R.id.tvGuidePriceIncludeNight;
      AppCompatTextView tvGuidePriceIncludeNight = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePriceIncludeNight == null) {
        break missingId;
      }

      id = R.id.tvGuidePriceIncludeBusy;
      AppCompatTextView tvGuidePriceIncludeBusy = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePriceIncludeBusy == null) {
        break missingId;
      }

      id = R.id.tvOrderRemarkContent;
      AppCompatTextView tvOrderRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkContent == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceAmount;
      AppCompatTextView tvTotalPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceAmount == null) {
        break missingId;
      }

      id = R.id.llCargoInfoImages;
      // This is the last lookup; getting past it means all 29 views were found.
      LinearLayout llCargoInfoImages = ViewBindings.findChildViewById(rootView, id);
      if (llCargoInfoImages == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after every lookup passed.
      return new ActivityCargoOrderPayBinding((LinearLayout) rootView, titleLayout, tvMyPriceAmount, tvMyPriceAmountSuffix, ivModifyMyOfferAmount, tvExtraPriceHint, tvOrderTotalPrice, sbBill, flPayTypeOnline, flPayTypeOffline, llPayTypeArrive, tvPayArriveSender, tvPayArriveConsignee, btnPay, ivPayTypeOnline, ivPayTypeOffline, ivPayTypeArrive, llPayArriveType, tvPayArriveHint, tvCarType, tvUseCarTime, tvCargoInfoItemContent, tvExtraService, tvTransportTypeName, tvGuidePriceAmount, tvGuidePriceIncludeNight, tvGuidePriceIncludeBusy, tvOrderRemarkContent, tvTotalPriceAmount, llCargoInfoImages);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing switch yields
    // a message ending in id/sbBill.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
