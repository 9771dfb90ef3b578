/*
 * View binding for item_upload_picture, whose FrameLayout root holds two image views and two text
 * views. inflate builds the layout unattached, adds it to the parent only on request, and passes
 * the root to bind. bind checks the four views in order; on the first miss it leaves the labelled
 * block and builds a NullPointerException from the id it last tried.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of item_upload_picture: the views its callers use.
 */
public final class ItemUploadPictureBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers reach the root through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageDelete;

  @NonNull
  public final AppCompatTextView tvImageUpload;

  @NonNull
  public final AppCompatTextView tvImageUploadAdd;

  private ItemUploadPictureBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImageDelete, @NonNull AppCompatTextView tvImageUpload, @NonNull AppCompatTextView tvImageUploadAdd) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
    this.tvImageUpload = tvImageUpload;
    this.tvImageUploadAdd = tvImageUploadAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects; it is
    // added by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_upload_picture; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemUploadPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block the id variable
    // names exactly the view that was not found.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageDelete;
      AppCompatImageView ivImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDelete == null) {
        break missingId;
      }

      id = R.id.tvImageUpload;
      AppCompatTextView tvImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUpload == null) {
        break missingId;
      }

      id = R.id.tvImageUploadAdd;
      AppCompatTextView tvImageUploadAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUploadAdd == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; casting a root of another type to FrameLayout
      // throws ClassCastException.
      return new ItemUploadPictureBinding((FrameLayout) rootView, ivImage, ivImageDelete, tvImageUpload, tvImageUploadAdd);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/ivImageDelete, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
