package com.rennovik.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes no child view fields; only getRoot is available.
 */
public final class LayoutConfirmPopupBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return  null;
  }
}
