/*
 * Binds the fragment_debug_log_file layout, a FrameLayout root with one RecyclerView, rvLog;
 * inflate creates the tree, and bind requires rvLog before it builds the binding.
 */
package com.rennovik.bus.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.bus.debug.R;

public final class FragmentDebugLogFileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLog;

  public FragmentDebugLogFileBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.rvLog = rvLog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached root with no parent, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentDebugLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, as the one-argument inflate passes; only
    // the manual addView needs it.
    View root = inflater.inflate(R.layout.fragment_debug_log_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentDebugLogFileBinding bind(@NonNull View rootView) {
    // With a single required view, any exception always names rvLog.
    int id = R.id.rvLog;
    missingId: {
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) break missingId;
      // A root other than a FrameLayout throws ClassCastException after rvLog is found.
      return new FragmentDebugLogFileBinding((FrameLayout) rootView, rvLog);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
