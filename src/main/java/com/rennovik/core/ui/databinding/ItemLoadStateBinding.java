/*
 * Inflates the load-state item layout, a LinearLayout holding one AppCompatTextView, and returns a
 * binding with both views. inflate finds the text view by id and throws if it is absent.
 */
package com.rennovik.core.ui.databinding;

import com.rennovik.core.ui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoadStateBinding implements ViewBinding {

  public ItemLoadStateBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView loadText) {
    this.root = root;
    this.tvText = loadText;
  }

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and the root is added by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    // Breaking out of the labeled block skips the return and leaves id set to the failed lookup,
    // which the message then names.
    missingId: {
      id = R.id.tvText;
      AppCompatTextView loadText = ViewBindings.findChildViewById(root, id);
      if (loadText == null) {
        break missingId;
      }

      return new ItemLoadStateBinding((LinearLayout) root, loadText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
