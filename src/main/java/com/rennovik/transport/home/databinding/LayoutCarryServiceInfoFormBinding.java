/*
 * Binds the layout_carry_service_info_form layout, used by CarryServiceInfoForm. The form holds an
 * address line, carry choices, the floor options, and a large-cargo stepper. The single inflate
 * method creates the view tree and passes its root to bind. bind resolves fourteen child views by
 * id in field order and builds the binding only if none is missing. It throws with the missing
 * id's name otherwise, so every public field is non-null once the binding exists.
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

import com.rennovik.core.ui.widget.NumberStepper;
import com.rennovik.transport.home.R;

/**
 * Binding of layout_carry_service_info_form: the views CarryServiceInfoForm uses.
 */
public final class LayoutCarryServiceInfoFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it for the caller to attach or
   * measure.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddressPrefix;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvNoCarry;

  @NonNull
  public final AppCompatTextView tvNeedCarry;

  @NonNull
  public final AppCompatTextView tvFloorCarry;

  @NonNull
  public final LinearLayout llFloorCarry;

  @NonNull
  public final AppCompatTextView tvFloorCarryElevator;

  @NonNull
  public final AppCompatTextView tvFloorCarry2;

  @NonNull
  public final AppCompatTextView tvFloorCarry3;

  @NonNull
  public final AppCompatTextView tvFloorCarry4;

  @NonNull
  public final AppCompatTextView tvFloorCarry5;

  @NonNull
  public final AppCompatTextView tvFloorCarry6;

  @NonNull
  public final AppCompatTextView tvLargeCargo;

  /**
   * NumberStepper comes from the shared core UI package. The layout must declare that class for
   * this id, otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NumberStepper nsLargeCargo;

  /**
   * Only bind calls this constructor, after checking that every view is non-null. It assigns the
   * fields in the same order as its parameters.
   */
  private LayoutCarryServiceInfoFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAddressPrefix, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvNoCarry, @NonNull AppCompatTextView tvNeedCarry, @NonNull AppCompatTextView tvFloorCarry, @NonNull LinearLayout llFloorCarry, @NonNull AppCompatTextView tvFloorCarryElevator, @NonNull AppCompatTextView tvFloorCarry2, @NonNull AppCompatTextView tvFloorCarry3, @NonNull AppCompatTextView tvFloorCarry4, @NonNull AppCompatTextView tvFloorCarry5, @NonNull AppCompatTextView tvFloorCarry6, @NonNull AppCompatTextView tvLargeCargo, @NonNull NumberStepper nsLargeCargo) {
    this.rootView = rootView;
    this.tvAddressPrefix = tvAddressPrefix;
    this.tvAddress = tvAddress;
    this.tvNoCarry = tvNoCarry;
    this.tvNeedCarry = tvNeedCarry;
    this.tvFloorCarry = tvFloorCarry;
    this.llFloorCarry = llFloorCarry;
    this.tvFloorCarryElevator = tvFloorCarryElevator;
    this.tvFloorCarry2 = tvFloorCarry2;
    this.tvFloorCarry3 = tvFloorCarry3;
    this.tvFloorCarry4 = tvFloorCarry4;
    this.tvFloorCarry5 = tvFloorCarry5;
    this.tvFloorCarry6 = tvFloorCarry6;
    this.tvLargeCargo = tvLargeCargo;
    this.nsLargeCargo = nsLargeCargo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate method; there is no parent-less shortcut, so callers pass null and
   * false explicitly when they want a detached view. attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutCarryServiceInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the form's own root, which bind
    // expects. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_carry_service_info_form, parent, false);
    // Appends the form root to parent as its last child, after inflation has given it params for
    // that parent type.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_carry_service_info_form; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutCarryServiceInfoFormBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves it naming the view that was
    // absent.
    int id;
    // A null lookup breaks out of this labeled block. The block's normal end is the return, so
    // execution continues past it only for a missing view. Lookups stop at the first miss, and
    // later ids are not checked.
    missingId: {
      id = R.id.tvAddressPrefix;
      // The result of findChildViewById is cast to AppCompatTextView on assignment, so a view with
      // this id but another class throws ClassCastException rather than being reported as missing.
      AppCompatTextView tvAddressPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPrefix == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNoCarry;
      AppCompatTextView tvNoCarry = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCarry == null) {
        break missingId;
      }

      id = R.id.tvNeedCarry;
      AppCompatTextView tvNeedCarry = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCarry == null) {
        break missingId;
      }

      id = R.id.tvFloorCarry;
      AppCompatTextView tvFloorCarry = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarry == null) {
        break missingId;
      }

      id = R.id.llFloorCarry;
      LinearLayout llFloorCarry = ViewBindings.findChildViewById(rootView, id);
      if (llFloorCarry == null) {
        break missingId;
      }

      id = R.id.tvFloorCarryElevator;
      AppCompatTextView tvFloorCarryElevator = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarryElevator == null) {
        break missingId;
      }

      // The five numbered floor texts, 2 to 6, are each required. Removing any of them from the
      // layout makes bind fail with that view's id.
      id = R.id.tvFloorCarry2;
      AppCompatTextView tvFloorCarry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarry2 == null) {
        break missingId;
      }

      id = R.id.tvFloorCarry3;
      AppCompatTextView tvFloorCarry3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarry3 == null) {
        break missingId;
      }

      id = R.id.tvFloorCarry4;
      AppCompatTextView tvFloorCarry4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarry4 == null) {
        break missingId;
      }

      id = R.id.tvFloorCarry5;
      AppCompatTextView tvFloorCarry5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarry5 == null) {
        break missingId;
      }

      id = R.id.tvFloorCarry6;
      AppCompatTextView tvFloorCarry6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorCarry6 == null) {
        break missingId;
      }

      id = R.id.tvLargeCargo;
      AppCompatTextView tvLargeCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeCargo == null) {
        break missingId;
      }

      id = R.id.nsLargeCargo;
      NumberStepper nsLargeCargo = ViewBindings.findChildViewById(rootView, id);
      if (nsLargeCargo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Many arguments share the type
      // AppCompatTextView, so the order must match the constructor exactly; a swap would compile
      // and bind the wrong views.
      return new LayoutCarryServiceInfoFormBinding((LinearLayout) rootView, tvAddressPrefix, tvAddress, tvNoCarry, tvNeedCarry, tvFloorCarry, llFloorCarry, tvFloorCarryElevator, tvFloorCarry2, tvFloorCarry3, tvFloorCarry4, tvFloorCarry5, tvFloorCarry6, tvLargeCargo, nsLargeCargo);
    }
    // Example: if tvFloorCarry4 is missing, the nine lookups before it succeed and id equals
    // R.id.tvFloorCarry4. The message then ends with that id's full name in
    // package:id/tvFloorCarry4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
