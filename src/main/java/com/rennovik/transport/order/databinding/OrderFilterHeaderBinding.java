/*
 * Declares the filter header binding, which holds a divider, a filter frame, three checked text
 * views and the bindable ticket, and leaves setTicket to the subclass.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.model.OrderFilterTicket;

public abstract class OrderFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final AppCompatCheckedTextView tvFilter;

  @NonNull
  public final AppCompatCheckedTextView tvPayStatus;

  @NonNull
  public final AppCompatCheckedTextView tvBusinessType;

  @Bindable
  public OrderFilterTicket mTicket;

  public OrderFilterHeaderBinding(Object _bindingComponent, View _root,
      View divider, FrameLayout flFilter, AppCompatCheckedTextView tvFilter,
      AppCompatCheckedTextView tvPayStatus, AppCompatCheckedTextView tvBusinessType) {
    // The 1 reserves one watched local field, which the subclass uses for the ticket.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.flFilter = flFilter;
    this.tvFilter = tvFilter;
    this.tvPayStatus = tvPayStatus;
    this.tvBusinessType = tvBusinessType;
  }

  public abstract void setTicket(@Nullable OrderFilterTicket ticket);
}
