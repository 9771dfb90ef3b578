/*
 * View binding for layout_less_than_truckload: a LinearLayout root with a close image, start and
 * end area text views with a flipper image between them, a search text view and a RecyclerView.
 * inflate builds the layout unattached, adds it to the parent only on request, and hands the root
 * to bind. bind checks the six views in that order; the first one missing breaks out with its id,
 * and a NullPointerException names it.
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
 * Binding of layout_less_than_truckload: the views its callers use.
 */
public final class LayoutLessThanTruckloadBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvStartArea;

  @NonNull
  public final AppCompatImageView ivFlipper;

  @NonNull
  public final AppCompatTextView tvEndArea;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final RecyclerView rvLessThanTruckload;

  private LayoutLessThanTruckloadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvStartArea, @NonNull AppCompatImageView ivFlipper, @NonNull AppCompatTextView tvEndArea, @NonNull AppCompatTextView tvSearch, @NonNull RecyclerView rvLessThanTruckload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvStartArea = tvStartArea;
    this.ivFlipper = ivFlipper;
    this.tvEndArea = tvEndArea;
    this.tvSearch = tvSearch;
    this.rvLessThanTruckload = rvLessThanTruckload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessThanTruckloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessThanTruckloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it joins parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_less_than_truckload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_less_than_truckload; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutLessThanTruckloadBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before every search, so after a break it names the absent view and no later
    // view is looked up.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvStartArea;
      AppCompatTextView tvStartArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStartArea == null) {
        break missingId;
      }

      // The flipper is searched between the two area views, so a missing flipper is reported only
      // when the start area exists.
      id = R.id.ivFlipper;
      AppCompatImageView ivFlipper = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipper == null) {
        break missingId;
      }

      id = R.id.tvEndArea;
      AppCompatTextView tvEndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.rvLessThanTruckload;
      RecyclerView rvLessThanTruckload = ViewBindings.findChildViewById(rootView, id);
      if (rvLessThanTruckload == null) {
        break missingId;
      }

      // Reached only once all six views exist; casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutLessThanTruckloadBinding((LinearLayout) rootView, ivClose, tvStartArea, ivFlipper, tvEndArea, tvSearch, rvLessThanTruckload);
    }
    // Example: if only the list is missing, the first five checks pass and the message ends with
    // id/rvLessThanTruckload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
