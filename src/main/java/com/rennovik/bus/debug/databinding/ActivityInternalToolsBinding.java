/*
 * Binds the activity_internal_tools layout. inflate builds the tree, then bind looks up seven
 * child views in a fixed order and passes them, with the LinearLayout root, to the constructor in
 * that same order. Binding either yields all views non-null or throws before any binding exists.
 */
package com.rennovik.bus.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.bus.debug.R;
import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the root, title, four text views of one type and the two buttons (logs, push). Swapping
 * constructor arguments compiles but mislabels the views.
 */
public final class ActivityInternalToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvToken;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvCommitId;

  @NonNull
  public final AppCompatTextView tvWebCore;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnPush;

  public ActivityInternalToolsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvToken, @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView tvCommitId, @NonNull AppCompatTextView tvWebCore, @NonNull Button btnLog, @NonNull Button btnPush) {
    this.rootView = rootView;
    this.tvUserId = tvUserId;
    this.tvToken = tvToken;
    this.titleLayout = titleLayout;
    this.tvCommitId = tvCommitId;
    this.tvWebCore = tvWebCore;
    this.btnLog = btnLog;
    this.btnPush = btnPush;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root's layout params can come from parent while the
    // returned view stays the layout root; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_internal_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityInternalToolsBinding bind(@NonNull View rootView) {
    // The lookup order is tvUserId, tvToken, titleLayout, tvCommitId, tvWebCore, btnLog, btnPush,
    // and only the first missing view is reported. For example, a layout lacking both tvCommitId
    // and btnPush fails naming tvCommitId, because the break happens before btnPush is looked up.
    int id = R.id.tvUserId;
    missingId: {
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) break missingId;
      id = R.id.tvToken;
      AppCompatTextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) break missingId;
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) break missingId;
      id = R.id.tvCommitId;
      AppCompatTextView tvCommitId = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitId == null) break missingId;
      id = R.id.tvWebCore;
      AppCompatTextView tvWebCore = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCore == null) break missingId;
      id = R.id.btnLog;
      // findChildViewById returns a generic type, so a view with this ID whose type is not Button
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      Button btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) break missingId;
      id = R.id.btnPush;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) break missingId;
      // Reached only when all seven lookups returned non-null; the root cast to LinearLayout is
      // the last check.
      return new ActivityInternalToolsBinding((LinearLayout) rootView, tvUserId, tvToken, titleLayout, tvCommitId, tvWebCore, btnLog, btnPush);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
