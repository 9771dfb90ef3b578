/*
 * Implements ViewBinding with no view fields, and its getRoot returns null.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderFilterTipBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
