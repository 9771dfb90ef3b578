/*
 * Implements ViewBinding with only a getRoot method, declaring no view fields and no inflate or
 * bind factory.
 */
package com.rennovik.core.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderBottomPaySelectBinding implements ViewBinding {
   @NonNull
   @Override
   public final View getRoot() {
      return null;
   }
}
