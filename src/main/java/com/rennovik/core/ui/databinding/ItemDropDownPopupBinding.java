package com.rennovik.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the text view itself, so getRoot and rootView are the same object.
 */
public final class ItemDropDownPopupBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemDropDownPopupBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
