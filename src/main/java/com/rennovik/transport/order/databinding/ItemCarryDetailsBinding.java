/*
 * Holds the views of the carry-details row and builds them in one of two ways. inflate creates the
 * layout and hands its root to bind. bind alone wraps a view tree that already exists. bind looks
 * up each required child by id and stops at the first one it cannot find, so every binding it
 * returns has all four views set.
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
 * View binding of layout item_carry_details, with the views its callers use.
 */
public final class ItemCarryDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cargoNum;

  @NonNull
  public final TextView carryAddress;

  @NonNull
  public final TextView tvNeedCarry;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root and the children that bind found; the fields are final, so a binding keeps
   * these view references for its whole life.
   */
  public ItemCarryDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView cargoNum, @NonNull TextView carryAddress, @NonNull TextView tvNeedCarry, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cargoNum = cargoNum;
    this.carryAddress = carryAddress;
    this.tvNeedCarry = tvNeedCarry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the returned root
    // as the layout's own LinearLayout. Inflating attached would return the parent instead, and
    // bind would then search the wrong tree. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarryDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cargoNum;
      TextView cargoNum = ViewBindings.findChildViewById(rootView, id);
      if (cargoNum == null) {
        break missingId;
      }
      id = R.id.carryAddress;
      TextView carryAddress = ViewBindings.findChildViewById(rootView, id);
      if (carryAddress == null) {
        break missingId;
      }
      id = R.id.tvNeedCarry;
      TextView tvNeedCarry = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCarry == null) {
        break missingId;
      }
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemCarryDetailsBinding((LinearLayout) rootView, cargoNum, carryAddress, tvNeedCarry, viewLine);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a missing carryAddress leaves id at R.id.carryAddress, and the message ends in a
    // "package:id/carryAddress" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

