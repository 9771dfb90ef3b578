/*
 * Gives typed access to seventeen views of the near-driver map layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which passes one find call per child
 * straight into the constructor. find throws as soon as a lookup fails, so no binding is ever
 * built with a missing view. The root field is public here as well as being returned by getRoot.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Near drivers map: the map with driver markers and the panel of the tapped driver.
 */
public final class ActivityNearDriverMapBinding implements ViewBinding {
  /**
   * Public, so callers can read the root directly or through getRoot; both give the same view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView ivRefreshDriver;

  @NonNull
  public final AppCompatImageView ivResetCurrent;

  @NonNull
  public final ConstraintLayout clDriver;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final RatingBar starBar;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvConfig;

  @NonNull
  public final LinearLayoutCompat flLabel;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvChooseDriver;

  /**
   * Only bind calls this. Many parameters share a view type, so the order of the find calls in
   * bind must match this parameter list.
   */
  private ActivityNearDriverMapBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleLayout titleLayout, @NonNull MapView mapView, @NonNull AppCompatImageView ivRefreshDriver, @NonNull AppCompatImageView ivResetCurrent, @NonNull ConstraintLayout clDriver, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvDriverName, @NonNull RatingBar starBar, @NonNull AppCompatTextView tvStar, @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvConfig, @NonNull LinearLayoutCompat flLabel, @NonNull AppCompatTextView tvPicture, @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvChooseDriver) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.mapView = mapView;
    this.ivRefreshDriver = ivRefreshDriver;
    this.ivResetCurrent = ivResetCurrent;
    this.clDriver = clDriver;
    this.ivAvatar = ivAvatar;
    this.tvDriverName = tvDriverName;
    this.starBar = starBar;
    this.tvStar = tvStar;
    this.tvDistance = tvDistance;
    this.tvCompany = tvCompany;
    this.tvConfig = tvConfig;
    this.flLabel = flLabel;
    this.tvPicture = tvPicture;
    this.tvCall = tvCall;
    this.tvChooseDriver = tvChooseDriver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearDriverMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearDriverMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent's layout params apply while the
    // returned view stays the layout root that bind casts. Attaching happens next, by hand.
    View root = inflater.inflate(R.layout.activity_near_driver_map, parent, false);
    // With attachToParent true, a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_near_driver_map; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityNearDriverMapBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so the root cast runs first. A root that is not a
    // LinearLayoutCompat throws ClassCastException before any lookup. The finds then run in the
    // listed order, and the first missing id is the one reported.
    return new ActivityNearDriverMapBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.titleLayout),
        find(rootView, R.id.mapView),
        find(rootView, R.id.ivRefreshDriver),
        find(rootView, R.id.ivResetCurrent),
        find(rootView, R.id.clDriver),
        find(rootView, R.id.ivAvatar),
        find(rootView, R.id.tvDriverName),
        find(rootView, R.id.starBar),
        find(rootView, R.id.tvStar),
        find(rootView, R.id.tvDistance),
        find(rootView, R.id.tvCompany),
        find(rootView, R.id.tvConfig),
        find(rootView, R.id.flLabel),
        find(rootView, R.id.tvPicture),
        find(rootView, R.id.tvCall),
        find(rootView, R.id.tvChooseDriver));
  }

  /**
   * T is inferred from the constructor parameter that each call fills. A view of the wrong class
   * under an id therefore fails with ClassCastException in bind, where the result is used, not
   * inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the full resource name, for example the package name followed by
      // ":id/mapView" when the map view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
