/*
 * Holds typed references to the views of the carry service standard fee layout. A binding is built
 * only through bind, after all eleven required views are found. inflate inflates the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind checks
 * the ids in a fixed order and throws for the first one missing, so a binding never exists with a
 * view absent.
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

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.CarryServiceInfoForm;

/**
 * Binding of activity_carry_service_standard_fee: the views its callers use.
 */
public final class ActivityCarryServiceStandardFeeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeSpec;

  @NonNull
  public final AppCompatImageView ivCarrySpec;

  @NonNull
  public final AppCompatTextView tvFullCar;

  @NonNull
  public final AppCompatTextView tvHalfCar;

  /**
   * Typed as the custom CarryServiceInfoForm, so the layout must declare this id with that class
   * or a subclass. Any other view with this id fails the cast in bind.
   */
  @NonNull
  public final CarryServiceInfoForm loadCarryInfoForm;

  /**
   * Only the container itself is bound. Views that callers later add inside it get no fields in
   * this binding.
   */
  @NonNull
  public final LinearLayout llUnloadCarryInfoForms;

  @NonNull
  public final LinearLayout llCarryServiceTotalPrice;

  @NonNull
  public final AppCompatTextView tvCarryServiceTotalPrice;

  @NonNull
  public final AppCompatButton btnConfirmFee;

  /**
   * Private, so an instance always comes from bind with every argument already checked for null.
   */
  private ActivityCarryServiceStandardFeeBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCarTypeSpec, @NonNull AppCompatImageView ivCarrySpec, @NonNull AppCompatTextView tvFullCar, @NonNull AppCompatTextView tvHalfCar, @NonNull CarryServiceInfoForm loadCarryInfoForm, @NonNull LinearLayout llUnloadCarryInfoForms, @NonNull LinearLayout llCarryServiceTotalPrice, @NonNull AppCompatTextView tvCarryServiceTotalPrice, @NonNull AppCompatButton btnConfirmFee) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvCarType = tvCarType;
    this.tvCarTypeSpec = tvCarTypeSpec;
    this.ivCarrySpec = ivCarrySpec;
    this.tvFullCar = tvFullCar;
    this.tvHalfCar = tvHalfCar;
    this.loadCarryInfoForm = loadCarryInfoForm;
    this.llUnloadCarryInfoForms = llUnloadCarryInfoForms;
    this.llCarryServiceTotalPrice = llCarryServiceTotalPrice;
    this.tvCarryServiceTotalPrice = tvCarryServiceTotalPrice;
    this.btnConfirmFee = btnConfirmFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarryServiceStandardFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarryServiceStandardFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned and bound. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_carry_service_standard_fee, parent, false);
    // With attachToParent true, parent must be non-null, and the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_carry_service_standard_fee; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCarryServiceStandardFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw. The return inside runs only after
    // all eleven lookups succeed.
    missingId: {
      // The order decides which view is reported when several are missing. With tvHalfCar and
      // btnConfirmFee both absent, the message names tvHalfCar.
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCarTypeSpec;
      AppCompatTextView tvCarTypeSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeSpec == null) {
        break missingId;
      }

      id = R.id.ivCarrySpec;
      AppCompatImageView ivCarrySpec = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrySpec == null) {
        break missingId;
      }

      id = R.id.tvFullCar;
      AppCompatTextView tvFullCar = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCar == null) {
        break missingId;
      }

      id = R.id.tvHalfCar;
      AppCompatTextView tvHalfCar = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfCar == null) {
        break missingId;
      }

      id = R.id.loadCarryInfoForm;
      // The generic lookup is cast to CarryServiceInfoForm at this assignment. A view of another
      // class with this id throws ClassCastException here rather than breaking out.
      CarryServiceInfoForm loadCarryInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (loadCarryInfoForm == null) {
        break missingId;
      }

      id = R.id.llUnloadCarryInfoForms;
      LinearLayout llUnloadCarryInfoForms = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadCarryInfoForms == null) {
        break missingId;
      }

      id = R.id.llCarryServiceTotalPrice;
      LinearLayout llCarryServiceTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCarryServiceTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvCarryServiceTotalPrice;
      AppCompatTextView tvCarryServiceTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryServiceTotalPrice == null) {
        break missingId;
      }

      id = R.id.btnConfirmFee;
      // This is the last lookup; getting past it means all eleven views were found.
      AppCompatButton btnConfirmFee = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFee == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityCarryServiceStandardFeeBinding((LinearLayout) rootView, titleLayout, tvCarType, tvCarTypeSpec, ivCarrySpec, tvFullCar, tvHalfCar, loadCarryInfoForm, llUnloadCarryInfoForms, llCarryServiceTotalPrice, tvCarryServiceTotalPrice, btnConfirmFee);
    }
    // id still holds the failed id. For a missing total price container, the message ends in
    // id/llCarryServiceTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
