/*
 * Holds the views of the reset-password layout: the phone and code inputs, the send-code text, a
 * warning block and the next button. inflate() builds it detached from any parent. getCodeEdit and
 * getEtCode both return the code input, so callers written against either name work the same way.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Views of the reset-password screen: phone and code inputs, send-code and next buttons.
 */
public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divder1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  /**
   * Warning block shown on this screen; the change-phone layout has no counterpart.
   */
  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvNewNumber;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvOriginal;

  /**
   * Send-code text; tvVerifyText is a separate label beside it.
   */
  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyText;

  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, Button btnNext, View divder1, EditText etPhone, EditText etVerify, LinearLayout llWarning, TitleLayout titleLayout, TextView tvNewNumber, TextView tvNumber2, TextView tvOriginal, TextView tvVerify, TextView tvVerifyText) {
    // Zero local observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.divder1 = divder1;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.llWarning = llWarning;
    this.titleLayout = titleLayout;
    this.tvNewNumber = tvNewNumber;
    this.tvNumber2 = tvNumber2;
    this.tvOriginal = tvOriginal;
    this.tvVerify = tvVerify;
    this.tvVerifyText = tvVerifyText;
  }

  /**
   * Returns etPhone.
   */
  public EditText getPhoneEdit() {
    return etPhone;
  }

  /**
   * getCodeEdit and getEtCode both return etVerify, so either name gives the same EditText.
   */
  public EditText getCodeEdit() {
    return etVerify;
  }

  public EditText getEtCode() {
    return etVerify;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root in the window.
    return DataBindingUtil.inflate(inflater, R.layout.activity_modify_pwd, null, false);
  }
}
