/*
 * Keeps typed references to the co-delivery address book layout. Under a LinearLayout root these
 * are a title bar, a search EditText, a clear icon, a LinearLayout with an image and a text, a
 * RecyclerView and an add button. inflate builds the tree detached, attaches it if asked and calls
 * bind. bind checks the eight ids in order and either returns the binding or throws for the first
 * missing one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_codelivery_address_book: the views its callers use.
 */
public final class ActivityCodeliveryAddressBookBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText etSearchAddress;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final LinearLayout llSensitiveSwitch;

  @NonNull
  public final AppCompatImageView ivSensitiveState;

  @NonNull
  public final AppCompatTextView tvSensitiveSwitch;

  @NonNull
  public final RecyclerView rvAddressBook;

  @NonNull
  public final AppCompatButton btnAddAddress;

  private ActivityCodeliveryAddressBookBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull AppCompatEditText etSearchAddress, @NonNull AppCompatImageView ivClearInput, @NonNull LinearLayout llSensitiveSwitch, @NonNull AppCompatImageView ivSensitiveState, @NonNull AppCompatTextView tvSensitiveSwitch, @NonNull RecyclerView rvAddressBook, @NonNull AppCompatButton btnAddAddress) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.etSearchAddress = etSearchAddress;
    this.ivClearInput = ivClearInput;
    this.llSensitiveSwitch = llSensitiveSwitch;
    this.ivSensitiveState = ivSensitiveState;
    this.tvSensitiveSwitch = tvSensitiveSwitch;
    this.rvAddressBook = rvAddressBook;
    this.btnAddAddress = btnAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeliveryAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes yield no layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeliveryAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_codelivery_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_codelivery_address_book; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityCodeliveryAddressBookBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. For example, if only rvAddressBook is absent, six checks pass,
    // the seventh breaks with id set to R.id.rvAddressBook, and the message names it.
    int id;
    missingId: {
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.etSearchAddress;
      // The generic lookup takes its type from this local. A view of another class under
      // R.id.etSearchAddress throws ClassCastException rather than reaching the missing-view
      // throw.
      AppCompatEditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      // llSensitiveSwitch, ivSensitiveState and tvSensitiveSwitch are checked in that order; with
      // all three missing, only llSensitiveSwitch is named.
      id = R.id.llSensitiveSwitch;
      LinearLayout llSensitiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSensitiveSwitch == null) {
        break missingId;
      }

      id = R.id.ivSensitiveState;
      AppCompatImageView ivSensitiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitiveState == null) {
        break missingId;
      }

      id = R.id.tvSensitiveSwitch;
      AppCompatTextView tvSensitiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveSwitch == null) {
        break missingId;
      }

      id = R.id.rvAddressBook;
      RecyclerView rvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressBook == null) {
        break missingId;
      }

      id = R.id.btnAddAddress;
      AppCompatButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight views were found.
      return new ActivityCodeliveryAddressBookBinding((LinearLayout) rootView, titleLayout, etSearchAddress, ivClearInput, llSensitiveSwitch, ivSensitiveState, tvSensitiveSwitch, rvAddressBook, btnAddAddress);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
