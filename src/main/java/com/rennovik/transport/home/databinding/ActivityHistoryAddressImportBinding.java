/*
 * Keeps typed references to the history address import layout: a LinearLayoutCompat root holding a
 * title bar, a RecyclerView and an AppCompatTextView used as btnAction. bind resolves the three
 * child ids through find, in the order they are passed, and throws on the first absent one.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * History address import: the selectable addresses and the import action.
 */
public final class ActivityHistoryAddressImportBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatTextView, so the view under R.id.btnAction must be one, or the call in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnAction;

  private ActivityHistoryAddressImportBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleLayout titleLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView btnAction) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryAddressImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryAddressImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the root itself. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_history_address_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_history_address_import; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityHistoryAddressImportBinding bind(@NonNull View rootView) {
    return new ActivityHistoryAddressImportBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.titleLayout),
        find(rootView, R.id.recyclerView),
        find(rootView, R.id.btnAction));
  }

  /**
   * Returns the view only when found. A null result becomes a NullPointerException with the full
   * resource name, for example ending in id/recyclerView when that list is missing.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
