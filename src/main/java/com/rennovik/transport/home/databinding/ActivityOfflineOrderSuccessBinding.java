/*
 * Keeps typed references to the title bar, two buttons and a text of the offline order success
 * layout. inflate builds the view tree and passes its root to bind. bind looks each view up in
 * turn and constructs the binding only once all four are found.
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

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_offline_order_success: the views its callers use.
 */
public final class ActivityOfflineOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatButton btnCheckOrder;

  @NonNull
  public final AppCompatButton btnBackHome;

  @NonNull
  public final AppCompatTextView tvShare;

  private ActivityOfflineOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatButton btnCheckOrder, @NonNull AppCompatButton btnBackHome, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.btnCheckOrder = btnCheckOrder;
    this.btnBackHome = btnBackHome;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityOfflineOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_offline_order_success; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityOfflineOrderSuccessBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup breaks out of the block
    // it still names the view that failed.
    int id;
    // The label and the String declared after the block share a name, but labels and variables
    // live in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.btnCheckOrder;
      AppCompatButton btnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.btnBackHome;
      AppCompatButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout only here,
      // after the children are found.
      return new ActivityOfflineOrderSuccessBinding((LinearLayout) rootView, titleLayout, btnCheckOrder, btnBackHome, tvShare);
    }
    // Example: if the layout lacks tvShare, the first three lookups pass, id is R.id.tvShare at
    // the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
