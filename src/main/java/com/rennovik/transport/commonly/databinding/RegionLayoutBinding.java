/*
 * Binds the three recycler views of the region layout from an inflated tree. Both inflate
 * overloads end in bind, which checks cityRecyclerView, provinceRecyclerView and
 * regionRecyclerView in that order and throws a NullPointerException naming the first absent one.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.commonly.R;

/**
 * The three columns of the region layout: provinces, cities and regions.
 */
public final class RegionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  /**
   * Arguments follow field order: city, then province, then region.
   */
  public RegionLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRecyclerView, @NonNull RecyclerView provinceRecyclerView, @NonNull RecyclerView regionRecyclerView) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.provinceRecyclerView = provinceRecyclerView;
    this.regionRecyclerView = regionRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout params; the root is added
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static RegionLayoutBinding bind(@NonNull View rootView) {
    // Lookups follow field order, not province-city-region order: a tree lacking both the province
    // and the city lists reports cityRecyclerView.
    int id = R.id.cityRecyclerView;
    missingId: {
      // findChildViewById searches only beneath rootView, so a view with the same cityRecyclerView
      // id elsewhere, such as on the pick-city screen, is not picked up.
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) break missingId;
      id = R.id.provinceRecyclerView;
      RecyclerView provinceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (provinceRecyclerView == null) break missingId;
      id = R.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) break missingId;
      // A root that is not a LinearLayout throws ClassCastException here.
      return new RegionLayoutBinding((LinearLayout) rootView, cityRecyclerView, provinceRecyclerView, regionRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
