/*
 * Gives the order remark screen typed access to its views: a text input and a limit text, two
 * LinearLayout containers, two RecyclerViews and a confirm button. bind searches for the eight
 * children in a fixed order and stops at the first one missing. inflate feeds bind the freshly
 * inflated root.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_order_remark: the views its callers use.
 */
public final class ActivityOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatTextView tvTextLimit;

  /**
   * Declared as a LinearLayout, so the view with this id must be one, or the cast in bind fails.
   * The same holds for gUpload.
   */
  @NonNull
  public final LinearLayout gRemarkTag;

  @NonNull
  public final RecyclerView rvRemarkTag;

  @NonNull
  public final LinearLayout gUpload;

  @NonNull
  public final RecyclerView rvUploadFiles;

  @NonNull
  public final AppCompatButton btnRemarkConfirm;

  /**
   * Only assigns fields. bind is the sole caller and supplies views it has already checked for
   * null.
   */
  private ActivityOrderRemarkBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText etRemark, @NonNull AppCompatTextView tvTextLimit, @NonNull LinearLayout gRemarkTag, @NonNull RecyclerView rvRemarkTag, @NonNull LinearLayout gUpload, @NonNull RecyclerView rvUploadFiles, @NonNull AppCompatButton btnRemarkConfirm) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.etRemark = etRemark;
    this.tvTextLimit = tvTextLimit;
    this.gRemarkTag = gRemarkTag;
    this.rvRemarkTag = rvRemarkTag;
    this.gUpload = gUpload;
    this.rvUploadFiles = rvUploadFiles;
    this.btnRemarkConfirm = btnRemarkConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches by hand if asked, so bind always receives the
   * layout's own root rather than parent. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_order_remark; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityOrderRemarkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it pointing at the id that failed.
    int id;
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvTextLimit;
      AppCompatTextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      id = R.id.gRemarkTag;
      LinearLayout gRemarkTag = ViewBindings.findChildViewById(rootView, id);
      if (gRemarkTag == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below the root, so this list is found
      // wherever it sits in the layout, inside a container or not.
      id = R.id.rvRemarkTag;
      RecyclerView rvRemarkTag = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarkTag == null) {
        break missingId;
      }

      id = R.id.gUpload;
      LinearLayout gUpload = ViewBindings.findChildViewById(rootView, id);
      if (gUpload == null) {
        break missingId;
      }

      id = R.id.rvUploadFiles;
      RecyclerView rvUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFiles == null) {
        break missingId;
      }

      id = R.id.btnRemarkConfirm;
      AppCompatButton btnRemarkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkConfirm == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameters. Swapping the two
      // RecyclerViews or the two LinearLayouts would still compile but bind the wrong views.
      return new ActivityOrderRemarkBinding((LinearLayout) rootView, titleLayout, etRemark, tvTextLimit, gRemarkTag, rvRemarkTag, gUpload, rvUploadFiles, btnRemarkConfirm);
    }
    // Example: a layout missing etRemark stops right after titleLayout is found, and the exception
    // names etRemark even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
