package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

/**
 * Binding for the scan overlay; exposes the scan area, torch image, scan line and title, with the
 * outer view reached through getRoot.
 */
public final class LayoutHmsScanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flScanArea;

  @NonNull
  public final AppCompatImageView ivScanLight;

  @NonNull
  public final AppCompatImageView ivScanLine;

  @NonNull
  public final AppCompatTextView tvScanTitle;

  /**
   * Arguments after rootView are positional; ivScanLight and ivScanLine share a type, so swapping
   * them compiles without error.
   */
  public LayoutHmsScanBinding(@NonNull View rootView, @NonNull FrameLayout flScanArea, @NonNull AppCompatImageView ivScanLight, @NonNull AppCompatImageView ivScanLine,
      @NonNull AppCompatTextView tvScanTitle) {
    this.rootView = rootView;
    this.flScanArea = flScanArea;
    this.ivScanLight = ivScanLight;
    this.ivScanLine = ivScanLine;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds the views that layout_hms_scan put into rootView (the scan view itself). */
  @NonNull
  public static LayoutHmsScanBinding bind(@NonNull View rootView) {
    int id = R.id.flScanArea;
    FrameLayout flScanArea = ViewBindings.findChildViewById(rootView, id);
    if (flScanArea != null) {
      id = R.id.ivScanLight;
      AppCompatImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight != null) {
        id = R.id.ivScanLine;
        AppCompatImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
        if (ivScanLine != null) {
          id = R.id.tvScanTitle;
          AppCompatTextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvScanTitle != null) {
            return new LayoutHmsScanBinding(rootView, flScanArea, ivScanLight, ivScanLine, tvScanTitle);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
