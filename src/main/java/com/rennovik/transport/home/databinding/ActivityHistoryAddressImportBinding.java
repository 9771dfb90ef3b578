package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binding for one inflated layout. Every field is final and non-null.
 */
public final class ActivityHistoryAddressImportBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Each parameter has a different type, so argument order mistakes surface as compile errors.
   */
  public ActivityHistoryAddressImportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hintText, @NonNull RecyclerView addressList,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.addressList = addressList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayoutCompat given as rootView.
    return rootView;
  }
}
