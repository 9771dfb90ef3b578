/*
 * Binds the activity_debug_push layout: a LinearLayout root holding the etAlias and etRID
 * EditTexts, which bind finds after inflate creates the tree.
 */
package com.rennovik.bus.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.bus.debug.R;

public final class ActivityDebugPushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etRID;

  public ActivityDebugPushBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlias, @NonNull EditText etRID) {
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.etRID = etRID;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below, because the inflater itself never
    // attaches; a null parent with true fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_debug_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityDebugPushBinding bind(@NonNull View rootView) {
    // etAlias is checked before etRID, and id is updated before each lookup, so the exception
    // names whichever of the two is missing first in that order.
    int id = R.id.etAlias;
    missingId: {
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) break missingId;
      id = R.id.etRID;
      EditText etRID = ViewBindings.findChildViewById(rootView, id);
      if (etRID == null) break missingId;
      // Both EditTexts are known to be non-null here, but the root cast can still throw
      // ClassCastException if the layout root is another type.
      return new ActivityDebugPushBinding((LinearLayout) rootView, etAlias, etRID);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
