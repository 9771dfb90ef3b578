/*
 * View binding for layout_codelivery_shipper_route_group: a LinearLayout root with four sender
 * text views (service, name, address name, address detail) and the same four for the receiver.
 * inflate builds the layout unattached, adds it only when asked, and passes the root to bind. bind
 * searches the eight views in sender-then-receiver order. The first missing view breaks out of the
 * labelled block with its id kept, and a NullPointerException names it; all eight must exist
 * before the binding is built.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;

/**
 * Binding of layout_codelivery_shipper_route_group: the views its callers use.
 */
public final class LayoutCodeliveryShipperRouteGroupBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSenderService;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvSenderAddressName;

  @NonNull
  public final AppCompatTextView tvSenderAddressDetail;

  @NonNull
  public final AppCompatTextView tvReceiverService;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvReceiverAddressName;

  @NonNull
  public final AppCompatTextView tvReceiverAddressDetail;

  private LayoutCodeliveryShipperRouteGroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvSenderService, @NonNull AppCompatTextView tvSenderName, @NonNull AppCompatTextView tvSenderAddressName, @NonNull AppCompatTextView tvSenderAddressDetail, @NonNull AppCompatTextView tvReceiverService, @NonNull AppCompatTextView tvReceiverName, @NonNull AppCompatTextView tvReceiverAddressName, @NonNull AppCompatTextView tvReceiverAddressDetail) {
    this.rootView = rootView;
    this.tvSenderService = tvSenderService;
    this.tvSenderName = tvSenderName;
    this.tvSenderAddressName = tvSenderAddressName;
    this.tvSenderAddressDetail = tvSenderAddressDetail;
    this.tvReceiverService = tvReceiverService;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverAddressName = tvReceiverAddressName;
    this.tvReceiverAddressDetail = tvReceiverAddressDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodeliveryShipperRouteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the group with no parent, so it is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodeliveryShipperRouteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the group's root; it is added to parent only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_codelivery_shipper_route_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_codelivery_shipper_route_group; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutCodeliveryShipperRouteGroupBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before every lookup, so after a break it names the view that was absent
    // and no later view is searched.
    missingId: {
      id = R.id.tvSenderService;
      AppCompatTextView tvSenderService = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderService == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      AppCompatTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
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

      // Receiver lookups start here, so any missing sender view is reported before the receiver
      // views are checked.
      id = R.id.tvReceiverService;
      AppCompatTextView tvReceiverService = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverService == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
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

      // Reached only when all eight views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutCodeliveryShipperRouteGroupBinding((LinearLayout) rootView, tvSenderService, tvSenderName, tvSenderAddressName, tvSenderAddressDetail, tvReceiverService, tvReceiverName, tvReceiverAddressName, tvReceiverAddressDetail);
    }
    // Example: if only the receiver name view is missing, the four sender checks and the receiver
    // service check pass, and the message ends with id/tvReceiverName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
