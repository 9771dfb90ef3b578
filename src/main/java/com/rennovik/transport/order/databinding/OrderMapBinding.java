/*
 * Implements the ViewBinding contract with no view fields, exposing only the root accessor.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderMapBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
