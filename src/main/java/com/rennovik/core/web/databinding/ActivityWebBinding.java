package com.rennovik.core.web.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.core.web.x5.X5WebView;

/**
 * View binding for activity_web. It holds the root LinearLayout and its title and web view
 * children.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final X5WebView webView;

  /**
   * Only stores the references; it does no lookup or null check of its own.
   */
  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the LinearLayout passed to the constructor.
    return rootView;
  }
}
