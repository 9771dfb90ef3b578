/*
 * View binding for the thermometer_view2 layout, with the same shape as its thermometer_view1
 * counterpart: a LinearLayout root, two temperature text views and a ViewSwitcher. inflate builds
 * the tree and calls bind. bind resolves tvTemp1, tvTemp2 and viewSwitcher in that order and stops
 * at the first one missing, throwing with its resource name.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.order.R;

/**
 * View binding of layout thermometer_view2, with the views its callers use.
 */
public final class ThermometerView2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  public ThermometerView2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTemp1, @NonNull TextView tvTemp2, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThermometerView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermometerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind sees this layout's own root; when attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.thermometer_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermometerView2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the child that was not found; later
    // children are not searched.
    missingId: {
      id = R.id.tvTemp1;
      TextView tvTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp1 == null) {
        break missingId;
      }
      id = R.id.tvTemp2;
      TextView tvTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp2 == null) {
        break missingId;
      }
      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ThermometerView2Binding((LinearLayout) rootView, tvTemp1, tvTemp2, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child by its resource name in a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

