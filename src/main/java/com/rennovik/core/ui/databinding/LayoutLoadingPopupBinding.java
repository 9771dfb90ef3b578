/*
 * Produces a binding for the loading popup either from a fresh inflation or from an existing view.
 * inflate hands its new root to bind, which looks up the loading image, the custom loading
 * container and its title by id in that order. It then stores them with the FrameLayout root.
 */
package com.rennovik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.R;

/**
 * Binds layout_loading_popup: the animated loading image, and the titled loading view that
 * setTitle shows in its place.
 */
public final class LayoutLoadingPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView imgLoading;
  @NonNull
  public final LinearLayout customLoading;
  @NonNull
  public final TextView tvLoadingPopupTitle;

  private LayoutLoadingPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoading,
      @NonNull LinearLayout customLoading, @NonNull TextView tvLoadingPopupTitle) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.customLoading = customLoading;
    this.tvLoadingPopupTitle = tvLoadingPopupTitle;
  }

  @NonNull
  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The manual addView below attaches the view and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup, so id still names that view.
    // With customLoading missing, tvLoadingPopupTitle is never searched and the message names
    // customLoading.
    missingId: {
      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }
      id = R.id.customLoading;
      LinearLayout customLoading = ViewBindings.findChildViewById(rootView, id);
      if (customLoading == null) {
        break missingId;
      }
      id = R.id.tvLoadingPopupTitle;
      TextView tvLoadingPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPopupTitle == null) {
        break missingId;
      }
      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutLoadingPopupBinding((FrameLayout) rootView, imgLoading, customLoading, tvLoadingPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
