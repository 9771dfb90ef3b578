/*
 * View binding for layout_codelivery_extra_service_selector: a LinearLayout root with cancel and
 * confirm text views, a hint text view and a RecyclerView. inflate builds the layout unattached,
 * adds it to the parent only on request, and hands it to bind. bind looks up the four views in a
 * fixed order. The first one not found ends the labelled block, so a NullPointerException names
 * its id; if all are found, the binding is built.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;

/**
 * Binding of layout_codelivery_extra_service_selector: the views its callers use.
 */
public final class LayoutCodeliveryExtraServiceSelectorBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExtraServiceHint;

  @NonNull
  public final RecyclerView rvExtraAdditionalService;

  private LayoutCodeliveryExtraServiceSelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvExtraServiceHint, @NonNull RecyclerView rvExtraAdditionalService) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExtraServiceHint = tvExtraServiceHint;
    this.rvExtraAdditionalService = rvExtraAdditionalService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodeliveryExtraServiceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodeliveryExtraServiceSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; it is added to parent
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_codelivery_extra_service_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_codelivery_extra_service_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutCodeliveryExtraServiceSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The id always holds the view searched last, so a break leaves it pointing at the missing
    // one. The order is cancel, confirm, hint, list.
    missingId: {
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

      id = R.id.tvExtraServiceHint;
      AppCompatTextView tvExtraServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraServiceHint == null) {
        break missingId;
      }

      id = R.id.rvExtraAdditionalService;
      RecyclerView rvExtraAdditionalService = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraAdditionalService == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutCodeliveryExtraServiceSelectorBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvExtraServiceHint, rvExtraAdditionalService);
    }
    // getResourceName gives the full resource name for the message, such as one ending in
    // id/tvConfirm when only the confirm view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
