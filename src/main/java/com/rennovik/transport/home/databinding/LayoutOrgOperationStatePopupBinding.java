/*
 * View binding for layout_org_operation_state_popup: a LinearLayout root with a title text view, a
 * service phone text view and an OK button. inflate builds the layout unattached, adds it to the
 * parent only on request, and passes the root to bind. bind checks the three views in that order
 * and throws a NullPointerException naming the first missing id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

/**
 * Binding of layout_org_operation_state_popup: the views its callers use.
 */
public final class LayoutOrgOperationStatePopupBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOrgTitle;

  @NonNull
  public final AppCompatTextView tvPlatformServicePhone;

  @NonNull
  public final AppCompatButton btnOk;

  private LayoutOrgOperationStatePopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvOrgTitle, @NonNull AppCompatTextView tvPlatformServicePhone, @NonNull AppCompatButton btnOk) {
    this.rootView = rootView;
    this.tvOrgTitle = tvOrgTitle;
    this.tvPlatformServicePhone = tvPlatformServicePhone;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgOperationStatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the popup is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrgOperationStatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the popup root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_org_operation_state_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_org_operation_state_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutOrgOperationStatePopupBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so leaving the block by break keeps the id of the
    // first view not found. The order is title, phone, button.
    missingId: {
      id = R.id.tvOrgTitle;
      AppCompatTextView tvOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformServicePhone;
      AppCompatTextView tvPlatformServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServicePhone == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new LayoutOrgOperationStatePopupBinding((LinearLayout) rootView, tvOrgTitle, tvPlatformServicePhone, btnOk);
    }
    // Example: a layout without the OK button passes the first two checks, so the message ends
    // with id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
