package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a history-address row rooted at a ConstraintLayout. It holds one icon and three text
 * views.
 */
public final class ItemHistoryAddressImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView historyAddressIcon;

  @NonNull
  public final AppCompatTextView historyAddressDesc;

  @NonNull
  public final AppCompatTextView historyAddressName;

  @NonNull
  public final AppCompatTextView historyAddressPhone;

  /**
   * desc, name and phone all share the AppCompatTextView type. Arguments must follow this order,
   * because a swap compiles silently.
   */
  public ItemHistoryAddressImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView historyAddressIcon,
      @NonNull AppCompatTextView historyAddressDesc,
      @NonNull AppCompatTextView historyAddressName,
      @NonNull AppCompatTextView historyAddressPhone) {
    this.rootView = rootView;
    this.historyAddressIcon = historyAddressIcon;
    this.historyAddressDesc = historyAddressDesc;
    this.historyAddressName = historyAddressName;
    this.historyAddressPhone = historyAddressPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
