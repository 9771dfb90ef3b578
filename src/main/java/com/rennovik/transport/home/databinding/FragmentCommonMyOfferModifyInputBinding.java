/*
 * Gives an offer input layout typed access to a content container, a title, an amount field and
 * two buttons. bind looks the five children up in that order and builds the binding only when none
 * is missing. The inflate overloads produce the tree that bind searches.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of fragment_common_my_offer_modify_input: the views its callers use.
 */
public final class FragmentCommonMyOfferModifyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout that is a descendant of the LinearLayout root. bind finds it by id like any
   * leaf view, since it searches the whole tree under the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The binding sets no input type or filter, so whatever the layout declares applies, and reading
   * or checking the amount is left to the owner.
   */
  @NonNull
  public final AppCompatEditText etOfferAmount;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  private FragmentCommonMyOfferModifyInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatEditText etOfferAmount, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.etOfferAmount = etOfferAmount;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMyOfferModifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMyOfferModifyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is always the new root. It is added to
    // parent by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_my_offer_modify_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_common_my_offer_modify_input; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentCommonMyOfferModifyInputBinding bind(@NonNull View rootView) {
    // Carries the id of the current search, and is read after the labeled block only when a search
    // failed.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.etOfferAmount;
      AppCompatEditText etOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOfferAmount == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btnCancel and btnConfirm have the same type, so their order in the return below is what
      // keeps each field on its own button.
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new FragmentCommonMyOfferModifyInputBinding((LinearLayout) rootView, llContent, tvTitle, etOfferAmount, btnCancel, btnConfirm);
    }
    // Example: a layout without tvTitle breaks on the second search with id = R.id.tvTitle, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
