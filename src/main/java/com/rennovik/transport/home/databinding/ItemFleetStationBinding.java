package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Station row binding. Code and name are separate AppCompatTextViews under a LinearLayoutCompat
 * root, so passing them in the wrong order swaps the displayed values.
 */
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
}
