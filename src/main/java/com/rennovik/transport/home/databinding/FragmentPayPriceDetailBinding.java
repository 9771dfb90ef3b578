/*
 * Gives typed access to the views of the fragment_pay_price_detail layout: a close icon, text
 * views for two amounts, and a container around the tax amount. Both inflate methods inflate the
 * layout and hand the root to bind, which can also be called on its own with a view inflated
 * elsewhere. bind finds the four views by id in order. It builds the binding only when all of them
 * exist, and throws NullPointerException for the first that does not.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding of fragment_pay_price_detail: the views its callers use.
 */
public final class FragmentPayPriceDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed view to LinearLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMyPriceAmount;

  @NonNull
  public final FrameLayout flTaxPrice;

  @NonNull
  public final AppCompatTextView tvTaxPriceAmount;

  private FragmentPayPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvMyPriceAmount, @NonNull FrameLayout flTaxPrice, @NonNull AppCompatTextView tvTaxPriceAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMyPriceAmount = tvMyPriceAmount;
    this.flTaxPrice = flTaxPrice;
    this.tvTaxPriceAmount = tvTaxPriceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below so that bind
    // receives the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_pay_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_pay_price_detail; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentPayPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed. For example, if flTaxPrice is absent,
    // id is R.id.flTaxPrice and tvTaxPriceAmount is never searched.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMyPriceAmount;
      AppCompatTextView tvMyPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPriceAmount == null) {
        break missingId;
      }

      id = R.id.flTaxPrice;
      FrameLayout flTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxPriceAmount;
      AppCompatTextView tvTaxPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPriceAmount == null) {
        break missingId;
      }

      return new FragmentPayPriceDetailBinding((LinearLayout) rootView, ivClose, tvMyPriceAmount, flTaxPrice, tvTaxPriceAmount);
    }
    // The exception message ends with the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
