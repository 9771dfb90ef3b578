/*
 * Gives the home page typed access to a title container and text, a tab layout with a pager, a
 * LinearLayout container with a text and a reload button, and a FrameLayout container with a
 * button. bind finds the nine children in field order and stops at the first one missing. inflate
 * provides the root, which bind requires to be a FrameLayout.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.widget.ThemeDslTabLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of fragment_home: the views its callers use.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout. bind casts the inflated root to this type, so a root of a
   * different class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomeTitle;

  @NonNull
  public final AppCompatTextView tvOrg;

  /**
   * This tab layout and vpModule are separate fields, and the binding links neither to the other.
   */
  @NonNull
  public final ThemeDslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpModule;

  /**
   * Declared as LinearLayout, unlike flNoPermissionState, which is a FrameLayout. bind casts to
   * the declared type, so changing the layout element's class means changing this field too.
   */
  @NonNull
  public final LinearLayout flErrorState;

  @NonNull
  public final AppCompatTextView tvErrorCallPlatform;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final FrameLayout flNoPermissionState;

  @NonNull
  public final AppCompatButton btnEnsurePermission;

  /**
   * Fields receive the views in parameter order, and bind is the only caller.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHomeTitle, @NonNull AppCompatTextView tvOrg, @NonNull ThemeDslTabLayout tabLayout, @NonNull ViewPager2 vpModule, @NonNull LinearLayout flErrorState, @NonNull AppCompatTextView tvErrorCallPlatform, @NonNull AppCompatButton btnReload, @NonNull FrameLayout flNoPermissionState, @NonNull AppCompatButton btnEnsurePermission) {
    this.rootView = rootView;
    this.flHomeTitle = flHomeTitle;
    this.tvOrg = tvOrg;
    this.tabLayout = tabLayout;
    this.vpModule = vpModule;
    this.flErrorState = flErrorState;
    this.tvErrorCallPlatform = tvErrorCallPlatform;
    this.btnReload = btnReload;
    this.flNoPermissionState = flNoPermissionState;
    this.btnEnsurePermission = btnEnsurePermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always receives the new root. With attachToParent true, the
   * root is then added to parent, which must not be null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_home; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress. It is read after the labeled block only when a lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.flHomeTitle;
      FrameLayout flHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (flHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvOrg;
      AppCompatTextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ThemeDslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpModule;
      ViewPager2 vpModule = ViewBindings.findChildViewById(rootView, id);
      if (vpModule == null) {
        break missingId;
      }

      id = R.id.flErrorState;
      // The lookup's result is cast to LinearLayout on assignment, so a view of another class here
      // throws ClassCastException rather than reaching the missing-view message.
      LinearLayout flErrorState = ViewBindings.findChildViewById(rootView, id);
      if (flErrorState == null) {
        break missingId;
      }

      id = R.id.tvErrorCallPlatform;
      AppCompatTextView tvErrorCallPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCallPlatform == null) {
        break missingId;
      }

      id = R.id.btnReload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.flNoPermissionState;
      FrameLayout flNoPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (flNoPermissionState == null) {
        break missingId;
      }

      // This is the last search, so passing it means all nine views are non-null and the return
      // below runs.
      id = R.id.btnEnsurePermission;
      AppCompatButton btnEnsurePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsurePermission == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after every child has been found.
      return new FragmentHomeBinding((FrameLayout) rootView, flHomeTitle, tvOrg, tabLayout, vpModule, flErrorState, tvErrorCallPlatform, btnReload, flNoPermissionState, btnEnsurePermission);
    }
    // Example: if the layout lacks btnReload, the first six searches succeed and the seventh
    // breaks with id = R.id.btnReload. The exception names btnReload even if flNoPermissionState
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
