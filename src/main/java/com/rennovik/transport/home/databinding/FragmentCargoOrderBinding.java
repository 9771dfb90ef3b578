/*
 * Gives the cargo order page typed access to thirty-one views below a FrameLayout root: scroll and
 * linear containers, frames, texts, images, a tab layout, a pager, three option widgets and two
 * buttons. inflate builds the tree and passes its root to bind. bind looks each view up in the
 * order the fields are declared and breaks out at the first miss, with id still naming the missing
 * view. Otherwise it builds the binding with the root cast to FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.widget.ThemeDslTabLayout;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.HomeRoutesGroup;
import com.rennovik.transport.home.widget.TransportCapacityOption;

/**
 * Binding of fragment_cargo_order: the views its callers use.
 */
public final class FragmentCargoOrderBinding implements ViewBinding {
  /**
   * bind requires the inflated root to be a FrameLayout, because it casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks this view up first, so a layout without it fails before any other view is checked.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout flCargoOrderOngoing;

  @NonNull
  public final AppCompatTextView tvSeeOrderOngoing;

  /**
   * This class comes from this module's widget package. bind casts the found view to it, so the
   * layout must use this class, or a subclass of it, for this id.
   */
  @NonNull
  public final HomeRoutesGroup routesGroup;

  /**
   * The tab layout and the pager are separate fields, and the binding does not connect them. Any
   * syncing of tabs and pages is up to the owner.
   */
  @NonNull
  public final ThemeDslTabLayout tabCarType;

  @NonNull
  public final AppCompatImageView ivCarTypePrev;

  @NonNull
  public final ViewPager2 vpCarType;

  @NonNull
  public final AppCompatImageView ivCarTypeNext;

  @NonNull
  public final FrameLayout flCargoInfoNotice;

  @NonNull
  public final AppCompatTextView tvCargoInfoNotice;

  @NonNull
  public final AppCompatImageView ivCargoInfoNoticeClose;

  @NonNull
  public final LinearLayout llCargoInfo;

  @NonNull
  public final AppCompatTextView tvCargoInfoType;

  @NonNull
  public final AppCompatTextView tvCargoInfoDetail;

  @NonNull
  public final FrameLayout flTransportType;

  @NonNull
  public final AppCompatTextView tvTransportTypeName;

  /**
   * The three TransportCapacityOption fields share one type, so the compiler cannot catch them
   * being swapped in the constructor call. Their positions there must match these declarations.
   */
  @NonNull
  public final TransportCapacityOption tcOptionGrabCenter;

  @NonNull
  public final TransportCapacityOption tcOptionFindFleet;

  @NonNull
  public final TransportCapacityOption tcOptionFavDriver;

  @NonNull
  public final AppCompatTextView tvExtraServiceContent;

  @NonNull
  public final AppCompatTextView tvOrderRemarkContent;

  @NonNull
  public final ConstraintLayout clPlatformGuidePrice;

  @NonNull
  public final AppCompatTextView tvGuidePriceAmount;

  @NonNull
  public final AppCompatTextView tvGuidePriceIncludeNight;

  @NonNull
  public final AppCompatTextView tvGuidePriceIncludeBusy;

  @NonNull
  public final AppCompatTextView tvOfferAmount;

  @NonNull
  public final AppCompatTextView tvModifiedOfferAmount;

  @NonNull
  public final AppCompatTextView tvGuidanceOffer;

  /**
   * The view with this id must be an AppCompatButton or a subclass of it, or the cast in bind
   * fails. The same holds for btnAppointment.
   */
  @NonNull
  public final AppCompatButton btnOrderNow;

  @NonNull
  public final AppCompatButton btnAppointment;

  /**
   * Takes the root and all thirty-one views by position. Many of them share AppCompatTextView, so
   * only the argument order keeps each text field bound to the right view.
   */
  private FragmentCargoOrderBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout llContent, @NonNull FrameLayout flCargoOrderOngoing, @NonNull AppCompatTextView tvSeeOrderOngoing, @NonNull HomeRoutesGroup routesGroup, @NonNull ThemeDslTabLayout tabCarType, @NonNull AppCompatImageView ivCarTypePrev, @NonNull ViewPager2 vpCarType, @NonNull AppCompatImageView ivCarTypeNext, @NonNull FrameLayout flCargoInfoNotice, @NonNull AppCompatTextView tvCargoInfoNotice, @NonNull AppCompatImageView ivCargoInfoNoticeClose, @NonNull LinearLayout llCargoInfo, @NonNull AppCompatTextView tvCargoInfoType, @NonNull AppCompatTextView tvCargoInfoDetail, @NonNull FrameLayout flTransportType, @NonNull AppCompatTextView tvTransportTypeName, @NonNull TransportCapacityOption tcOptionGrabCenter, @NonNull TransportCapacityOption tcOptionFindFleet, @NonNull TransportCapacityOption tcOptionFavDriver, @NonNull AppCompatTextView tvExtraServiceContent, @NonNull AppCompatTextView tvOrderRemarkContent, @NonNull ConstraintLayout clPlatformGuidePrice, @NonNull AppCompatTextView tvGuidePriceAmount, @NonNull AppCompatTextView tvGuidePriceIncludeNight, @NonNull AppCompatTextView tvGuidePriceIncludeBusy, @NonNull AppCompatTextView tvOfferAmount, @NonNull AppCompatTextView tvModifiedOfferAmount, @NonNull AppCompatTextView tvGuidanceOffer, @NonNull AppCompatButton btnOrderNow, @NonNull AppCompatButton btnAppointment) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.llContent = llContent;
    this.flCargoOrderOngoing = flCargoOrderOngoing;
    this.tvSeeOrderOngoing = tvSeeOrderOngoing;
    this.routesGroup = routesGroup;
    this.tabCarType = tabCarType;
    this.ivCarTypePrev = ivCarTypePrev;
    this.vpCarType = vpCarType;
    this.ivCarTypeNext = ivCarTypeNext;
    this.flCargoInfoNotice = flCargoInfoNotice;
    this.tvCargoInfoNotice = tvCargoInfoNotice;
    this.ivCargoInfoNoticeClose = ivCargoInfoNoticeClose;
    this.llCargoInfo = llCargoInfo;
    this.tvCargoInfoType = tvCargoInfoType;
    this.tvCargoInfoDetail = tvCargoInfoDetail;
    this.flTransportType = flTransportType;
    this.tvTransportTypeName = tvTransportTypeName;
    this.tcOptionGrabCenter = tcOptionGrabCenter;
    this.tcOptionFindFleet = tcOptionFindFleet;
    this.tcOptionFavDriver = tcOptionFavDriver;
    this.tvExtraServiceContent = tvExtraServiceContent;
    this.tvOrderRemarkContent = tvOrderRemarkContent;
    this.clPlatformGuidePrice = clPlatformGuidePrice;
    this.tvGuidePriceAmount = tvGuidePriceAmount;
    this.tvGuidePriceIncludeNight = tvGuidePriceIncludeNight;
    this.tvGuidePriceIncludeBusy = tvGuidePriceIncludeBusy;
    this.tvOfferAmount = tvOfferAmount;
    this.tvModifiedOfferAmount = tvModifiedOfferAmount;
    this.tvGuidanceOffer = tvGuidanceOffer;
    this.btnOrderNow = btnOrderNow;
    this.btnAppointment = btnAppointment;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false builds the root's layout params from parent while
   * keeping the returned view the new root. If attachToParent is true, parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentCargoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cargo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_cargo_order; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentCargoOrderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.scrollView;
      // ViewBindings.findChildViewById searches the subtree below rootView, not rootView itself,
      // so an id placed on the root element is never matched here.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.flCargoOrderOngoing;
      FrameLayout flCargoOrderOngoing = ViewBindings.findChildViewById(rootView, id);
      if (flCargoOrderOngoing == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderOngoing;
      AppCompatTextView tvSeeOrderOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderOngoing == null) {
        break missingId;
      }

      id = R.id.routesGroup;
      // The generic lookup's result is cast to the declared type on assignment. A view of another
      // class with this id therefore throws ClassCastException here instead of breaking to the
      // NullPointerException.
      HomeRoutesGroup routesGroup = ViewBindings.findChildViewById(rootView, id);
      if (routesGroup == null) {
        break missingId;
      }

      id = R.id.tabCarType;
      ThemeDslTabLayout tabCarType = ViewBindings.findChildViewById(rootView, id);
      if (tabCarType == null) {
        break missingId;
      }

      id = R.id.ivCarTypePrev;
      AppCompatImageView ivCarTypePrev = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypePrev == null) {
        break missingId;
      }

      // Only the pager itself is found. Views inside its pages are not searched here, because
      // ViewPager2 adds its pages later through its adapter.
      id = R.id.vpCarType;
      ViewPager2 vpCarType = ViewBindings.findChildViewById(rootView, id);
      if (vpCarType == null) {
        break missingId;
      }

      id = R.id.ivCarTypeNext;
      AppCompatImageView ivCarTypeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeNext == null) {
        break missingId;
      }

      id = R.id.flCargoInfoNotice;
      FrameLayout flCargoInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (flCargoInfoNotice == null) {
        break missingId;
      }

      id = R.id.tvCargoInfoNotice;
      AppCompatTextView tvCargoInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoNotice == null) {
        break missingId;
      }

      id = R.id.ivCargoInfoNoticeClose;
      AppCompatImageView ivCargoInfoNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCargoInfoNoticeClose == null) {
        break missingId;
      }

      id = R.id.llCargoInfo;
      LinearLayout llCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCargoInfo == null) {
        break missingId;
      }

      id = R.id.tvCargoInfoType;
      AppCompatTextView tvCargoInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoType == null) {
        break missingId;
      }

      id = R.id.tvCargoInfoDetail;
      AppCompatTextView tvCargoInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoDetail == null) {
        break missingId;
      }

      id = R.id.flTransportType;
      FrameLayout flTransportType = ViewBindings.findChildViewById(rootView, id);
      if (flTransportType == null) {
        break missingId;
      }

      id = R.id.tvTransportTypeName;
      AppCompatTextView tvTransportTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTypeName == null) {
        break missingId;
      }

      // The three option lookups below differ only in id, and a missing one is reported under its
      // own name through id.
      id = R.id.tcOptionGrabCenter;
      TransportCapacityOption tcOptionGrabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tcOptionGrabCenter == null) {
        break missingId;
      }

      id = R.id.tcOptionFindFleet;
      TransportCapacityOption tcOptionFindFleet = ViewBindings.findChildViewById(rootView, id);
      if (tcOptionFindFleet == null) {
        break missingId;
      }

      id = R.id.tcOptionFavDriver;
      TransportCapacityOption tcOptionFavDriver = ViewBindings.findChildViewById(rootView, id);
      if (tcOptionFavDriver == null) {
        break missingId;
      }

      id = R.id.tvExtraServiceContent;
      AppCompatTextView tvExtraServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraServiceContent == null) {
        break missingId;
      }

      id = R.id.tvOrderRemarkContent;
      AppCompatTextView tvOrderRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkContent == null) {
        break missingId;
      }

      // A container and its children are each looked up from rootView, so a view inside
      // clPlatformGuidePrice is found the same way as any other.
      id = R.id.clPlatformGuidePrice;
      ConstraintLayout clPlatformGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (clPlatformGuidePrice == null) {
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

      id = R.id.tvOfferAmount;
      AppCompatTextView tvOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvModifiedOfferAmount;
      AppCompatTextView tvModifiedOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiedOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvGuidanceOffer;
      AppCompatTextView tvGuidanceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceOffer == null) {
        break missingId;
      }

      id = R.id.btnOrderNow;
      AppCompatButton btnOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNow == null) {
        break missingId;
      }

      // This is the last of the thirty-one lookups, so falling through it means none of them
      // returned null.
      id = R.id.btnAppointment;
      AppCompatButton btnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointment == null) {
        break missingId;
      }

      // Reached only when all views were found. The FrameLayout cast of the root happens here,
      // after the searches.
      return new FragmentCargoOrderBinding((FrameLayout) rootView, scrollView, llContent, flCargoOrderOngoing, tvSeeOrderOngoing, routesGroup, tabCarType, ivCarTypePrev, vpCarType, ivCarTypeNext, flCargoInfoNotice, tvCargoInfoNotice, ivCargoInfoNoticeClose, llCargoInfo, tvCargoInfoType, tvCargoInfoDetail, flTransportType, tvTransportTypeName, tcOptionGrabCenter, tcOptionFindFleet, tcOptionFavDriver, tvExtraServiceContent, tvOrderRemarkContent, clPlatformGuidePrice, tvGuidePriceAmount, tvGuidePriceIncludeNight, tvGuidePriceIncludeBusy, tvOfferAmount, tvModifiedOfferAmount, tvGuidanceOffer, btnOrderNow, btnAppointment);
    }
    // Example: if tvGuidePriceAmount is missing, twenty-three lookups succeed and the
    // twenty-fourth breaks with id = R.id.tvGuidePriceAmount. The thrown message ends with that
    // id's full resource name, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
