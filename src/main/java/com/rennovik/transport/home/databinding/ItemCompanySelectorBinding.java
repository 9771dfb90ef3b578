/*
 * Binds item_company_selector: a logo, a company name, a score text, a FlexboxLayout for car types
 * and a selected-state icon, under a LinearLayout root. Both inflate methods inflate the layout
 * and pass the root to bind, which can also take a root inflated elsewhere. bind looks up the five
 * views in order and throws NullPointerException naming the first id it does not find.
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
import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of item_company_selector: the views its callers use.
 */
public final class ItemCompanySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * A FlexboxLayout from the flexbox library. The binding only holds it; none of its children are
   * bound by this class.
   */
  @NonNull
  public final FlexboxLayout flCompanyCarTypes;

  @NonNull
  public final AppCompatImageView ivCompanySelected;

  private ItemCompanySelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvScore, @NonNull FlexboxLayout flCompanyCarTypes, @NonNull AppCompatImageView ivCompanySelected) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvScore = tvScore;
    this.flCompanyCarTypes = flCompanyCarTypes;
    this.ivCompanySelected = ivCompanySelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row root, which is what bind must search.
    // addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_company_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemCompanySelectorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message after a break names the first missing view. For
    // example, a missing tvScore leaves id as R.id.tvScore, and flCompanyCarTypes is never
    // searched.
    missingId: {
      id = R.id.ivCompanyLogo;
      AppCompatImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.flCompanyCarTypes;
      FlexboxLayout flCompanyCarTypes = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyCarTypes == null) {
        break missingId;
      }

      id = R.id.ivCompanySelected;
      AppCompatImageView ivCompanySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySelected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemCompanySelectorBinding((LinearLayout) rootView, ivCompanyLogo, tvCompanyName, tvScore, flCompanyCarTypes, ivCompanySelected);
    }
    // The message carries the package-qualified resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
