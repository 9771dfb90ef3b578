/*
 * Wraps the inflated activity_refund_detail layout in an object that holds its root LinearLayout
 * and eight required children. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id in a fixed order and either constructs the binding or throws, naming
 * the first missing id. Several fields have different names from the ids they are bound from.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.order.R;

/**
 * View binding of layout activity_refund_detail, with the views its callers use.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Only stores the views; bind is the path that checks them for null.
   */
  public ActivityRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull Button btnRefund, @NonNull ConstraintLayout clTip, @NonNull ImageView imageView, @NonNull TextView reasonText, @NonNull RecyclerView rvProcess, @NonNull TextView timeText, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.btnRefund = btnRefund;
    this.clTip = clTip;
    this.imageView = imageView;
    this.reasonText = reasonText;
    this.rvProcess = rvProcess;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. When attachToParent is true the
    // root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after the block names the view that was
    // not found.
    missingId: {
      // amountText is bound from tvRefundPrice. Likewise imageView comes from imgRefundStatus,
      // reasonText from tvRefundCount and timeText from tvRefundTip, so renaming one of these ids
      // in the layout requires changing the matching lookup here.
      id = R.id.tvRefundPrice;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.btnRefund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }
      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }
      id = R.id.imgRefundStatus;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tvRefundCount;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }
      id = R.id.rvProcess;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }
      id = R.id.tvRefundTip;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, amountText, btnRefund, clTip, imageView, reasonText, rvProcess, timeText, titleLayout);
    }
    // Reached only through a break. A root missing several views reports the first one in lookup
    // order, so tvRefundPrice is reported before btnRefund, and so on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

