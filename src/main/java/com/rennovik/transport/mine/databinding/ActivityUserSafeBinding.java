/*
 * Declares the view handles and a bindable String for the activity_user_safe layout. A subclass
 * supplies the three rows, the title bar and the value text through the constructor, and
 * implements setValue to push the string into that text. inflate builds one through
 * DataBindingUtil without a parent, and the get methods return the same final fields.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;

public abstract class ActivityUserSafeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView valueText;

  /**
   * The text meant for valueText; it may be null.
   */
  @Bindable
  public String mValue;

  /**
   * Views are taken in this order: delete, password and phone rows, then title and value text.
   * Swapping two rows still compiles but mislabels them.
   */
  public ActivityUserSafeBinding(Object _bindingComponent, View _root,
      RelativeLayout deleteLayout, RelativeLayout passwordLayout, RelativeLayout phoneLayout,
      TitleLayout titleLayout, TextView valueText) {
    // The 0 means no observed local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.deleteLayout = deleteLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.titleLayout = titleLayout;
    this.valueText = valueText;
  }

  public abstract void setValue(@Nullable String value);

  @NonNull
  public static ActivityUserSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_safe, null, false);
  }

  public RelativeLayout getRlPhone() {
    return phoneLayout;
  }

  public RelativeLayout getRlPassword() {
    return passwordLayout;
  }

  public RelativeLayout getRlDelete() {
    return deleteLayout;
  }

  /**
   * Returns the same TextView that the bound value is written into, so text set through it is
   * replaced on the next binding pass.
   */
  public TextView getTvPhoneNumberValue() {
    return valueText;
  }
}
