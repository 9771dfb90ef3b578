/*
 * Binds the item_codelivery_fleet layout, which is one fleet row with its route name and
 * collection-point details. inflate creates the view tree without attaching it and passes the root
 * to bind. bind finds the ten required children by id and builds the binding only if none is
 * missing, so callers can use every public field without null checks. getRoot gives back the
 * inflated LinearLayout, which the caller places, for example, in a parent list.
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
 * Binding of item_codelivery_fleet: the views its callers use.
 */
public final class ItemCodeliveryFleetBinding implements ViewBinding {
  /**
   * The root view from bind, cast to LinearLayout. A root of any other class throws
   * ClassCastException when the binding is constructed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoDeliveryFleet;

  @NonNull
  public final AppCompatTextView tvFleetName;

  @NonNull
  public final AppCompatImageView ivFleetSelected;

  @NonNull
  public final AppCompatTextView tvCoDeliveryTransitRouteName;

  @NonNull
  public final LinearLayout collectionPointInfoGroup;

  @NonNull
  public final AppCompatImageView ivCollectionPointImage;

  @NonNull
  public final AppCompatTextView tvCollectionPointName;

  @NonNull
  public final AppCompatTextView tvCollectionPointStatus;

  @NonNull
  public final AppCompatTextView tvCollectionPointOpeningHour;

  @NonNull
  public final AppCompatTextView tvCollectionPointAddressDesc;

  /**
   * Reachable only through bind, which has already checked each view for null. The constructor
   * does nothing beyond storing the views.
   */
  private ItemCodeliveryFleetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCoDeliveryFleet, @NonNull AppCompatTextView tvFleetName, @NonNull AppCompatImageView ivFleetSelected, @NonNull AppCompatTextView tvCoDeliveryTransitRouteName, @NonNull LinearLayout collectionPointInfoGroup, @NonNull AppCompatImageView ivCollectionPointImage, @NonNull AppCompatTextView tvCollectionPointName, @NonNull AppCompatTextView tvCollectionPointStatus, @NonNull AppCompatTextView tvCollectionPointOpeningHour, @NonNull AppCompatTextView tvCollectionPointAddressDesc) {
    this.rootView = rootView;
    this.llCoDeliveryFleet = llCoDeliveryFleet;
    this.tvFleetName = tvFleetName;
    this.ivFleetSelected = ivFleetSelected;
    this.tvCoDeliveryTransitRouteName = tvCoDeliveryTransitRouteName;
    this.collectionPointInfoGroup = collectionPointInfoGroup;
    this.ivCollectionPointImage = ivCollectionPointImage;
    this.tvCollectionPointName = tvCollectionPointName;
    this.tvCollectionPointStatus = tvCollectionPointStatus;
    this.tvCollectionPointOpeningHour = tvCollectionPointOpeningHour;
    this.tvCollectionPointAddressDesc = tvCollectionPointAddressDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling inflate with a null parent and no attaching. The row's root therefore
   * gets no parent-specific layout params until a container adds it.
   */
  @NonNull
  public static ItemCodeliveryFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * unguarded.
   */
  @NonNull
  public static ItemCodeliveryFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the row root itself, not parent.
    // parent is still used to build layout params of the right type.
    View root = inflater.inflate(R.layout.item_codelivery_fleet, parent, false);
    // The row is added after inflation, as parent's last child. bind still receives the row root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_codelivery_fleet; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemCodeliveryFleetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so once a lookup fails, id identifies that failed view for
    // the error message.
    int id;
    // A null lookup breaks out of this labeled block. The only normal exit is the return at its
    // end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.llCoDeliveryFleet;
      // The generic lookup is cast to the variable's type at assignment. A view with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      LinearLayout llCoDeliveryFleet = ViewBindings.findChildViewById(rootView, id);
      if (llCoDeliveryFleet == null) {
        break missingId;
      }

      id = R.id.tvFleetName;
      AppCompatTextView tvFleetName = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetName == null) {
        break missingId;
      }

      id = R.id.ivFleetSelected;
      AppCompatImageView ivFleetSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFleetSelected == null) {
        break missingId;
      }

      id = R.id.tvCoDeliveryTransitRouteName;
      AppCompatTextView tvCoDeliveryTransitRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDeliveryTransitRouteName == null) {
        break missingId;
      }

      id = R.id.collectionPointInfoGroup;
      LinearLayout collectionPointInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionPointInfoGroup == null) {
        break missingId;
      }

      id = R.id.ivCollectionPointImage;
      AppCompatImageView ivCollectionPointImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionPointImage == null) {
        break missingId;
      }

      id = R.id.tvCollectionPointName;
      AppCompatTextView tvCollectionPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPointName == null) {
        break missingId;
      }

      id = R.id.tvCollectionPointStatus;
      AppCompatTextView tvCollectionPointStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPointStatus == null) {
        break missingId;
      }

      id = R.id.tvCollectionPointOpeningHour;
      AppCompatTextView tvCollectionPointOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPointOpeningHour == null) {
        break missingId;
      }

      id = R.id.tvCollectionPointAddressDesc;
      AppCompatTextView tvCollectionPointAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPointAddressDesc == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The arguments follow the constructor's parameter
      // order, which Java checks only by type, so swapping two views of the same type would still
      // compile.
      return new ItemCodeliveryFleetBinding((LinearLayout) rootView, llCoDeliveryFleet, tvFleetName, ivFleetSelected, tvCoDeliveryTransitRouteName, collectionPointInfoGroup, ivCollectionPointImage, tvCollectionPointName, tvCollectionPointStatus, tvCollectionPointOpeningHour, tvCollectionPointAddressDesc);
    }
    // Example: if tvCollectionPointStatus is absent, the seven lookups before it succeed and id
    // equals R.id.tvCollectionPointStatus. The resource name then reads
    // package:id/tvCollectionPointStatus and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
