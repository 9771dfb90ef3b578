/*
 * Gives typed, final access to nineteen child views of the co-delivery fragment layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up the children one by one in declaration order, and the first one it cannot find ends it
 * with a NullPointerException naming that id. Only when every lookup succeeds does bind call the
 * private constructor, so a binding never holds a null view. All fields are set once and refer
 * into the one inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.CoDeliveryShipperRouteGroup;

/**
 * Binding of fragment_co_delivery: the views its callers use.
 */
public final class FragmentCoDeliveryBinding implements ViewBinding {
  /**
   * Callers can reach the root only through getRoot; it is the same view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout flOrderOngoing;

  @NonNull
  public final AppCompatTextView tvOrderOngoing;

  @NonNull
  public final AppCompatTextView tvSeeOrderOngoing;

  @NonNull
  public final LinearLayout llCoDeliveryShipperInfo;

  /**
   * Declared as the project widget type, so a view of another class under this id fails with
   * ClassCastException where bind assigns it.
   */
  @NonNull
  public final CoDeliveryShipperRouteGroup shipperRouteGroup;

  @NonNull
  public final AppCompatTextView tvCoDeliveryShipperInfo;

  @NonNull
  public final LinearLayout llCoDeliveryCargoInfo;

  @NonNull
  public final AppCompatTextView tvCoDeliveryCargoInfoType;

  @NonNull
  public final AppCompatTextView tvCoDeliveryCargoInfoDetail;

  @NonNull
  public final FrameLayout flCoDeliveryTransportType;

  @NonNull
  public final AppCompatTextView tvCoDeliveryFleet;

  @NonNull
  public final AppCompatTextView tvCoDeliveryExtraServiceContent;

  @NonNull
  public final AppCompatTextView tvCoDeliveryOrderRemarkContent;

  @NonNull
  public final LinearLayout llMyOffer;

  @NonNull
  public final AppCompatTextView tvCoDeliveryMyOfferAmount;

  @NonNull
  public final AppCompatImageView ivChargingStandard;

  @NonNull
  public final AppCompatTextView tvCoDeliveryMyOfferHint;

  @NonNull
  public final AppCompatButton btnCoDeliveryMakeOrder;

  /**
   * Only bind calls this, once all nineteen lookups have returned views. Most parameters share
   * AppCompatTextView, LinearLayout or FrameLayout types, so a swapped argument compiles silently;
   * the call in bind must follow this exact order.
   */
  private FragmentCoDeliveryBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull FrameLayout flOrderOngoing, @NonNull AppCompatTextView tvOrderOngoing, @NonNull AppCompatTextView tvSeeOrderOngoing, @NonNull LinearLayout llCoDeliveryShipperInfo, @NonNull CoDeliveryShipperRouteGroup shipperRouteGroup, @NonNull AppCompatTextView tvCoDeliveryShipperInfo, @NonNull LinearLayout llCoDeliveryCargoInfo, @NonNull AppCompatTextView tvCoDeliveryCargoInfoType, @NonNull AppCompatTextView tvCoDeliveryCargoInfoDetail, @NonNull FrameLayout flCoDeliveryTransportType, @NonNull AppCompatTextView tvCoDeliveryFleet, @NonNull AppCompatTextView tvCoDeliveryExtraServiceContent, @NonNull AppCompatTextView tvCoDeliveryOrderRemarkContent, @NonNull LinearLayout llMyOffer, @NonNull AppCompatTextView tvCoDeliveryMyOfferAmount, @NonNull AppCompatImageView ivChargingStandard, @NonNull AppCompatTextView tvCoDeliveryMyOfferHint, @NonNull AppCompatButton btnCoDeliveryMakeOrder) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.flOrderOngoing = flOrderOngoing;
    this.tvOrderOngoing = tvOrderOngoing;
    this.tvSeeOrderOngoing = tvSeeOrderOngoing;
    this.llCoDeliveryShipperInfo = llCoDeliveryShipperInfo;
    this.shipperRouteGroup = shipperRouteGroup;
    this.tvCoDeliveryShipperInfo = tvCoDeliveryShipperInfo;
    this.llCoDeliveryCargoInfo = llCoDeliveryCargoInfo;
    this.tvCoDeliveryCargoInfoType = tvCoDeliveryCargoInfoType;
    this.tvCoDeliveryCargoInfoDetail = tvCoDeliveryCargoInfoDetail;
    this.flCoDeliveryTransportType = flCoDeliveryTransportType;
    this.tvCoDeliveryFleet = tvCoDeliveryFleet;
    this.tvCoDeliveryExtraServiceContent = tvCoDeliveryExtraServiceContent;
    this.tvCoDeliveryOrderRemarkContent = tvCoDeliveryOrderRemarkContent;
    this.llMyOffer = llMyOffer;
    this.tvCoDeliveryMyOfferAmount = tvCoDeliveryMyOfferAmount;
    this.ivChargingStandard = ivChargingStandard;
    this.tvCoDeliveryMyOfferHint = tvCoDeliveryMyOfferHint;
    this.btnCoDeliveryMakeOrder = btnCoDeliveryMakeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field set from the cast in bind, so a caller adding this view to a container
    // adds the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentCoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the full form with a null parent and no attach, so the root is built without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params while keeping
    // the returned view as the layout root. With true, inflate would return the parent and bind
    // would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_co_delivery, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_co_delivery; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentCoDeliveryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that its value survives
    // the break and names the missing view.
    int id;
    // A null result breaks out of this labeled block and skips the remaining lookups, so fixing
    // one missing id can reveal the next one on a later run.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.flOrderOngoing;
      FrameLayout flOrderOngoing = ViewBindings.findChildViewById(rootView, id);
      if (flOrderOngoing == null) {
        break missingId;
      }

      id = R.id.tvOrderOngoing;
      AppCompatTextView tvOrderOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOngoing == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderOngoing;
      AppCompatTextView tvSeeOrderOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderOngoing == null) {
        break missingId;
      }

      id = R.id.llCoDeliveryShipperInfo;
      LinearLayout llCoDeliveryShipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCoDeliveryShipperInfo == null) {
        break missingId;
      }

      id = R.id.shipperRouteGroup;
      // The generic result is cast to the widget type at this assignment, so a view of another
      // class with this id throws here, not at the null check.
      CoDeliveryShipperRouteGroup shipperRouteGroup = ViewBindings.findChildViewById(rootView, id);
      if (shipperRouteGroup == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryShipperInfo;
      AppCompatTextView tvCoDeliveryShipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryShipperInfo == null) {
        break missingId;
      }

      id = R.id.llCoDeliveryCargoInfo;
      LinearLayout llCoDeliveryCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCoDeliveryCargoInfo == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryCargoInfoType;
      AppCompatTextView tvCoDeliveryCargoInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryCargoInfoType == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryCargoInfoDetail;
      AppCompatTextView tvCoDeliveryCargoInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryCargoInfoDetail == null) {
        break missingId;
      }

      id = R.id.flCoDeliveryTransportType;
      FrameLayout flCoDeliveryTransportType = ViewBindings.findChildViewById(rootView, id);
      if (flCoDeliveryTransportType == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryFleet;
      AppCompatTextView tvCoDeliveryFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryFleet == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryExtraServiceContent;
      AppCompatTextView tvCoDeliveryExtraServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryExtraServiceContent == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryOrderRemarkContent;
      AppCompatTextView tvCoDeliveryOrderRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryOrderRemarkContent == null) {
        break missingId;
      }

      id = R.id.llMyOffer;
      LinearLayout llMyOffer = ViewBindings.findChildViewById(rootView, id);
      if (llMyOffer == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryMyOfferAmount;
      AppCompatTextView tvCoDeliveryMyOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryMyOfferAmount == null) {
        break missingId;
      }

      id = R.id.ivChargingStandard;
      AppCompatImageView ivChargingStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingStandard == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryMyOfferHint;
      AppCompatTextView tvCoDeliveryMyOfferHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryMyOfferHint == null) {
        break missingId;
      }

      id = R.id.btnCoDeliveryMakeOrder;
      AppCompatButton btnCoDeliveryMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCoDeliveryMakeOrder == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups found a view. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCoDeliveryBinding((LinearLayout) rootView, scrollView, flOrderOngoing, tvOrderOngoing, tvSeeOrderOngoing, llCoDeliveryShipperInfo, shipperRouteGroup, tvCoDeliveryShipperInfo, llCoDeliveryCargoInfo, tvCoDeliveryCargoInfoType, tvCoDeliveryCargoInfoDetail, flCoDeliveryTransportType, tvCoDeliveryFleet, tvCoDeliveryExtraServiceContent, tvCoDeliveryOrderRemarkContent, llMyOffer, tvCoDeliveryMyOfferAmount, ivChargingStandard, tvCoDeliveryMyOfferHint, btnCoDeliveryMakeOrder);
    }
    // getResourceName turns the saved id into its full name. For example, if tvCoDeliveryFleet is
    // the first missing view, the message ends with the package name followed by
    // ":id/tvCoDeliveryFleet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
