package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.widget.ThemeDslTabLayout;

/**
 * Binding for the home layout. The root and flOne, flTwo and flThree are all FrameLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final ThemeDslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Because rootView shares a type with the three fl views, passing flOne first would compile but
   * make getRoot return it. The four text views, tvBadge, tvLeft, tvRight and tvTitle, carry the
   * same risk among themselves.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvBadge,
      @NonNull AppCompatTextView tvLeft, @NonNull FrameLayout flOne, @NonNull FrameLayout flTwo,
      @NonNull FrameLayout flThree, @NonNull ThemeDslTabLayout tabLayout,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
    this.tvLeft = tvLeft;
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.flThree = flThree;
    this.tabLayout = tabLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
