/*
 * Implements ViewBinding with no views at all; getRoot returns null rather than a view.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
