/*
 * Binds an existing row view with a LinearLayoutCompat root and text views for a station code and
 * name; it offers only bind, so callers inflate the row themselves and pass it in.
 */
package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;

public final class ItemFleetStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvStationCode;

  @NonNull
  public final AppCompatTextView tvStationName;

  public ItemFleetStationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvStationCode, @NonNull AppCompatTextView tvStationName) {
    this.rootView = rootView;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFleetStationBinding bind(@NonNull View rootView) {
    // find is called for the code first, so if both views are missing, the exception names
    // tvStationCode.
    return new ItemFleetStationBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.tvStationCode),
        find(rootView, R.id.tvStationName));
  }

  /**
   * Throws NullPointerException with the id's resource name when the view is absent. T is inferred
   * from the constructor parameter, so a view of the wrong type fails at that call.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
