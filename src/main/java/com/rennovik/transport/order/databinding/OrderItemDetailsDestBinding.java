/*
 * Base binding for a destination row: it holds the four row views and three bindable values
 * (destination, update flag, collected state). Those values are stored through abstract setters
 * left to a subclass and are read back by the getters. inflate builds the binding from the
 * order_item_details_dest layout through DataBindingUtil.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.root.model.Dest;
import com.rennovik.transport.order.widget.DrawableTopLeftTextView;

public abstract class OrderItemDetailsDestBinding extends ViewDataBinding {

  /**
   * Fixed at 0 by the static initializer.
   */
  public static final int DEFAULT_VALUE;

  @Bindable
  public Dest mDest;

  @Bindable
  public Integer mDestUpdateFlag;

  @Bindable
  public Boolean mCollected;

  @NonNull
  public final AppCompatTextView tvDestName;

  @NonNull
  public final DrawableTopLeftTextView tvDestAddress;

  @NonNull
  public final AppCompatTextView tvDestType;

  @NonNull
  public final TextView tvDestCount;

  static {
    DEFAULT_VALUE = 0;
  }

  public OrderItemDetailsDestBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvDestName, DrawableTopLeftTextView tvDestAddress,
      AppCompatTextView tvDestType, TextView tvDestCount) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.tvDestName = tvDestName;
    this.tvDestAddress = tvDestAddress;
    this.tvDestType = tvDestType;
    this.tvDestCount = tvDestCount;
  }

  public abstract void setDest(@Nullable Dest dest);

  public abstract void setCollected(@Nullable Boolean collected);

  public abstract void setDestUpdateFlag(@Nullable Integer destUpdateFlag);

  @NonNull
  public static OrderItemDetailsDestBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding class registered for this layout, cast to this type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.order_item_details_dest, root, attachToRoot);
  }

  @androidx.annotation.Nullable
  public Dest getDest() {
    return mDest;
  }

  @androidx.annotation.Nullable
  public Integer getDestUpdateFlag() {
    return mDestUpdateFlag;
  }

  @androidx.annotation.Nullable
  public Boolean getCollected() {
    return mCollected;
  }
}
