package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.commonly.widget.RegionLayout;
import com.rennovik.transport.commonly.widget.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the pick-region screen: the region list, a second list for common regions, a
 * search bar, a refresh layout, the title and two text views. Fields are final and set once.
 */
public final class ActivityPickRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final RegionLayout regionLayout;

  @NonNull
  public final RecyclerView commonRegionList;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  public ActivityPickRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView regionList, @NonNull RegionLayout regionLayout,
      @NonNull RecyclerView commonRegionList, @NonNull SearchBar searchBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayout titleLayout,
      @NonNull TextView hintText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.regionList = regionList;
    this.regionLayout = regionLayout;
    this.commonRegionList = commonRegionList;
    this.searchBar = searchBar;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.hintText = hintText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
