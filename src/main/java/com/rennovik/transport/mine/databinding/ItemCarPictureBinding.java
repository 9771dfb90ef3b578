/*
 * Base binding for a car picture item that exposes its single ImageView; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCarPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ItemCarPictureBinding(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
