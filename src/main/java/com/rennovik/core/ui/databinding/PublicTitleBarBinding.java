/*
 * Holds typed references to the shared title bar's views. inflate builds the bar from its layout
 * and hands it to bind, which checks each required child in turn and throws on the first one
 * missing.
 */
package com.rennovik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.R;

/**
 * Binds public_title_bar: back button, left, centre and right titles.
 */
public final class PublicTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvLeftText;
  @NonNull
  public final TextView tvText;
  @NonNull
  public final TextView tvRightText;

  private PublicTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvLeftText, @NonNull TextView tvText, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvLeftText = tvLeftText;
    this.tvText = tvText;
    this.tvRightText = tvRightText;
  }

  @NonNull
  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so the bar's layout params are
    // read from parent even when it is not attached; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.public_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view goes through the same checks as one inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static PublicTitleBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PublicTitleBarBinding((FrameLayout) rootView, ivBack, tvLeftText, tvText, tvRightText);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
