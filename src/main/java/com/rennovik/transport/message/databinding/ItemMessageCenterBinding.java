/*
 * Declares the data-bound message list row: six views from item_message_center plus a bindable
 * MessageCenterTicket variable. A concrete subclass implements setTicket, which fills mTicket,
 * while getTicket reads it back. inflate goes through DataBindingUtil, which returns the subclass
 * the data binding library provides for this layout.
 */
package com.rennovik.transport.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennovik.transport.message.R;
import com.rennovik.transport.message.model.MessageCenterTicket;

/**
 * Binding for item_message_center: one entry of the message tab, bound to a MessageCenterTicket.
 */
public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRedDot;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MessageCenterTicket mTicket;

  public ItemMessageCenterBinding(Object component, View root, FrameLayout flRedDot,
      ShapeableImageView imageView, ConstraintLayout rootLayout, TextView contentText,
      TextView timeText, TextView titleText) {
    // The 0 is the number of observable local fields this binding watches: none.
    super(component, root, 0);
    this.flRedDot = flRedDot;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setTicket(@Nullable MessageCenterTicket ticket);

  @Nullable
  public MessageCenterTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the row's layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_message_center, root, attachToRoot);
  }
}
