/*
 * Binds the activity_debug_h5 layout. inflate creates the view tree and, if asked, adds it to a
 * parent; bind then finds the recycler view and two text views and wraps them with the
 * LinearLayoutCompat root. If any required view cannot be found, binding stops with an exception,
 * so a returned binding holds only non-null views.
 */
package com.rennovik.bus.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.bus.debug.R;

public final class ActivityDebugH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvWebCore;

  @NonNull
  public final AppCompatTextView tvCookieToken;

  public ActivityDebugH5Binding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvWebCore, @NonNull AppCompatTextView tvCookieToken) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvWebCore = tvWebCore;
    this.tvCookieToken = tvCookieToken;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_debug_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityDebugH5Binding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a break leaves the block the throw below
    // names that view; for example, if tvWebCore is missing, id is R.id.tvWebCore at the break.
    int id = R.id.recyclerView;
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.tvWebCore;
      AppCompatTextView tvWebCore = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCore == null) break missingId;
      id = R.id.tvCookieToken;
      AppCompatTextView tvCookieToken = ViewBindings.findChildViewById(rootView, id);
      if (tvCookieToken == null) break missingId;
      // The root is cast only after all three lookups pass, so a missing view is reported before a
      // wrong root type could cause ClassCastException.
      return new ActivityDebugH5Binding((LinearLayoutCompat) rootView, recyclerView, tvWebCore, tvCookieToken);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
