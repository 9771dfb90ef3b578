/*
 * Keeps typed references to the 26 child views of the shipper info layout, all under a
 * NestedScrollView root. By name they group into sender fields, two delivery time fields, receiver
 * fields and a confirm button. inflate builds the tree detached, attaches it to a parent when
 * asked, and hands the root to bind. bind looks the ids up one by one in declaration order and
 * returns a binding only when all 26 are found. The first absent id ends the search and is named
 * in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_codelivery_shipper_info: the views its callers use.
 */
public final class ActivityCodeliveryShipperInfoBinding implements ViewBinding {
  /**
   * findChildViewById searches this root's children and their descendants, so every bound view
   * lies within the scrolling content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Bound as row-then-image pairs: this LinearLayout with ivSenderServiceHomePickup, then
   * llSenderServiceSelfSend with ivSenderServiceSelfSend. The receiver side repeats the same
   * four-view pattern.
   */
  @NonNull
  public final LinearLayout llSenderServiceHomePickup;

  @NonNull
  public final AppCompatImageView ivSenderServiceHomePickup;

  @NonNull
  public final LinearLayout llSenderServiceSelfSend;

  @NonNull
  public final AppCompatImageView ivSenderServiceSelfSend;

  /**
   * Followed in bind order by three AppCompatTextViews: tvSenderAddressName, tvSenderAddressDetail
   * and tvSenderAddressBook.
   */
  @NonNull
  public final LinearLayout llSenderAddress;

  @NonNull
  public final AppCompatTextView tvSenderAddressName;

  @NonNull
  public final AppCompatTextView tvSenderAddressDetail;

  @NonNull
  public final AppCompatTextView tvSenderAddressBook;

  /**
   * The two sender EditTexts; bind checks etSenderName before etSenderPhone.
   */
  @NonNull
  public final AppCompatEditText etSenderName;

  @NonNull
  public final AppCompatEditText etSenderPhone;

  /**
   * Typed as FrameLayout, so the view under R.id.flSenderContactsBook must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout flSenderContactsBook;

  /**
   * The ids differ in wording, llDeliverTime for the row and tvDeliveryTime for its text, and both
   * must match the layout exactly.
   */
  @NonNull
  public final LinearLayout llDeliverTime;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final LinearLayout llReceiverServiceHomeDelivery;

  @NonNull
  public final AppCompatImageView ivReceiverServiceHomeDelivery;

  @NonNull
  public final LinearLayout llReceiverServiceSelfReceive;

  @NonNull
  public final AppCompatImageView ivReceiverServiceSelfReceive;

  /**
   * Mirrors llSenderAddress: a LinearLayout followed in bind order by name, detail and
   * address-book texts.
   */
  @NonNull
  public final LinearLayout llReceiverAddress;

  @NonNull
  public final AppCompatTextView tvReceiverAddressName;

  @NonNull
  public final AppCompatTextView tvReceiverAddressDetail;

  @NonNull
  public final AppCompatTextView tvReceiverAddressBook;

  /**
   * etReceiverName and etReceiverPhone mirror the sender pair and are checked in the same
   * name-then-phone order.
   */
  @NonNull
  public final AppCompatEditText etReceiverName;

  @NonNull
  public final AppCompatEditText etReceiverPhone;

  @NonNull
  public final FrameLayout flReceiverContactsBook;

  /**
   * Last in bind order, so it is reported missing only when all 25 views before it were found.
   */
  @NonNull
  public final AppCompatButton btnConfirmShipperInfo;

  /**
   * Takes 27 views, the root plus 26 children, in the same order bind resolves them. Swapping two
   * arguments of the same type would still compile and bind the wrong views.
   */
  private ActivityCodeliveryShipperInfoBinding(@NonNull NestedScrollView rootView, @NonNull TitleLayout titleLayout, @NonNull LinearLayout llSenderServiceHomePickup, @NonNull AppCompatImageView ivSenderServiceHomePickup, @NonNull LinearLayout llSenderServiceSelfSend, @NonNull AppCompatImageView ivSenderServiceSelfSend, @NonNull LinearLayout llSenderAddress, @NonNull AppCompatTextView tvSenderAddressName, @NonNull AppCompatTextView tvSenderAddressDetail, @NonNull AppCompatTextView tvSenderAddressBook, @NonNull AppCompatEditText etSenderName, @NonNull AppCompatEditText etSenderPhone, @NonNull FrameLayout flSenderContactsBook, @NonNull LinearLayout llDeliverTime, @NonNull AppCompatTextView tvDeliveryTime, @NonNull LinearLayout llReceiverServiceHomeDelivery, @NonNull AppCompatImageView ivReceiverServiceHomeDelivery, @NonNull LinearLayout llReceiverServiceSelfReceive, @NonNull AppCompatImageView ivReceiverServiceSelfReceive, @NonNull LinearLayout llReceiverAddress, @NonNull AppCompatTextView tvReceiverAddressName, @NonNull AppCompatTextView tvReceiverAddressDetail, @NonNull AppCompatTextView tvReceiverAddressBook, @NonNull AppCompatEditText etReceiverName, @NonNull AppCompatEditText etReceiverPhone, @NonNull FrameLayout flReceiverContactsBook, @NonNull AppCompatButton btnConfirmShipperInfo) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.llSenderServiceHomePickup = llSenderServiceHomePickup;
    this.ivSenderServiceHomePickup = ivSenderServiceHomePickup;
    this.llSenderServiceSelfSend = llSenderServiceSelfSend;
    this.ivSenderServiceSelfSend = ivSenderServiceSelfSend;
    this.llSenderAddress = llSenderAddress;
    this.tvSenderAddressName = tvSenderAddressName;
    this.tvSenderAddressDetail = tvSenderAddressDetail;
    this.tvSenderAddressBook = tvSenderAddressBook;
    this.etSenderName = etSenderName;
    this.etSenderPhone = etSenderPhone;
    this.flSenderContactsBook = flSenderContactsBook;
    this.llDeliverTime = llDeliverTime;
    this.tvDeliveryTime = tvDeliveryTime;
    this.llReceiverServiceHomeDelivery = llReceiverServiceHomeDelivery;
    this.ivReceiverServiceHomeDelivery = ivReceiverServiceHomeDelivery;
    this.llReceiverServiceSelfReceive = llReceiverServiceSelfReceive;
    this.ivReceiverServiceSelfReceive = ivReceiverServiceSelfReceive;
    this.llReceiverAddress = llReceiverAddress;
    this.tvReceiverAddressName = tvReceiverAddressName;
    this.tvReceiverAddressDetail = tvReceiverAddressDetail;
    this.tvReceiverAddressBook = tvReceiverAddressBook;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.flReceiverContactsBook = flReceiverContactsBook;
    this.btnConfirmShipperInfo = btnConfirmShipperInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeliveryShipperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes produce no layout params until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeliveryShipperInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the NestedScrollView itself. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_codelivery_shipper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_codelivery_shipper_info; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCodeliveryShipperInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that came back null.
    int id;
    // A labeled block used as a forward jump to the throw. Labels have their own namespace, so the
    // String named missingId below does not clash with it.
    missingId: {
      id = R.id.titleLayout;
      // The generic lookup is typed by this local. A view of another class under the id throws
      // ClassCastException instead of taking the missing-view path.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // If this row is absent, titleLayout has already been found, the message names
      // llSenderServiceHomePickup, and none of the later ids are examined.
      id = R.id.llSenderServiceHomePickup;
      LinearLayout llSenderServiceHomePickup = ViewBindings.findChildViewById(rootView, id);
      if (llSenderServiceHomePickup == null) {
        break missingId;
      }

      id = R.id.ivSenderServiceHomePickup;
      AppCompatImageView ivSenderServiceHomePickup = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderServiceHomePickup == null) {
        break missingId;
      }

      id = R.id.llSenderServiceSelfSend;
      LinearLayout llSenderServiceSelfSend = ViewBindings.findChildViewById(rootView, id);
      if (llSenderServiceSelfSend == null) {
        break missingId;
      }

      id = R.id.ivSenderServiceSelfSend;
      AppCompatImageView ivSenderServiceSelfSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderServiceSelfSend == null) {
        break missingId;
      }

      id = R.id.llSenderAddress;
      LinearLayout llSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSenderAddress == null) {
        break missingId;
      }

      id = R.id.tvSenderAddressName;
      AppCompatTextView tvSenderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddressName == null) {
        break missingId;
      }

      id = R.id.tvSenderAddressDetail;
      AppCompatTextView tvSenderAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvSenderAddressBook;
      AppCompatTextView tvSenderAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddressBook == null) {
        break missingId;
      }

      id = R.id.etSenderName;
      AppCompatEditText etSenderName = ViewBindings.findChildViewById(rootView, id);
      if (etSenderName == null) {
        break missingId;
      }

      id = R.id.etSenderPhone;
      AppCompatEditText etSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSenderPhone == null) {
        break missingId;
      }

      id = R.id.flSenderContactsBook;
      FrameLayout flSenderContactsBook = ViewBindings.findChildViewById(rootView, id);
      if (flSenderContactsBook == null) {
        break missingId;
      }

      // The delivery time pair sits between the sender and receiver checks, so a missing sender
      // view is always reported ahead of a missing delivery time view.
      id = R.id.llDeliverTime;
      LinearLayout llDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      AppCompatTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      // Receiver checks start here and follow the sender order: service rows and images, address
      // row and texts, name, phone, then the contacts frame.
      id = R.id.llReceiverServiceHomeDelivery;
      LinearLayout llReceiverServiceHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverServiceHomeDelivery == null) {
        break missingId;
      }

      id = R.id.ivReceiverServiceHomeDelivery;
      AppCompatImageView ivReceiverServiceHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverServiceHomeDelivery == null) {
        break missingId;
      }

      id = R.id.llReceiverServiceSelfReceive;
      LinearLayout llReceiverServiceSelfReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverServiceSelfReceive == null) {
        break missingId;
      }

      id = R.id.ivReceiverServiceSelfReceive;
      AppCompatImageView ivReceiverServiceSelfReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverServiceSelfReceive == null) {
        break missingId;
      }

      id = R.id.llReceiverAddress;
      LinearLayout llReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tvReceiverAddressName;
      AppCompatTextView tvReceiverAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressName == null) {
        break missingId;
      }

      id = R.id.tvReceiverAddressDetail;
      AppCompatTextView tvReceiverAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvReceiverAddressBook;
      AppCompatTextView tvReceiverAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressBook == null) {
        break missingId;
      }

      id = R.id.etReceiverName;
      AppCompatEditText etReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.etReceiverPhone;
      AppCompatEditText etReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverPhone == null) {
        break missingId;
      }

      id = R.id.flReceiverContactsBook;
      FrameLayout flReceiverContactsBook = ViewBindings.findChildViewById(rootView, id);
      if (flReceiverContactsBook == null) {
        break missingId;
      }

      id = R.id.btnConfirmShipperInfo;
      AppCompatButton btnConfirmShipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmShipperInfo == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all 26 lookups succeed, so a wrong root
      // type stays hidden behind any missing-view error.
      return new ActivityCodeliveryShipperInfoBinding((NestedScrollView) rootView, titleLayout, llSenderServiceHomePickup, ivSenderServiceHomePickup, llSenderServiceSelfSend, ivSenderServiceSelfSend, llSenderAddress, tvSenderAddressName, tvSenderAddressDetail, tvSenderAddressBook, etSenderName, etSenderPhone, flSenderContactsBook, llDeliverTime, tvDeliveryTime, llReceiverServiceHomeDelivery, ivReceiverServiceHomeDelivery, llReceiverServiceSelfReceive, ivReceiverServiceSelfReceive, llReceiverAddress, tvReceiverAddressName, tvReceiverAddressDetail, tvReceiverAddressBook, etReceiverName, etReceiverPhone, flReceiverContactsBook, btnConfirmShipperInfo);
    }
    // getResourceName yields the package:type/entry form, so a missing receiver phone field gives
    // a message ending in id/etReceiverPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
