/*
 * Binds item_extra_addtional_service, a FrameLayout row with a check icon and a service name.
 * There is no separate bind method: inflate does the lookups itself. So apart from the public
 * constructor, the only way to get a binding is to inflate a new row, which is never attached to
 * the parent.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.home.R;

public final class ItemExtraAddtionalServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivServiceChecked;

  @NonNull
  public final AppCompatTextView tvServiceName;

  public ItemExtraAddtionalServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivServiceChecked, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.ivServiceChecked = ivServiceChecked;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraAddtionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params; the row is returned unattached for the caller to
    // add.
    View rootView = inflater.inflate(R.layout.item_extra_addtional_service, parent, false);
    int id;
    // A break leaves the missing id in id. If the icon is absent, tvServiceName is not searched.
    missingId: {
      id = R.id.ivServiceChecked;
      AppCompatImageView ivServiceChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChecked == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemExtraAddtionalServiceBinding((FrameLayout) rootView, ivServiceChecked,
          tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
