/*
 * Holds the views of the activity_setting layout: the logout button, six clickable rows, the
 * broadcast switch, the title bar and two labels. A subclass passes them to the constructor in its
 * parameter order, and inflate creates one through DataBindingUtil with no parent. The get methods
 * return the same final fields for five of the rows and the logout button. The version row, the
 * switch and the two labels are reached only through their fields.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final RelativeLayout privateAgreementLayout;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final SwitchButton broadcastSwitch;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView pushLabel;

  @NonNull
  public final TextView versionLabel;

  /**
   * Eleven views follow the root in this exact order. A subclass that swaps two RelativeLayout
   * arguments still compiles but stores the wrong row in each field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root,
      Button logoutButton, RelativeLayout aboutLayout, RelativeLayout agreementLayout,
      RelativeLayout privateAgreementLayout, RelativeLayout pushLayout,
      RelativeLayout updateLayout, RelativeLayout versionLayout, SwitchButton broadcastSwitch,
      TitleLayout titleLayout, TextView pushLabel, TextView versionLabel) {
    // The 0 means the base observes no local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.logoutButton = logoutButton;
    this.aboutLayout = aboutLayout;
    this.agreementLayout = agreementLayout;
    this.privateAgreementLayout = privateAgreementLayout;
    this.pushLayout = pushLayout;
    this.updateLayout = updateLayout;
    this.versionLayout = versionLayout;
    this.broadcastSwitch = broadcastSwitch;
    this.titleLayout = titleLayout;
    this.pushLabel = pushLabel;
    this.versionLabel = versionLabel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, which the caller must attach.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false);
  }

  public RelativeLayout getRlUpdate() {
    return updateLayout;
  }

  /**
   * The name differs from the field, but both give the same logout button.
   */
  public Button getBtnLoginOut() {
    return logoutButton;
  }

  public RelativeLayout getRlPush() {
    return pushLayout;
  }

  public RelativeLayout getRlAgreement() {
    return agreementLayout;
  }

  public RelativeLayout getRlPrivateAgreement() {
    return privateAgreementLayout;
  }

  public RelativeLayout getRlAbout() {
    return aboutLayout;
  }
}
