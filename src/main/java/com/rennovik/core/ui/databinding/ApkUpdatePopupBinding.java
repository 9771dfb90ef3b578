/*
 * Holds typed references to the update popup's views so callers skip their own lookups. bind
 * checks every required child before building the object and fails fast on the first missing one,
 * so a binding that exists always has all its fields set.
 */
package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

/**
 * Binding of the app update popup: version, release notes, the cancel and update buttons and the download progress.
 */
public final class ApkUpdatePopupBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar linearProgressIndicator;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private: bind is the only way to get an instance, and it passes only views it has found.
   */
  private ApkUpdatePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersionName, @NonNull TextView tvUpdateContent, @NonNull LinearLayout buttonLayout, @NonNull TextView btnCancel, @NonNull TextView btnUpdate, @NonNull LinearLayout progressLayout, @NonNull ProgressBar linearProgressIndicator, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvVersionName = tvVersionName;
    this.tvUpdateContent = tvUpdateContent;
    this.buttonLayout = buttonLayout;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.progressLayout = progressLayout;
    this.linearProgressIndicator = linearProgressIndicator;
    this.tvProgress = tvProgress;
  }

  @NonNull
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.apk_update_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ApkUpdatePopupBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below. Lookups
    // stop at the first missing view: if btnCancel is absent, the first three pass, id becomes
    // R.id.btnCancel, and the message names that id.
    missingId: {
      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      ProgressBar linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ApkUpdatePopupBinding((LinearLayout) rootView, tvVersionName, tvUpdateContent, buttonLayout, btnCancel, btnUpdate, progressLayout, linearProgressIndicator, tvProgress);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
