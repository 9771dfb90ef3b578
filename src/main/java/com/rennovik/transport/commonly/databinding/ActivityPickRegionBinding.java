/*
 * Turns an inflated pick-region layout into an ActivityPickRegionBinding by looking up eight child
 * views in a fixed order under the root. Both inflate overloads end in bind, so a layout lacking
 * any of them fails with a NullPointerException that names it, and a root that is not a
 * LinearLayout fails with a ClassCastException.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.commonly.R;
import com.rennovik.transport.commonly.widget.RegionLayout;
import com.rennovik.transport.commonly.widget.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the pick-region screen: the cascading region layout, the list of common
 * regions, the search results, the search bar, a refresh layout, the title and two text views (the
 * picked region and the confirm button). Fields are final and set once.
 */
public final class ActivityPickRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonlyRecyclerView;

  @NonNull
  public final RegionLayout regionLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SearchBar searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvPicked;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes views already found by bind; calling it directly skips every id check.
   */
  public ActivityPickRegionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commonlyRecyclerView, @NonNull RegionLayout regionLayout, @NonNull RecyclerView searchRecyclerView, @NonNull SearchBar searchView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleLayout titleLayout, @NonNull TextView tvPicked, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.commonlyRecyclerView = commonlyRecyclerView;
    this.regionLayout = regionLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvPicked = tvPicked;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the layout is inflated without a parent and never added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only lends layout params; with attachToParent true the
    // root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityPickRegionBinding bind(@NonNull View rootView) {
    // Lookups run commonlyRecyclerView, regionLayout, searchRecyclerView, searchView,
    // smartRefreshLayout, titleLayout, tvPicked, tvSure; id is updated before each one, so after a
    // break it holds the first missing view's id.
    int id = R.id.commonlyRecyclerView;
    missingId: {
      RecyclerView commonlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonlyRecyclerView == null) break missingId;
      id = R.id.regionLayout;
      RegionLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) break missingId;
      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) break missingId;
      id = R.id.searchView;
      // The view with id searchView must be a SearchBar; a view of another type found under that
      // id throws ClassCastException at this assignment.
      SearchBar searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) break missingId;
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) break missingId;
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) break missingId;
      id = R.id.tvPicked;
      TextView tvPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPicked == null) break missingId;
      id = R.id.tvSure;
      // tvSure is checked last, so its absence is reported only once the other seven were found;
      // for example, a layout lacking both tvPicked and tvSure reports tvPicked.
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) break missingId;
      return new ActivityPickRegionBinding((LinearLayout) rootView, commonlyRecyclerView, regionLayout, searchRecyclerView, searchView, smartRefreshLayout, titleLayout, tvPicked, tvSure);
    }
    // getResourceName turns the saved int id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
