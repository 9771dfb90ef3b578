package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.widget.ThemeDslTabLayout;
import com.rennovik.transport.home.widget.HomeRoutesGroup;
import com.rennovik.transport.home.widget.TransportCapacityOption;

/**
 * Binding for the cargo order layout, rooted in a FrameLayout. Every field is final and set only
 * by the constructor.
 */
public final class FragmentCargoOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flCapacity;

  @NonNull
  public final FrameLayout flRoutes;

  @NonNull
  public final AppCompatImageView ivArrowOne;

  @NonNull
  public final AppCompatImageView ivArrowThree;

  @NonNull
  public final AppCompatImageView ivArrowTwo;

  @NonNull
  public final LinearLayoutCompat llOptions;

  @NonNull
  public final HomeRoutesGroup routesGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThemeDslTabLayout tabLayout;

  @NonNull
  public final TransportCapacityOption capacityOptionOne;

  @NonNull
  public final TransportCapacityOption capacityOptionThree;

  @NonNull
  public final TransportCapacityOption capacityOptionTwo;

  @NonNull
  public final AppCompatTextView tvValue1;

  @NonNull
  public final AppCompatTextView tvValue2;

  @NonNull
  public final AppCompatTextView tvValue3;

  @NonNull
  public final AppCompatTextView tvValue4;

  @NonNull
  public final AppCompatTextView tvValue5;

  @NonNull
  public final AppCompatTextView tvValue6;

  @NonNull
  public final AppCompatTextView tvValue7;

  @NonNull
  public final AppCompatTextView tvValue8;

  @NonNull
  public final AppCompatTextView tvValue9;

  @NonNull
  public final AppCompatTextView tvValue10;

  @NonNull
  public final AppCompatTextView tvValue11;

  @NonNull
  public final AppCompatTextView tvValue12;

  @NonNull
  public final AppCompatTextView tvValue13;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Order is positional and easy to get wrong. ivArrowOne, ivArrowThree, ivArrowTwo and
   * capacityOptionOne, capacityOptionThree, capacityOptionTwo come in alphabetical order, so Three
   * precedes Two. tvValue1 to tvValue13 are thirteen same-typed arguments in numeric order.
   * tvSubtitle and tvTitle share that type too. Any swap among same-typed arguments compiles and
   * silently binds the wrong view.
   */
  public FragmentCargoOrderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flCapacity, @NonNull FrameLayout flRoutes,
      @NonNull AppCompatImageView ivArrowOne, @NonNull AppCompatImageView ivArrowThree,
      @NonNull AppCompatImageView ivArrowTwo, @NonNull LinearLayoutCompat llOptions,
      @NonNull HomeRoutesGroup routesGroup, @NonNull NestedScrollView scrollView,
      @NonNull ThemeDslTabLayout tabLayout, @NonNull TransportCapacityOption capacityOptionOne,
      @NonNull TransportCapacityOption capacityOptionThree,
      @NonNull TransportCapacityOption capacityOptionTwo, @NonNull AppCompatTextView tvValue1,
      @NonNull AppCompatTextView tvValue2, @NonNull AppCompatTextView tvValue3,
      @NonNull AppCompatTextView tvValue4, @NonNull AppCompatTextView tvValue5,
      @NonNull AppCompatTextView tvValue6, @NonNull AppCompatTextView tvValue7,
      @NonNull AppCompatTextView tvValue8, @NonNull AppCompatTextView tvValue9,
      @NonNull AppCompatTextView tvValue10, @NonNull AppCompatTextView tvValue11,
      @NonNull AppCompatTextView tvValue12, @NonNull AppCompatTextView tvValue13,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.clHeader = clHeader;
    this.flBanner = flBanner;
    this.flCapacity = flCapacity;
    this.flRoutes = flRoutes;
    this.ivArrowOne = ivArrowOne;
    this.ivArrowThree = ivArrowThree;
    this.ivArrowTwo = ivArrowTwo;
    this.llOptions = llOptions;
    this.routesGroup = routesGroup;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.capacityOptionOne = capacityOptionOne;
    this.capacityOptionThree = capacityOptionThree;
    this.capacityOptionTwo = capacityOptionTwo;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.tvValue10 = tvValue10;
    this.tvValue11 = tvValue11;
    this.tvValue12 = tvValue12;
    this.tvValue13 = tvValue13;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the first FrameLayout argument. flBanner, flCapacity and flRoutes share its type, so
    // rootView must stay first in the call.
    return rootView;
  }
}
