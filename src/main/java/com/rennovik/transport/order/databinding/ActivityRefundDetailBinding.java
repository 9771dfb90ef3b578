package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Plain view binding for the refund detail screen. getRoot returns rootLayout.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Constructor order differs from field order: the button, layouts, image and list come first,
   * then the three text views. Callers must pass arguments in this order.
   */
  public ActivityRefundDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout titleLayout, @NonNull TextView amountText,
      @NonNull TextView reasonText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.amountText = amountText;
    this.reasonText = reasonText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
