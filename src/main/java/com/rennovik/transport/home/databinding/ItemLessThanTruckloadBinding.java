/*
 * Binds item_less_than_truckload: a picture; text views for a company name, start and end area,
 * detail address and mobile; and a button, all under a LinearLayout root. Both inflate methods
 * inflate the layout and pass the root to bind, which also works on a root inflated elsewhere.
 * bind looks up the seven views in a fixed order and creates the binding only when all are found.
 * The first id it cannot find ends the search and is named in a NullPointerException.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of item_less_than_truckload: the views its callers use.
 */
public final class ItemLessThanTruckloadBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvStartArea;

  @NonNull
  public final AppCompatTextView tvEndArea;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatButton btnResultAddress;

  private ItemLessThanTruckloadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvStartArea, @NonNull AppCompatTextView tvEndArea, @NonNull AppCompatTextView tvDetailAddress, @NonNull AppCompatTextView tvMobile, @NonNull AppCompatButton btnResultAddress) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCompanyName = tvCompanyName;
    this.tvStartArea = tvStartArea;
    this.tvEndArea = tvEndArea;
    this.tvDetailAddress = tvDetailAddress;
    this.tvMobile = tvMobile;
    this.btnResultAddress = btnResultAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessThanTruckloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessThanTruckloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root for bind; with true it would
    // return the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_less_than_truckload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_less_than_truckload; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemLessThanTruckloadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, a missing tvEndArea stops the search after three successes, and tvDetailAddress,
    // tvMobile and btnResultAddress are not searched.
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvStartArea;
      AppCompatTextView tvStartArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tvEndArea;
      AppCompatTextView tvEndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      AppCompatTextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.btnResultAddress;
      AppCompatButton btnResultAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnResultAddress == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views.
      return new ItemLessThanTruckloadBinding((LinearLayout) rootView, ivPic, tvCompanyName, tvStartArea, tvEndArea, tvDetailAddress, tvMobile, btnResultAddress);
    }
    // getResourceName turns the failing id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
