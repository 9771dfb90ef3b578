package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the search bar: a LinearLayout root with an edit field and a clear icon, all set once in
 * the constructor.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  public SearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull ImageView clearIcon) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
