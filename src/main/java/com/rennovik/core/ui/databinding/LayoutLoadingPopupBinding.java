package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

/**
 * rootView is what getRoot returns; container is held as its own field and is not assumed to be
 * the same view.
 */
public final class LayoutLoadingPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final AppCompatTextView messageText;

  /** The GIF spinner (spinner). */
  @NonNull
  public final ImageView imgLoading;

  /** The titled loading view (container), hidden until a title is set. */
  @NonNull
  public final LinearLayout customLoading;

  /** The title inside customLoading (messageText). */
  @NonNull
  public final AppCompatTextView tvLoadingPopupTitle;

  /**
   * container and rootView share a type, so passing them in the wrong order compiles without
   * error.
   */
  public LayoutLoadingPopupBinding(@NonNull LinearLayout rootView,@NonNull  LinearLayout container, @NonNull ImageView spinner, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.spinner = spinner;
    this.messageText = messageText;
    this.imgLoading = spinner;
    this.customLoading = container;
    this.tvLoadingPopupTitle = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customLoading;
      LinearLayout customLoading = ViewBindings.findChildViewById(rootView, id);
      if (customLoading == null) {
        break missingId;
      }
      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }
      id = R.id.tvLoadingPopupTitle;
      AppCompatTextView tvLoadingPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPopupTitle == null) {
        break missingId;
      }
      return new LayoutLoadingPopupBinding((LinearLayout) rootView, customLoading, imgLoading, tvLoadingPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
