/*
 * Binds the activity_debug_logs layout to its LinearLayoutCompat root, a RecyclerView and a
 * TitleLayout. inflate builds the tree and hands it to bind, which checks for each child before it
 * constructs the binding.
 */
package com.rennovik.bus.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.bus.debug.R;
import com.rennovik.core.ui.widget.TitleLayout;

public final class ActivityDebugLogsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityDebugLogsBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own view; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityDebugLogsBinding bind(@NonNull View rootView) {
    // Lookups run recyclerView first, then titleLayout, and id tracks the current one, so if both
    // are missing the message names recyclerView.
    int id = R.id.recyclerView;
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) break missingId;
      // The root is cast last; a root that is not a LinearLayoutCompat throws ClassCastException
      // here.
      return new ActivityDebugLogsBinding((LinearLayoutCompat) rootView, recyclerView, titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
