package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Carries one bindable variable, mSearchText, which is changed only through setSearchText.
 */
public abstract class SearchCityBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @Bindable
  public String mSearchText;

  @NonNull
  public final TextView cityHint;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  static {
    // Zero matches the 0 passed to super: there are no observable local fields to watch.
    LOCAL_FIELD_COUNT = 0;
  }

  public SearchCityBinding(Object _bindingComponent, View _root,
      TextView cityHint, AppCompatEditText searchInput, ImageView clearIcon) {
    super(_bindingComponent, _root, 0);
    this.cityHint = cityHint;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
  }

  public abstract void setSearchText(@Nullable String searchText);
}
