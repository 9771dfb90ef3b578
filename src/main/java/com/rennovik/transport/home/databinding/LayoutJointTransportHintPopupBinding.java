/*
 * View binding for layout_joint_transport_hint_popup: a LinearLayout root holding one content text
 * view. inflate builds the layout unattached, attaches it only on request, and passes the root to
 * bind, which throws a NullPointerException naming the id if the text view is absent.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;

/**
 * Binding of layout_joint_transport_hint_popup: the views its callers use.
 */
public final class LayoutJointTransportHintPopupBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private LayoutJointTransportHintPopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointTransportHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJointTransportHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the popup root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_joint_transport_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.layout_joint_transport_hint_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutJointTransportHintPopupBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the content text view is missing.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutJointTransportHintPopupBinding((LinearLayout) rootView, tvContent);
    }
    // getResourceName turns the id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
