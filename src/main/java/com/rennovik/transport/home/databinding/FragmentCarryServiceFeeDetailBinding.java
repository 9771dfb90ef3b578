/*
 * Gives a carry service fee detail layout typed access to its close icon and six price texts.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds the seven
 * children one by one, throws naming the first missing id, and otherwise builds the binding around
 * the root cast to LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of fragment_carry_service_fee_detail: the views its callers use.
 */
public final class FragmentCarryServiceFeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is only a reference: the binding attaches no click handling, so closing is wired by the
   * owner.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * All six AppCompatTextView fields share one type, so bind's constructor call must keep them in
   * declaration order. A swap still compiles but binds the wrong view to a field.
   */
  @NonNull
  public final AppCompatTextView tvBasicPrice;

  @NonNull
  public final AppCompatTextView tvBasicPriceAmount;

  @NonNull
  public final AppCompatTextView tvFloorPriceAmount;

  @NonNull
  public final AppCompatTextView tvLargeCargoPriceAmount;

  @NonNull
  public final AppCompatTextView tvLargeCargoFloorPriceAmount;

  @NonNull
  public final AppCompatTextView tvTotalPriceAmount;

  /**
   * Stores the views as bind passes them. It is private, so bind is the only way to get an
   * instance.
   */
  private FragmentCarryServiceFeeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvBasicPrice, @NonNull AppCompatTextView tvBasicPriceAmount, @NonNull AppCompatTextView tvFloorPriceAmount, @NonNull AppCompatTextView tvLargeCargoPriceAmount, @NonNull AppCompatTextView tvLargeCargoFloorPriceAmount, @NonNull AppCompatTextView tvTotalPriceAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBasicPrice = tvBasicPrice;
    this.tvBasicPriceAmount = tvBasicPriceAmount;
    this.tvFloorPriceAmount = tvFloorPriceAmount;
    this.tvLargeCargoPriceAmount = tvLargeCargoPriceAmount;
    this.tvLargeCargoFloorPriceAmount = tvLargeCargoFloorPriceAmount;
    this.tvTotalPriceAmount = tvTotalPriceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarryServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the new root, not parent, so bind gets
   * the view it expects. With attachToParent true the root is added afterwards, and parent must be
   * non-null.
   */
  @NonNull
  public static FragmentCarryServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carry_service_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_carry_service_fee_detail; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentCarryServiceFeeDetailBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it still names the id that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBasicPrice;
      AppCompatTextView tvBasicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tvBasicPriceAmount;
      AppCompatTextView tvBasicPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvFloorPriceAmount;
      AppCompatTextView tvFloorPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvLargeCargoPriceAmount;
      AppCompatTextView tvLargeCargoPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeCargoPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvLargeCargoFloorPriceAmount;
      AppCompatTextView tvLargeCargoFloorPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeCargoFloorPriceAmount == null) {
        break missingId;
      }

      // This is the last lookup, so the return below runs only if all seven views were found.
      id = R.id.tvTotalPriceAmount;
      AppCompatTextView tvTotalPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceAmount == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after all the searches, so a root of another class
      // fails only once every child has been found.
      return new FragmentCarryServiceFeeDetailBinding((LinearLayout) rootView, ivClose, tvBasicPrice, tvBasicPriceAmount, tvFloorPriceAmount, tvLargeCargoPriceAmount, tvLargeCargoFloorPriceAmount, tvTotalPriceAmount);
    }
    // Example: with tvFloorPriceAmount missing, ivClose, tvBasicPrice and tvBasicPriceAmount are
    // found, id stays R.id.tvFloorPriceAmount, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
