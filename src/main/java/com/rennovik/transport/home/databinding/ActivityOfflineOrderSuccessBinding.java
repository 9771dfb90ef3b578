package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binding for the offline order success layout. The root is a LinearLayoutCompat, and the fields
 * never change after construction.
 */
public final class ActivityOfflineOrderSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvSuccessHint;

  /**
   * tvAction, tvOrderNo and tvSuccessHint share a type, so argument order alone decides which
   * field gets which view.
   */
  public ActivityOfflineOrderSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvOrderNo,
      @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView tvSuccessHint) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvOrderNo = tvOrderNo;
    this.titleLayout = titleLayout;
    this.tvSuccessHint = tvSuccessHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
