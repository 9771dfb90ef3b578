/*
 * Binds item_find_fleet: a LinearLayout row with a selection frame and icon, a fleet image, and
 * text views for name, count and info. inflate both inflates the row and looks up its six views,
 * with no separate bind step and no attaching to the parent. Lookups run in a fixed order, and the
 * first missing id ends them with a NullPointerException naming it. The public constructor lets
 * callers build a binding from views they already have.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

public final class ItemFindFleetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final AppCompatTextView fleetInfo;

  @NonNull
  public final AppCompatImageView imgFleet;

  @NonNull
  public final AppCompatImageView ivFleetSelected;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvFleetName;

  public ItemFindFleetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSelected,
      @NonNull AppCompatTextView fleetInfo, @NonNull AppCompatImageView imgFleet,
      @NonNull AppCompatImageView ivFleetSelected, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvFleetName) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.fleetInfo = fleetInfo;
    this.imgFleet = imgFleet;
    this.ivFleetSelected = ivFleetSelected;
    this.tvCount = tvCount;
    this.tvFleetName = tvFleetName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The row is returned unattached. The parent, which may be null, only supplies layout params.
    View rootView = inflater.inflate(R.layout.item_find_fleet, parent, false);
    int id;
    // Views are checked in constructor order. For example, if imgFleet is missing, flSelected and
    // fleetInfo have been found, id is R.id.imgFleet, and the remaining three are not searched.
    missingId: {
      id = R.id.flSelected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.fleetInfo;
      AppCompatTextView fleetInfo = ViewBindings.findChildViewById(rootView, id);
      if (fleetInfo == null) {
        break missingId;
      }

      id = R.id.imgFleet;
      AppCompatImageView imgFleet = ViewBindings.findChildViewById(rootView, id);
      if (imgFleet == null) {
        break missingId;
      }

      id = R.id.ivFleetSelected;
      AppCompatImageView ivFleetSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFleetSelected == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFleetName;
      AppCompatTextView tvFleetName = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetName == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a LinearLayout for the cast.
      return new ItemFindFleetBinding((LinearLayout) rootView, flSelected, fleetInfo, imgFleet,
          ivFleetSelected, tvCount, tvFleetName);
    }
    // The message names the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
