/*
 * View binding for layout_extra_service_selector: a LinearLayout root with a hint text, three
 * carry service options each made of a FrameLayout and an image inside it, a RecyclerView, and
 * cancel and confirm text views. inflate builds the layout unattached, adds it to the parent only
 * on request, and passes the root to bind. bind looks up all eleven views in a fixed order; the
 * first miss ends the labelled block and a NullPointerException names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of layout_extra_service_selector: the views its callers use.
 */
public final class LayoutExtraServiceSelectorBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvExtraServiceHint;

  /**
   * The carry service views come in frame-and-image pairs for no carry, standard and confer. Each
   * pair is looked up frame first, so a missing frame is reported before its image is searched.
   */
  @NonNull
  public final FrameLayout flCarryServiceNoCarry;

  @NonNull
  public final AppCompatImageView ivCarryServiceNoCarry;

  @NonNull
  public final FrameLayout flCarryServiceStandard;

  @NonNull
  public final AppCompatImageView ivCarryServiceStandard;

  @NonNull
  public final FrameLayout flCarryServiceConfer;

  @NonNull
  public final AppCompatImageView ivCarryServiceConfer;

  /**
   * Looked up after all three carry service pairs and before the cancel and confirm views.
   */
  @NonNull
  public final RecyclerView rvExtraAdditionalService;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private LayoutExtraServiceSelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvExtraServiceHint, @NonNull FrameLayout flCarryServiceNoCarry, @NonNull AppCompatImageView ivCarryServiceNoCarry, @NonNull FrameLayout flCarryServiceStandard, @NonNull AppCompatImageView ivCarryServiceStandard, @NonNull FrameLayout flCarryServiceConfer, @NonNull AppCompatImageView ivCarryServiceConfer, @NonNull RecyclerView rvExtraAdditionalService, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.tvExtraServiceHint = tvExtraServiceHint;
    this.flCarryServiceNoCarry = flCarryServiceNoCarry;
    this.ivCarryServiceNoCarry = ivCarryServiceNoCarry;
    this.flCarryServiceStandard = flCarryServiceStandard;
    this.ivCarryServiceStandard = ivCarryServiceStandard;
    this.flCarryServiceConfer = flCarryServiceConfer;
    this.ivCarryServiceConfer = ivCarryServiceConfer;
    this.rvExtraAdditionalService = rvExtraAdditionalService;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtraServiceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtraServiceSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_extra_service_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_extra_service_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutExtraServiceSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found. The order is hint, the three carry pairs, the list, cancel, confirm.
    missingId: {
      id = R.id.tvExtraServiceHint;
      AppCompatTextView tvExtraServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraServiceHint == null) {
        break missingId;
      }

      // Example: if only the no-carry frame is missing, the hint check passes and this check
      // breaks, so the exception names id/flCarryServiceNoCarry and the other nine views are never
      // searched.
      id = R.id.flCarryServiceNoCarry;
      FrameLayout flCarryServiceNoCarry = ViewBindings.findChildViewById(rootView, id);
      if (flCarryServiceNoCarry == null) {
        break missingId;
      }

      id = R.id.ivCarryServiceNoCarry;
      AppCompatImageView ivCarryServiceNoCarry = ViewBindings.findChildViewById(rootView, id);
      if (ivCarryServiceNoCarry == null) {
        break missingId;
      }

      id = R.id.flCarryServiceStandard;
      FrameLayout flCarryServiceStandard = ViewBindings.findChildViewById(rootView, id);
      if (flCarryServiceStandard == null) {
        break missingId;
      }

      id = R.id.ivCarryServiceStandard;
      AppCompatImageView ivCarryServiceStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivCarryServiceStandard == null) {
        break missingId;
      }

      id = R.id.flCarryServiceConfer;
      FrameLayout flCarryServiceConfer = ViewBindings.findChildViewById(rootView, id);
      if (flCarryServiceConfer == null) {
        break missingId;
      }

      id = R.id.ivCarryServiceConfer;
      AppCompatImageView ivCarryServiceConfer = ViewBindings.findChildViewById(rootView, id);
      if (ivCarryServiceConfer == null) {
        break missingId;
      }

      id = R.id.rvExtraAdditionalService;
      RecyclerView rvExtraAdditionalService = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraAdditionalService == null) {
        break missingId;
      }

      // Cancel and confirm are searched last, so they are reported only if every earlier view
      // exists.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutExtraServiceSelectorBinding((LinearLayout) rootView, tvExtraServiceHint, flCarryServiceNoCarry, ivCarryServiceNoCarry, flCarryServiceStandard, ivCarryServiceStandard, flCarryServiceConfer, ivCarryServiceConfer, rvExtraAdditionalService, tvCancel, tvConfirm);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
