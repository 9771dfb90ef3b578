/*
 * Binds the rows of item_codelivery_address_book: a selection icon, text views for an address
 * name, address detail and contacts, and two text views for edit and delete. Each inflate variant
 * inflates the layout and passes its root to bind, which can also be used on a root inflated
 * elsewhere. bind searches for the six views by id in a fixed order and creates the binding only
 * when every lookup succeeds. The first missing id ends the search and is named in a
 * NullPointerException. A binding holds the views of one row root for its whole life, as all
 * fields are final.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;

/**
 * Binding of item_codelivery_address_book: the views its callers use.
 */
public final class ItemCodeliveryAddressBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvAddressBookAddressName;

  @NonNull
  public final AppCompatTextView tvAddressBookAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressBookContacts;

  @NonNull
  public final AppCompatTextView tvEditAddressBookItem;

  @NonNull
  public final AppCompatTextView tvDeleteAddressBookItem;

  private ItemCodeliveryAddressBookBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvAddressBookAddressName, @NonNull AppCompatTextView tvAddressBookAddressDetail, @NonNull AppCompatTextView tvAddressBookContacts, @NonNull AppCompatTextView tvEditAddressBookItem, @NonNull AppCompatTextView tvDeleteAddressBookItem) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvAddressBookAddressName = tvAddressBookAddressName;
    this.tvAddressBookAddressDetail = tvAddressBookAddressDetail;
    this.tvAddressBookContacts = tvAddressBookContacts;
    this.tvEditAddressBookItem = tvEditAddressBookItem;
    this.tvDeleteAddressBookItem = tvDeleteAddressBookItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeliveryAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeliveryAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root that bind searches. addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_codelivery_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.item_codelivery_address_book; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemCodeliveryAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it names the view that was
    // not found. For example, a missing tvAddressBookContacts stops the search after three
    // successful lookups, and the edit and delete views are not searched.
    missingId: {
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvAddressBookAddressName;
      AppCompatTextView tvAddressBookAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBookAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressBookAddressDetail;
      AppCompatTextView tvAddressBookAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBookAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressBookContacts;
      AppCompatTextView tvAddressBookContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBookContacts == null) {
        break missingId;
      }

      id = R.id.tvEditAddressBookItem;
      AppCompatTextView tvEditAddressBookItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressBookItem == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddressBookItem;
      AppCompatTextView tvDeleteAddressBookItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddressBookItem == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ItemCodeliveryAddressBookBinding((LinearLayout) rootView, ivSelected, tvAddressBookAddressName, tvAddressBookAddressDetail, tvAddressBookContacts, tvEditAddressBookItem, tvDeleteAddressBookItem);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
