/*
 * Holds typed references to the views of the small certificate photo layout: the photo, reset and
 * take-photo images, the photo frame and two text views. bind looks up each view by id inside a
 * view that is already inflated, and the constructor only stores what bind found. Callers get the
 * binding from bind and then read the public fields.
 */
package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

public final class CertificatePhotoViewSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNecessary;

  /**
   * The three photo slots are positional; swapping ivPhoto, ivReset or ivTakePhoto here swaps
   * them in every caller without any error.
   */
  public CertificatePhotoViewSmallBinding(@NonNull View rootView, @NonNull ImageView ivPhoto
      ,@NonNull ImageView ivReset, @NonNull ImageView ivTakePhoto, @NonNull FrameLayout photoLayout, @NonNull TextView tvInfo,
      @NonNull AppCompatTextView tvNecessary) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivReset = ivReset;
    this.ivTakePhoto = ivTakePhoto;
    this.photoLayout = photoLayout;
    this.tvInfo = tvInfo;
    this.tvNecessary = tvNecessary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds the views that certificate_photo_view_small put into rootView. */
  @NonNull
  public static CertificatePhotoViewSmallBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and id is reassigned before each one. When a nested check
    // fails, id still holds the id that came back null; if ivReset is missing, id is R.id.ivReset
    // when the exception is built.
    int id = R.id.ivPhoto;
    ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
    if (ivPhoto != null) {
      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset != null) {
        id = R.id.ivTakePhoto;
        ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivTakePhoto != null) {
          id = R.id.photoLayout;
          FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
          if (photoLayout != null) {
            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo != null) {
              id = R.id.tvNecessary;
              AppCompatTextView tvNecessary = ViewBindings.findChildViewById(rootView, id);
              if (tvNecessary != null) {
                // Reached only when all six lookups returned non-null views.
                return new CertificatePhotoViewSmallBinding(rootView, ivPhoto, ivReset, ivTakePhoto,
                    photoLayout, tvInfo, tvNecessary);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
