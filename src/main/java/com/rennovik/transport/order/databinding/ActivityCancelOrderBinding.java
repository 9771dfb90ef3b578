package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * View binding for the cancel-order screen. Each view is fixed at construction, and getRoot
 * returns the same ConstraintLayout passed in as rootLayout.
 */
public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityCancelOrderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button cancelButton, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
