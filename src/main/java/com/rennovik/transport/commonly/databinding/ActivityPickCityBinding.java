/*
 * Binds the views of the pick-city layout to final fields: two recycler views, a side bar, a
 * refresh layout, a title, and two included layouts held through their own bindings. inflate
 * builds the view tree and always hands it to bind, which finds each child by id, stops at the
 * first one absent and throws naming it; the nested layouts are then bound by
 * CurrentLocationBinding.bind and SearchCityBinding.bind.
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
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.commonly.R;
import com.rennovik.transport.commonly.widget.CitySideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPickCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final CitySideBar citySideBar;

  /**
   * Wraps the included location row, whose own required views were checked when
   * CurrentLocationBinding.bind ran.
   */
  @NonNull
  public final CurrentLocationBinding locationLayout;

  /**
   * Data-binding class for the included search box; SearchCityBinding.bind builds a
   * SearchCityBindingImpl rather than checking ids one by one.
   */
  @NonNull
  public final SearchCityBinding searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityPickCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRecyclerView,
      @NonNull CitySideBar citySideBar, @NonNull CurrentLocationBinding locationLayout,
      @NonNull SearchCityBinding searchLayout, @NonNull RecyclerView searchRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.citySideBar = citySideBar;
    this.locationLayout = locationLayout;
    this.searchLayout = searchLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root takes no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout params; attachment,
    // when asked for, happens in the next step, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_pick_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityPickCityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break leaves it naming the missing one; for
    // example, if citySideBar is absent, id is R.id.citySideBar when the exception is built.
    int id = R.id.cityRecyclerView;
    missingId: {
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) break missingId;
      id = R.id.citySideBar;
      CitySideBar citySideBar = ViewBindings.findChildViewById(rootView, id);
      if (citySideBar == null) break missingId;
      id = R.id.locationLayout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) break missingId;
      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) break missingId;
      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) break missingId;
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) break missingId;
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) break missingId;
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead.
      return new ActivityPickCityBinding((LinearLayout) rootView, cityRecyclerView, citySideBar,
          CurrentLocationBinding.bind(locationLayout), SearchCityBinding.bind(searchLayout),
          searchRecyclerView, smartRefreshLayout, titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
