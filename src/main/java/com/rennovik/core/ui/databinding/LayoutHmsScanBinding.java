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
 * Binding for the scan overlay (a merge layout, so the root is the view it was inflated into): the
 * camera's frame, the moving scan line, the torch icon and the title, with the outer view reached
 * through getRoot.
 */
public final class LayoutHmsScanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flScanArea;

  @NonNull
  public final AppCompatImageView ivScanLine;

  @NonNull
  public final AppCompatImageView ivScanLight;

  @NonNull
  public final AppCompatTextView tvScanTitle;

  /**
   * Arguments after rootView are positional; ivScanLine and ivScanLight share a type, so swapping
   * them compiles without error.
   */
  public LayoutHmsScanBinding(@NonNull View rootView, @NonNull FrameLayout flScanArea, @NonNull AppCompatImageView ivScanLine, @NonNull AppCompatImageView ivScanLight,
      @NonNull AppCompatTextView tvScanTitle) {
    this.rootView = rootView;
    this.flScanArea = flScanArea;
    this.ivScanLine = ivScanLine;
    this.ivScanLight = ivScanLight;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static LayoutHmsScanBinding bind(@NonNull View rootView) {
    int id = R.id.flScanArea;
    missingId: {
      FrameLayout flScanArea = ViewBindings.findChildViewById(rootView, id);
      if (flScanArea == null) break missingId;
      id = R.id.ivScanLine;
      AppCompatImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) break missingId;
      id = R.id.ivScanLight;
      AppCompatImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) break missingId;
      id = R.id.tvScanTitle;
      AppCompatTextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) break missingId;
      return new LayoutHmsScanBinding(rootView, flScanArea, ivScanLine, ivScanLight, tvScanTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
