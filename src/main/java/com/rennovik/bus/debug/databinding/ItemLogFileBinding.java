/*
 * Binds the item_log_file layout, a FrameLayout root holding the AppCompatTextView tvLogFile,
 * which bind must find before it returns a binding.
 */
package com.rennovik.bus.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.bus.debug.R;

public final class ItemLogFileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvLogFile;

  public ItemLogFileBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvLogFile) {
    this.rootView = rootView;
    this.tvLogFile = tvLogFile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when parent
    // is given; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_log_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ItemLogFileBinding bind(@NonNull View rootView) {
    // Only tvLogFile is looked up, so a missing view produces a message naming tvLogFile.
    int id = R.id.tvLogFile;
    missingId: {
      AppCompatTextView tvLogFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLogFile == null) break missingId;
      // The cast to FrameLayout happens after the lookup, so a wrong root type throws
      // ClassCastException only once tvLogFile has been found.
      return new ItemLogFileBinding((FrameLayout) rootView, tvLogFile);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
