/*
 * Gives the car type page typed access to an image, five texts and a list. inflate creates the
 * layout's tree and hands its root to bind. bind finds the seven children by id in a fixed order
 * and constructs the binding only when all of them are present.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of fragment_car_type: the views its callers use.
 */
public final class FragmentCarTypeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarTypeImage;

  @NonNull
  public final AppCompatTextView tvCarTypeLength;

  @NonNull
  public final AppCompatTextView tvCarTypeWidth;

  @NonNull
  public final AppCompatTextView tvCarTypeHeight;

  @NonNull
  public final AppCompatTextView tvCarTypeCapacity;

  @NonNull
  public final AppCompatTextView tvCarTypeVolume;

  /**
   * Found like the other views. The binding sets no adapter or layout manager on it, so the owner
   * must.
   */
  @NonNull
  public final RecyclerView rvCarSubType;

  private FragmentCarTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCarTypeImage, @NonNull AppCompatTextView tvCarTypeLength, @NonNull AppCompatTextView tvCarTypeWidth, @NonNull AppCompatTextView tvCarTypeHeight, @NonNull AppCompatTextView tvCarTypeCapacity, @NonNull AppCompatTextView tvCarTypeVolume, @NonNull RecyclerView rvCarSubType) {
    this.rootView = rootView;
    this.ivCarTypeImage = ivCarTypeImage;
    this.tvCarTypeLength = tvCarTypeLength;
    this.tvCarTypeWidth = tvCarTypeWidth;
    this.tvCarTypeHeight = tvCarTypeHeight;
    this.tvCarTypeCapacity = tvCarTypeCapacity;
    this.tvCarTypeVolume = tvCarTypeVolume;
    this.rvCarSubType = rvCarSubType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root. With true, LayoutInflater would return
    // parent instead, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_car_type, parent, false);
    if (attachToParent) {
      // Adding the child after inflation gives the same attached result. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_car_type; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentCarTypeBinding bind(@NonNull View rootView) {
    // Holds the id being searched when the block is left early, and is read only after the labeled
    // block.
    int id;
    missingId: {
      id = R.id.ivCarTypeImage;
      AppCompatImageView ivCarTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeImage == null) {
        break missingId;
      }

      id = R.id.tvCarTypeLength;
      AppCompatTextView tvCarTypeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeLength == null) {
        break missingId;
      }

      id = R.id.tvCarTypeWidth;
      AppCompatTextView tvCarTypeWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeWidth == null) {
        break missingId;
      }

      id = R.id.tvCarTypeHeight;
      AppCompatTextView tvCarTypeHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeHeight == null) {
        break missingId;
      }

      id = R.id.tvCarTypeCapacity;
      AppCompatTextView tvCarTypeCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeCapacity == null) {
        break missingId;
      }

      id = R.id.tvCarTypeVolume;
      AppCompatTextView tvCarTypeVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeVolume == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seven views are non-null.
      id = R.id.rvCarSubType;
      RecyclerView rvCarSubType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSubType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class throws
      // ClassCastException after every child has been found.
      return new FragmentCarTypeBinding((LinearLayout) rootView, ivCarTypeImage, tvCarTypeLength, tvCarTypeWidth, tvCarTypeHeight, tvCarTypeCapacity, tvCarTypeVolume, rvCarSubType);
    }
    // Example: with tvCarTypeHeight absent, the image, length and width views are found, id is
    // left at R.id.tvCarTypeHeight, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
