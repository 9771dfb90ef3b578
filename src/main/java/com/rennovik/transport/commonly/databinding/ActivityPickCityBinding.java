package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.commonly.widget.CitySideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the pick-city screen: two lists (cities and search results), the side bar, a
 * refresh layout and a title bar. Every field is final and set once in the constructor.
 */
public final class ActivityPickCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final CitySideBar sideBar;

  /**
   * A nested binding, not a view; its own getRoot gives the view.
   */
  @NonNull
  public final CurrentLocationBinding currentLocation;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Also a nested binding; the search field is reached through it.
   */
  @NonNull
  public final SearchCityBinding searchCity;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityPickCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityList,
      @NonNull CitySideBar sideBar, @NonNull CurrentLocationBinding currentLocation,
      @NonNull FrameLayout contentContainer, @NonNull SearchCityBinding searchCity,
      @NonNull RecyclerView searchResultList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.sideBar = sideBar;
    this.currentLocation = currentLocation;
    this.contentContainer = contentContainer;
    this.searchCity = searchCity;
    this.searchResultList = searchResultList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
