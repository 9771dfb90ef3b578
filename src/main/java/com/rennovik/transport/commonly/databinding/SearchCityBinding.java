/*
 * Declares the data-binding class of the search_city layout: a bindable search text plus its
 * button, input and clear icon. bind always returns a SearchCityBindingImpl with no binding
 * component, and that subclass supplies setSearchText.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchCityBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @Bindable
  public String mSearchText;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView ivClear;

  static {
    // Zero observable local fields, matching the 0 passed to the ViewDataBinding constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public SearchCityBinding(Object _bindingComponent, View _root,
      TextView btnSearch, AppCompatEditText searchInput, ImageView ivClear) {
    super(_bindingComponent, _root, 0);
    this.btnSearch = btnSearch;
    this.searchInput = searchInput;
    this.ivClear = ivClear;
  }

  public abstract void setSearchText(@Nullable String searchText);

  /** Binds the included search_city layout (its root carries the tag layout/search_city_0). */
  @NonNull
  public static SearchCityBinding bind(@NonNull View view) {
    return new SearchCityBindingImpl(view, null);
  }
}
