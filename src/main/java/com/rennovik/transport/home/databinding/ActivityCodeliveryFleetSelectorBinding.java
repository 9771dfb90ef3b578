/*
 * Keeps typed references to the co-delivery fleet selector layout. Under a LinearLayout root these
 * are a title bar, a search field, a clear icon, a LinearLayout, two RecyclerViews and a confirm
 * button. inflate creates the tree detached, optionally adds it to a parent and passes it to bind.
 * bind checks the seven child ids in sequence and throws for the first absent one.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_codelivery_fleet_selector: the views its callers use.
 */
public final class ActivityCodeliveryFleetSelectorBinding implements ViewBinding {
  /**
   * Private; callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText etSearchFleet;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final LinearLayout llHistoryFleet;

  @NonNull
  public final RecyclerView rvCoDeliveryHistoryFleet;

  @NonNull
  public final RecyclerView rvFleet;

  @NonNull
  public final AppCompatButton btnConfirmFleet;

  private ActivityCodeliveryFleetSelectorBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText etSearchFleet, @NonNull AppCompatImageView ivClearInput, @NonNull LinearLayout llHistoryFleet, @NonNull RecyclerView rvCoDeliveryHistoryFleet, @NonNull RecyclerView rvFleet, @NonNull AppCompatButton btnConfirmFleet) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.etSearchFleet = etSearchFleet;
    this.ivClearInput = ivClearInput;
    this.llHistoryFleet = llHistoryFleet;
    this.rvCoDeliveryHistoryFleet = rvCoDeliveryHistoryFleet;
    this.rvFleet = rvFleet;
    this.btnConfirmFleet = btnConfirmFleet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeliveryFleetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root's layout_ attributes are not applied as layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeliveryFleetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_codelivery_fleet_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_codelivery_fleet_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCodeliveryFleetSelectorBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so the throw reports the view
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.etSearchFleet;
      AppCompatEditText etSearchFleet = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFleet == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      // llHistoryFleet, rvCoDeliveryHistoryFleet and rvFleet are checked in that order. If both
      // lists are missing, the message names rvCoDeliveryHistoryFleet and rvFleet is never looked
      // up.
      id = R.id.llHistoryFleet;
      LinearLayout llHistoryFleet = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryFleet == null) {
        break missingId;
      }

      id = R.id.rvCoDeliveryHistoryFleet;
      RecyclerView rvCoDeliveryHistoryFleet = ViewBindings.findChildViewById(rootView, id);
      if (rvCoDeliveryHistoryFleet == null) {
        break missingId;
      }

      id = R.id.rvFleet;
      RecyclerView rvFleet = ViewBindings.findChildViewById(rootView, id);
      if (rvFleet == null) {
        break missingId;
      }

      id = R.id.btnConfirmFleet;
      AppCompatButton btnConfirmFleet = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFleet == null) {
        break missingId;
      }

      // Runs only when no break fired; the LinearLayout cast of the root comes after every lookup.
      return new ActivityCodeliveryFleetSelectorBinding((LinearLayout) rootView, titleLayout, etSearchFleet, ivClearInput, llHistoryFleet, rvCoDeliveryHistoryFleet, rvFleet, btnConfirmFleet);
    }
    // The id is turned into its package:type/entry name so the message reads, for example, as
    // ending in id/btnConfirmFleet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
