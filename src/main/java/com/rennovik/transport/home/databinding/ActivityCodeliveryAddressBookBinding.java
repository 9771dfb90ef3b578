package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the views of one inflated layout, each assigned exactly once and marked non-null.
 */
public final class ActivityCodeliveryAddressBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView scanButton;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Several parameters share a type: countText and confirmText, clearButton and scanButton, and
   * listContainer and emptyContainer. Swapping either member of a pair compiles but misbinds.
   * Parameter order also differs from field order.
   */
  public ActivityCodeliveryAddressBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView countText, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView scanButton,
      @NonNull LinearLayoutCompat listContainer, @NonNull LinearLayoutCompat emptyContainer,
      @NonNull RecyclerView addressList, @NonNull TitleLayout titleLayout,
      @NonNull AppCompatTextView confirmText) {
    this.rootView = rootView;
    this.countText = countText;
    this.clearButton = clearButton;
    this.scanButton = scanButton;
    this.listContainer = listContainer;
    this.emptyContainer = emptyContainer;
    this.addressList = addressList;
    this.searchInput = searchInput;
    this.confirmText = confirmText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayoutCompat passed as rootView.
    return rootView;
  }
}
