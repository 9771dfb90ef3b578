/*
 * Holds direct references to the views of the map address selector layout, so a screen can use
 * them without repeated lookups. The inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind finds each child by id through find and passes them all to the private
 * constructor. A lookup failure ends bind with an exception, so once a binding exists every view
 * field is non-null.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Map address selector: the map with its centre bubble, the address card, contacts and smart recognize.
 */
public final class ActivityMapAddressSelectorBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is public here, so callers can read it
   * directly as well as through getRoot. bind casts the passed view to LinearLayoutCompat, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The binding only stores this MapView and forwards none of its lifecycle calls; those stay with
   * the owning screen.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvCurrentMapAddress;

  @NonNull
  public final View vAddressSelection;

  @NonNull
  public final AppCompatImageView ivResetCurrent;

  @NonNull
  public final ConstraintLayout clMapAddressCard;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final View vAddressPrefix;

  @NonNull
  public final AppCompatTextView tvSelectorType;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final AppCompatTextView tvModifyAddress;

  @NonNull
  public final AppCompatEditText etHouseNumber;

  @NonNull
  public final AppCompatEditText etContactsName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatTextView tvContactsBook;

  /**
   * A ConstraintLayout Group is a view in the tree that changes the visibility of the views it
   * references, so it is found by id like any other view.
   */
  @NonNull
  public final Group gContacts;

  @NonNull
  public final LinearLayoutCompat llSmartRecognize;

  @NonNull
  public final AppCompatTextView tvSmartRecognize;

  @NonNull
  public final AppCompatImageView ivSmartRecognize;

  @NonNull
  public final FrameLayout flSmartRecognize;

  @NonNull
  public final AppCompatEditText etSmartRecognize;

  @NonNull
  public final LinearLayoutCompat llSmartRecognizeAction;

  @NonNull
  public final AppCompatTextView tvSmartRecognizeClear;

  @NonNull
  public final AppCompatTextView tvSmartRecognizeAction;

  @NonNull
  public final AppCompatTextView btnMapAddressConfirm;

  /**
   * Stores the already-found views as given. bind is the only caller, so the order of its
   * arguments must match these parameters.
   */
  private ActivityMapAddressSelectorBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleLayout titleLayout, @NonNull MapView mapView, @NonNull AppCompatTextView tvCurrentMapAddress, @NonNull View vAddressSelection, @NonNull AppCompatImageView ivResetCurrent, @NonNull ConstraintLayout clMapAddressCard, @NonNull ConstraintLayout clAddress, @NonNull View vAddressPrefix, @NonNull AppCompatTextView tvSelectorType, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvStreet, @NonNull AppCompatTextView tvModifyAddress, @NonNull AppCompatEditText etHouseNumber, @NonNull AppCompatEditText etContactsName, @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatTextView tvContactsBook, @NonNull Group gContacts, @NonNull LinearLayoutCompat llSmartRecognize, @NonNull AppCompatTextView tvSmartRecognize, @NonNull AppCompatImageView ivSmartRecognize, @NonNull FrameLayout flSmartRecognize, @NonNull AppCompatEditText etSmartRecognize, @NonNull LinearLayoutCompat llSmartRecognizeAction, @NonNull AppCompatTextView tvSmartRecognizeClear, @NonNull AppCompatTextView tvSmartRecognizeAction, @NonNull AppCompatTextView btnMapAddressConfirm) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.mapView = mapView;
    this.tvCurrentMapAddress = tvCurrentMapAddress;
    this.vAddressSelection = vAddressSelection;
    this.ivResetCurrent = ivResetCurrent;
    this.clMapAddressCard = clMapAddressCard;
    this.clAddress = clAddress;
    this.vAddressPrefix = vAddressPrefix;
    this.tvSelectorType = tvSelectorType;
    this.tvAddress = tvAddress;
    this.tvStreet = tvStreet;
    this.tvModifyAddress = tvModifyAddress;
    this.etHouseNumber = etHouseNumber;
    this.etContactsName = etContactsName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvContactsBook = tvContactsBook;
    this.gContacts = gContacts;
    this.llSmartRecognize = llSmartRecognize;
    this.tvSmartRecognize = tvSmartRecognize;
    this.ivSmartRecognize = ivSmartRecognize;
    this.flSmartRecognize = flSmartRecognize;
    this.etSmartRecognize = etSmartRecognize;
    this.llSmartRecognizeAction = llSmartRecognizeAction;
    this.tvSmartRecognizeClear = tvSmartRecognizeClear;
    this.tvSmartRecognizeAction = tvSmartRecognizeAction;
    this.btnMapAddressConfirm = btnMapAddressConfirm;
  }

  /**
   * Returns the same object as the public rootView field, for callers that use the ViewBinding
   * interface, such as setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMapAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to build the root's layout params, and inflation itself
   * never attaches. The root is added afterwards when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityMapAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_map_address_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityMapAddressSelectorBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. The root is cast first, so a root that is not a
    // LinearLayoutCompat throws ClassCastException before any child is searched. After that, the
    // first id in this list with no matching view is the one named in the exception.
    return new ActivityMapAddressSelectorBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.titleLayout),
        find(rootView, R.id.mapView),
        find(rootView, R.id.tvCurrentMapAddress),
        find(rootView, R.id.vAddressSelection),
        find(rootView, R.id.ivResetCurrent),
        find(rootView, R.id.clMapAddressCard),
        find(rootView, R.id.clAddress),
        find(rootView, R.id.vAddressPrefix),
        find(rootView, R.id.tvSelectorType),
        find(rootView, R.id.tvAddress),
        find(rootView, R.id.tvStreet),
        find(rootView, R.id.tvModifyAddress),
        find(rootView, R.id.etHouseNumber),
        find(rootView, R.id.etContactsName),
        find(rootView, R.id.etPhoneNumber),
        find(rootView, R.id.tvContactsBook),
        find(rootView, R.id.gContacts),
        find(rootView, R.id.llSmartRecognize),
        find(rootView, R.id.tvSmartRecognize),
        find(rootView, R.id.ivSmartRecognize),
        find(rootView, R.id.flSmartRecognize),
        find(rootView, R.id.etSmartRecognize),
        find(rootView, R.id.llSmartRecognizeAction),
        find(rootView, R.id.tvSmartRecognizeClear),
        find(rootView, R.id.tvSmartRecognizeAction),
        find(rootView, R.id.btnMapAddressConfirm));
  }

  /**
   * Looks id up below rootView and returns it typed as the caller needs. T is inferred from the
   * constructor parameter at each call, so a view of the wrong class fails with ClassCastException
   * at the call site, not inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full name, such as package:id/tvAddress, which tells more in the
      // message than the numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
