package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the views of one inflated layout, each assigned once and annotated non-null.
 */
public final class ActivityCompanySelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * All five parameters differ in type, so passing them out of order fails to compile instead of
   * misbinding a view.
   */
  public ActivityCompanySelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView clearButton,
      @NonNull RecyclerView companyList, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.companyList = companyList;
    this.searchInput = searchInput;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayoutCompat passed in as rootView.
    return rootView;
  }
}
