package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds one final reference per view of the map address selector layout. Every field is set once
 * in the constructor and never reassigned, so the binding stays tied to the views it was built
 * with.
 */
public final class ActivityMapAddressSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etDetailAddress;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCounty;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final View viewNavBar;

  @NonNull
  public final View viewStatusBar;

  public ActivityMapAddressSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatEditText etDetailAddress, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flMapContainer,
      @NonNull Group groupEmpty, @NonNull View viewDivider, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLocate, @NonNull LinearLayoutCompat llAddress,
      @NonNull LinearLayoutCompat llConfirm, @NonNull MapView mapView,
      @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvCounty,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvLabelOne,
      @NonNull AppCompatTextView tvLabelTwo, @NonNull AppCompatTextView tvRecent,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTip,
      @NonNull View viewNavBar, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.etContact = etContact;
    this.etDetailAddress = etDetailAddress;
    this.etPhone = etPhone;
    this.etSearch = etSearch;
    this.flMapContainer = flMapContainer;
    this.groupEmpty = groupEmpty;
    this.viewDivider = viewDivider;
    this.ivBack = ivBack;
    this.ivLocate = ivLocate;
    this.llAddress = llAddress;
    this.llConfirm = llConfirm;
    // This class makes no calls on mapView, so any lifecycle calls the map view needs must come
    // from the screen that owns the binding.
    this.mapView = mapView;
    this.titleLayout = titleLayout;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvCounty = tvCounty;
    this.tvHint = tvHint;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvRecent = tvRecent;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.viewNavBar = viewNavBar;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the ConstraintLayout passed as the first argument. clBottom and clSearch share its
   * type, so a swap there would hand back the wrong root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
