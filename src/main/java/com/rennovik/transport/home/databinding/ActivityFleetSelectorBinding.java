/*
 * Keeps typed references to the fleet selector layout. A LinearLayout root holds a title bar, a
 * search field, a clear icon, a LinearLayout and RecyclerView pair for common fleets, a
 * SmartRefreshLayout, a second RecyclerView and a confirm button. inflate creates the tree
 * detached and optionally attaches it. bind then looks up the eight ids in turn, building the
 * binding only when every one is present and otherwise throwing for the first absent id.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_fleet_selector: the views its callers use.
 */
public final class ActivityFleetSelectorBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText etSearchFleet;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final LinearLayout llCommonFleet;

  @NonNull
  public final RecyclerView rvCommonFleet;

  /**
   * bind requires a SmartRefreshLayout, or a subclass of it, under R.id.smartRefreshLayout; any
   * other class throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvFleet;

  @NonNull
  public final AppCompatButton btnConfirm;

  private ActivityFleetSelectorBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText etSearchFleet, @NonNull AppCompatImageView ivClearInput, @NonNull LinearLayout llCommonFleet, @NonNull RecyclerView rvCommonFleet, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvFleet, @NonNull AppCompatButton btnConfirm) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.etSearchFleet = etSearchFleet;
    this.ivClearInput = ivClearInput;
    this.llCommonFleet = llCommonFleet;
    this.rvCommonFleet = rvCommonFleet;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvFleet = rvFleet;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFleetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFleetSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fleet_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_fleet_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityFleetSelectorBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, so the throw below reports the
    // view that was missing.
    int id;
    // The labeled block ends early on the first null. The label shares its name with the String
    // after it, which Java permits because labels live in their own namespace.
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.etSearchFleet;
      AppCompatEditText etSearchFleet = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFleet == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.llCommonFleet;
      LinearLayout llCommonFleet = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFleet == null) {
        break missingId;
      }

      // rvCommonFleet is checked before smartRefreshLayout and rvFleet, so if both lists are
      // missing the message names rvCommonFleet.
      id = R.id.rvCommonFleet;
      RecyclerView rvCommonFleet = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFleet == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFleet;
      RecyclerView rvFleet = ViewBindings.findChildViewById(rootView, id);
      if (rvFleet == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, after all eight lookups succeeded.
      return new ActivityFleetSelectorBinding((LinearLayout) rootView, titleLayout, etSearchFleet, ivClearInput, llCommonFleet, rvCommonFleet, smartRefreshLayout, rvFleet, btnConfirm);
    }
    // Produces the package:type/entry name, so a missing refresh layout gives a message ending in
    // id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
