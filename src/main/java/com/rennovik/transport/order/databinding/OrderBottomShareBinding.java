/*
 * Looks up the three text views of the bottom share layout by id and bundles them with its
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind. bind fails
 * fast with the resource name of the first id it cannot find, so callers get either a complete
 * binding or an exception.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.order.R;

/**
 * View binding of layout order_bottom_share, with the views its callers use.
 */
public final class OrderBottomShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shareCopyLink;

  @NonNull
  public final TextView shareWeixin;

  @NonNull
  public final TextView tvClose;

  public OrderBottomShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCopyLink, @NonNull TextView shareWeixin, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.shareCopyLink = shareCopyLink;
    this.shareWeixin = shareWeixin;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBottomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBottomShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the id it looked for, so the message
    // below names that view; lookups run in the order shareCopyLink, shareWeixin, tvClose.
    missingId: {
      id = R.id.shareCopyLink;
      TextView shareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLink == null) {
        break missingId;
      }
      id = R.id.shareWeixin;
      TextView shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new OrderBottomShareBinding((LinearLayout) rootView, shareCopyLink, shareWeixin, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

