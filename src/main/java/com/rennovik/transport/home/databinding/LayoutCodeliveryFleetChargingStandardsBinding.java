/*
 * View binding for layout_codelivery_fleet_charging_standards: a LinearLayout root holding a close
 * image, a fleet name text, a charging standards text and a confirm text view. inflate builds the
 * layout unattached, attaches it only on request, and hands the root to bind. bind checks the four
 * views in that order and throws a NullPointerException naming the first missing id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;

/**
 * Binding of layout_codelivery_fleet_charging_standards: the views its callers use.
 */
public final class LayoutCodeliveryFleetChargingStandardsBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvFleetName;

  @NonNull
  public final AppCompatTextView tvChargingStandards;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private LayoutCodeliveryFleetChargingStandardsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvFleetName, @NonNull AppCompatTextView tvChargingStandards, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFleetName = tvFleetName;
    this.tvChargingStandards = tvChargingStandards;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodeliveryFleetChargingStandardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodeliveryFleetChargingStandardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; it joins parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_codelivery_fleet_charging_standards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_codelivery_fleet_charging_standards; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutCodeliveryFleetChargingStandardsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so leaving the block by break keeps the id of the view
    // that was missing. The order is close, fleet name, charging standards, confirm.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvFleetName;
      AppCompatTextView tvFleetName = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetName == null) {
        break missingId;
      }

      id = R.id.tvChargingStandards;
      AppCompatTextView tvChargingStandards = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStandards == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new LayoutCodeliveryFleetChargingStandardsBinding((LinearLayout) rootView, ivClose, tvFleetName, tvChargingStandards, tvConfirm);
    }
    // Example: a layout lacking only the charging standards view passes the first two checks and
    // breaks at the third, so the message ends with id/tvChargingStandards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
