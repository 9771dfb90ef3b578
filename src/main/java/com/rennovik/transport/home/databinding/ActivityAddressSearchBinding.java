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
 * Holds the views of one inflated layout. Each field is assigned once in the constructor and
 * marked non-null.
 */
public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayoutCompat resultsContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameters come in a different order from the fields. confirmText and cancelText share a type,
   * so passing them swapped still compiles but binds the wrong views.
   */
  public ActivityAddressSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView clearButton,
      @NonNull LinearLayoutCompat resultsContainer, @NonNull RecyclerView addressList,
      @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView confirmText,
      @NonNull AppCompatTextView cancelText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmText = confirmText;
    this.addressList = addressList;
    this.resultsContainer = resultsContainer;
    this.searchInput = searchInput;
    this.cancelText = cancelText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayoutCompat passed in as rootView.
    return rootView;
  }
}
