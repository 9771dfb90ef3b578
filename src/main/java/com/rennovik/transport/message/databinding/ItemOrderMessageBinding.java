/*
 * Abstract binding for an order message row. It holds the root and three text views passed in by a
 * concrete subclass. It also keeps the bound OrderMessageBean in a @Bindable field, which
 * subclasses fill through setOrderMessage.
 */
package com.rennovik.transport.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.message.model.OrderMessageBean;

public abstract class ItemOrderMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTimeText;

  @Bindable
  public OrderMessageBean mOrderMessage;

  public ItemOrderMessageBinding(Object component, View root,
      ConstraintLayout rootLayout, TextView orderNumberText, TextView orderStatusText,
      TextView orderTimeText) {
    // 0 tells the superclass that no observable fields are tracked by this binding.
    super(component, root, 0);
    this.rootLayout = rootLayout;
    this.orderNumberText = orderNumberText;
    this.orderStatusText = orderStatusText;
    this.orderTimeText = orderTimeText;
  }

  /**
   * Subclasses store the bean in mOrderMessage and schedule the row's rebind.
   */
  public abstract void setOrderMessage(@Nullable OrderMessageBean orderMessage);

  @Nullable
  public OrderMessageBean getOrderMessage() {
    // Returns whatever bean was stored last, or null while none has been set.
    return mOrderMessage;
  }
}
