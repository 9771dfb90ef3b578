/*
 * Holds the five text views of a confirm popup, found once when bind() runs, so callers can set
 * titles, messages and button handlers without looking views up again.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.mine.R;

/**
 * The simple confirm popup: title, message, sub-message and the left and right buttons.
 */
public final class LayoutSimpleConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  public LayoutSimpleConfirmPopupBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvSubMessage, @NonNull TextView btnLeft, @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @NonNull
  @Override
  public View getRoot() {
    // This is the same view that was passed to bind, the popup's outermost view, which callers
    // attach or show.
    return rootView;
  }

  @NonNull
  public static LayoutSimpleConfirmPopupBinding bind(@NonNull View rootView) {
    // Each child is looked up by id beneath rootView only. The argument order must match the
    // constructor, because all five parameters are TextView and a swapped pair would still compile
    // but wire the wrong view to each field.
    return new LayoutSimpleConfirmPopupBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvTitle),
        ViewBindings.findChildViewById(rootView, R.id.tvMessage),
        ViewBindings.findChildViewById(rootView, R.id.tvSubMessage),
        ViewBindings.findChildViewById(rootView, R.id.btnLeft),
        ViewBindings.findChildViewById(rootView, R.id.btnRight));
  }
}
