package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the views of one inflated layout. All fields are final and non-null, set once in the
 * constructor.
 */
public final class ActivityCodeliveryShipperInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final LinearLayoutCompat addressRow;

  @NonNull
  public final LinearLayoutCompat companyRow;

  @NonNull
  public final LinearLayoutCompat emailRow;

  @NonNull
  public final LinearLayoutCompat nameRow;

  @NonNull
  public final LinearLayoutCompat phoneRow;

  @NonNull
  public final LinearLayoutCompat remarkRow;

  @NonNull
  public final LinearLayoutCompat timeRow;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatImageView clearAddressButton;

  @NonNull
  public final AppCompatImageView clearCompanyButton;

  @NonNull
  public final AppCompatImageView clearNameButton;

  @NonNull
  public final AppCompatTextView companyLabel;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final FrameLayout addressContainer;

  @NonNull
  public final AppCompatEditText companyInput;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatImageView clearPhoneButton;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView remarkLabel;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Takes 27 views, grouped by type rather than in field order. There are 1 root plus 7 row
   * LinearLayoutCompats, 7 labels plus confirmText, 4 inputs, 4 clear buttons and 2 FrameLayouts.
   * Inside each same-typed group, a swapped argument compiles cleanly and silently binds the wrong
   * view. For example, exchanging nameInput and phoneInput would make each field point at the
   * other's view. Any change to the layout's views must keep this parameter list and every call
   * site in step.
   */
  public ActivityCodeliveryShipperInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatEditText addressInput,
      @NonNull AppCompatEditText companyInput, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText phoneInput, @NonNull FrameLayout addressContainer,
      @NonNull FrameLayout nameContainer, @NonNull AppCompatImageView clearAddressButton,
      @NonNull AppCompatImageView clearCompanyButton, @NonNull AppCompatImageView clearNameButton,
      @NonNull AppCompatImageView clearPhoneButton, @NonNull LinearLayoutCompat addressRow,
      @NonNull LinearLayoutCompat companyRow, @NonNull LinearLayoutCompat emailRow,
      @NonNull LinearLayoutCompat nameRow, @NonNull LinearLayoutCompat phoneRow,
      @NonNull LinearLayoutCompat remarkRow, @NonNull LinearLayoutCompat timeRow,
      @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView addressLabel,
      @NonNull AppCompatTextView companyLabel, @NonNull AppCompatTextView emailLabel,
      @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView phoneLabel,
      @NonNull AppCompatTextView remarkLabel, @NonNull AppCompatTextView timeLabel) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.addressRow = addressRow;
    this.companyRow = companyRow;
    this.emailRow = emailRow;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.remarkRow = remarkRow;
    this.timeRow = timeRow;
    this.addressLabel = addressLabel;
    this.clearAddressButton = clearAddressButton;
    this.clearCompanyButton = clearCompanyButton;
    this.clearNameButton = clearNameButton;
    this.companyLabel = companyLabel;
    this.emailLabel = emailLabel;
    this.addressInput = addressInput;
    this.addressContainer = addressContainer;
    this.companyInput = companyInput;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameInput = nameInput;
    this.clearPhoneButton = clearPhoneButton;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.remarkLabel = remarkLabel;
    this.timeLabel = timeLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayoutCompat given as rootView.
    return rootView;
  }
}
