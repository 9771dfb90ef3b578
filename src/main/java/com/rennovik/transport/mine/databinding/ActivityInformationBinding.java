/*
 * Declares the view handles and the user variable for the activity_information layout. A concrete
 * subclass fills the four view fields through the constructor and implements setUser. inflate
 * builds an instance through DataBindingUtil with no parent and without attaching it, so the
 * caller must add the returned root or set it as content.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.model.UserInfo;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout nickLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  public UserInfo mUser;

  /**
   * The parameter order here (head, nick, avatar, title) differs from the field order. Subclasses
   * must pass views in this order, or same-typed layouts get swapped.
   */
  public ActivityInformationBinding(Object _bindingComponent, View _root,
      ConstraintLayout headLayout, ConstraintLayout nickLayout, ImageView avatarImage,
      TitleLayout titleLayout) {
    // The 0 tells the base class to observe no local fields, which matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.avatarImage = avatarImage;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the user and schedule a rebind. Null is accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_information, null, false);
  }
}
