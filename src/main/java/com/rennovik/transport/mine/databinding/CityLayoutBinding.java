/*
 * Wraps the city_layout view tree and gives direct access to its root LinearLayout and its two
 * RecyclerViews. inflate inflates the layout, optionally attaches it, then hands it to bind. bind
 * looks both lists up by id and throws at once if either is absent, so a returned binding always
 * holds both.
 */
package com.rennovik.transport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.mine.R;

/**
 * The city picker's two columns: provinces on the left, the picked province's cities on the right.
 */
public final class CityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * No checks are made here. bind performs the lookup and validation.
   */
  public CityLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView provinceRecyclerView,
      @NonNull RecyclerView cityRecyclerView) {
    this.rootView = rootView;
    this.provinceRecyclerView = provinceRecyclerView;
    this.cityRecyclerView = cityRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params, and the root is
    // added below only when asked.
    View root = inflater.inflate(R.layout.city_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the children of rootView, so the root itself is not matched.
    RecyclerView province = ViewBindings.findChildViewById(rootView, R.id.provinceRecyclerView);
    RecyclerView city = ViewBindings.findChildViewById(rootView, R.id.cityRecyclerView);
    // Both lists are required, so a layout missing either id fails here rather than on first use.
    if (province == null || city == null) {
      throw new NullPointerException("Missing required view in city_layout");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new CityLayoutBinding((LinearLayout) rootView, province, city);
  }
}
