/*
 * Implements ViewBinding with no view fields at all, and getRoot returns null.
 */
package com.rennovik.core.net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
