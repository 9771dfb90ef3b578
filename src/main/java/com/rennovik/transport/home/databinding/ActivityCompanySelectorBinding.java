/*
 * Keeps typed references to a LinearLayout root with a title bar, a search field, a clear icon and
 * a list. inflate makes the tree detached, adds it to a parent on request and passes it to bind.
 * bind checks the four ids in order and throws for the first one it cannot find.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_company_selector: the views its callers use.
 */
public final class ActivityCompanySelectorBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText etSearchCompany;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final RecyclerView rvCompany;

  private ActivityCompanySelectorBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText etSearchCompany, @NonNull AppCompatImageView ivClearInput, @NonNull RecyclerView rvCompany) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.etSearchCompany = etSearchCompany;
    this.ivClearInput = ivClearInput;
    this.rvCompany = rvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without layout params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view is returned rather than the parent because attachToRoot is false. Attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_company_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_company_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCompanySelectorBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break sends that id to the throw. For example, if only
    // rvCompany is absent, the first three checks pass and the message names rvCompany.
    int id;
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.etSearchCompany;
      AppCompatEditText etSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCompany == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // The root cast happens only after all four views are found.
      return new ActivityCompanySelectorBinding((LinearLayout) rootView, titleLayout, etSearchCompany, ivClearInput, rvCompany);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
