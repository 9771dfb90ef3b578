/*
 * Declares the view handles and the user variable for the activity_nick layout. A subclass
 * supplies the views through the constructor and implements setUser, and inflate builds one
 * through DataBindingUtil without a parent. The get methods return the same final fields, a second
 * way to reach the confirm button, the nickname field and the delete icon.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.model.UserInfo;

public abstract class ActivityNickBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  public UserInfo mUser;

  public ActivityNickBinding(Object _bindingComponent, View _root,
      Button confirmButton, EditText nickEdit, ImageView deleteImage, TitleLayout titleLayout) {
    // The 0 means no observed local fields, which matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.nickEdit = nickEdit;
    this.deleteImage = deleteImage;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the user, which may be null, and schedule a rebind.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @NonNull
  public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is not attached, so the caller must add it or set it as content.
    return DataBindingUtil.inflate(inflater, R.layout.activity_nick, null, false);
  }

  public Button getBtnConfirm() {
    return confirmButton;
  }

  public EditText getEtNick() {
    return nickEdit;
  }

  public ImageView getImgDelete() {
    return deleteImage;
  }
}
