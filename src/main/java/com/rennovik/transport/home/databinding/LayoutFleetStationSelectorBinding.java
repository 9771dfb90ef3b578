/*
 * View binding for layout_fleet_station_selector, whose LinearLayoutCompat root holds a title
 * text, a close image and a RecyclerView. inflate attaches the root only on request and delegates
 * to bind. bind fetches each view through find, which throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Fleet station picker popup: title, close and the selectable stations.
 */
public final class LayoutFleetStationSelectorBinding implements ViewBinding {
  /**
   * Public here, and the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvFleetStationTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvFleetStation;

  private LayoutFleetStationSelectorBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvFleetStationTitle, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvFleetStation) {
    this.rootView = rootView;
    this.tvFleetStationTitle = tvFleetStationTitle;
    this.ivClose = ivClose;
    this.rvFleetStation = rvFleetStation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFleetStationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the popup with no parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFleetStationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the popup root; it is added to parent only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_fleet_station_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_fleet_station_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutFleetStationSelectorBinding bind(@NonNull View rootView) {
    // Lookups run in argument order (title, close, list), so an absent title is reported ahead of
    // any other missing view.
    return new LayoutFleetStationSelectorBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.tvFleetStationTitle),
        find(rootView, R.id.ivClose),
        find(rootView, R.id.rvFleetStation));
  }

  /**
   * T is taken from the constructor parameter the result is passed to, so a view of the wrong
   * class under a valid id throws ClassCastException at the call.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
