/*
 * Holds the four text rows of the selector popup under a LinearLayout root. bind checks each row
 * by id in the order tvGaode, tvBaidu, tvTenxun, tvCancel before it builds the binding.
 */
package com.rennovik.core.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.R;

/**
 * Binding of the map app selector: one row per map app and a cancel row.
 */
public final class LayoutBottomNaviSelectorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvTenxun;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance has first passed the non-null checks in bind.
   */
  private LayoutBottomNaviSelectorPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGaode, @NonNull TextView tvBaidu, @NonNull TextView tvTenxun, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvGaode = tvGaode;
    this.tvBaidu = tvBaidu;
    this.tvTenxun = tvTenxun;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.layout_bottom_navi_selector_popup; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static LayoutBottomNaviSelectorPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a failed check breaks out of this block, so afterwards id
    // names the first missing row. With tvBaidu absent, the message reports R.id.tvBaidu even if
    // tvTenxun is also absent.
    missingId: {
      id = R.id.tvGaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tvBaidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tvTenxun;
      TextView tvTenxun = ViewBindings.findChildViewById(rootView, id);
      if (tvTenxun == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBottomNaviSelectorPopupBinding((LinearLayout) rootView, tvGaode, tvBaidu, tvTenxun, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
