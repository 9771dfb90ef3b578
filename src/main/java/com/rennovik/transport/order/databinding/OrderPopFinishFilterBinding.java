/*
 * View binding for a layout whose FrameLayout root holds one RecyclerView; bind looks up the list
 * by id and throws when it is absent.
 */
package com.rennovik.transport.order.databinding;

import com.rennovik.transport.order.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderPopFinishFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFilter;

  public OrderPopFinishFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static OrderPopFinishFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: when the view is missing, control breaks out with id still naming the view
    // searched for, so the code after the block can report its resource name.
    missingId: {
      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new OrderPopFinishFilterBinding((FrameLayout) rootView, rvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the full resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
