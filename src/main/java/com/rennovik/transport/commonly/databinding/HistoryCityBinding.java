/*
 * A ViewBinding with no view fields and no inflate or bind methods, only getRoot.
 */
package com.rennovik.transport.commonly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HistoryCityBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
