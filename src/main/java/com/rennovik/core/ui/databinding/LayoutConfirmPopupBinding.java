/*
 * Creates the confirm popup binding either by inflating the layout through inflate or by wrapping
 * an existing view through bind. inflate always ends in bind, so both paths run the same four
 * lookups in the order title, message, cancel, confirm. Both paths also fail the same way on a
 * missing view.
 */
package com.rennovik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.R;

/**
 * Binds layout_confirm_popup: title, message and the cancel and confirm buttons.
 */
public final class LayoutConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;

  private LayoutConfirmPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvMessage, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout params and attached by hand afterwards, so
    // the lookups below run on the new root whether or not it was attached. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id holding the id just searched, so the exception names
    // the first missing view in lookup order.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutConfirmPopupBinding((LinearLayout) rootView, tvTitle, tvMessage, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
