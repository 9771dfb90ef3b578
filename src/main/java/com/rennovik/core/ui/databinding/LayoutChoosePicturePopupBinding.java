/*
 * Holds the camera, album and cancel rows of the picture source popup under a LinearLayout root.
 * bind checks the three rows by id in that order, and the private constructor leaves bind as the
 * only way to get an instance.
 */
package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

/**
 * Binding of the picture source popup: camera, album and cancel rows.
 */
public final class LayoutChoosePicturePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvToAlbum;

  @NonNull
  public final TextView tvCancel;

  private LayoutChoosePicturePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTakePhoto, @NonNull TextView tvToAlbum, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvTakePhoto = tvTakePhoto;
    this.tvToAlbum = tvToAlbum;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.layout_choose_picture_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutChoosePicturePopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still naming the row just looked up, so only the first
    // missing row is reported and rows after it are never searched.
    missingId: {
      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvToAlbum;
      TextView tvToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvToAlbum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutChoosePicturePopupBinding((LinearLayout) rootView, tvTakePhoto, tvToAlbum, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
