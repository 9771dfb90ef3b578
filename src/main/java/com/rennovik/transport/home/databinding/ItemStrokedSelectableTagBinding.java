/*
 * View binding for a layout whose root is itself the single tag text view, so getRoot and tagText
 * return the same object.
 */
package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * 标签选择器的布局项目视图绑定扩展类
 */
public final class ItemStrokedSelectableTagBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView tagText;

  public ItemStrokedSelectableTagBinding(@NonNull AppCompatTextView tagTextView) {
    this.tagText = tagTextView;
  }

  /**
   * 获取当前视图绑定的根视图对象
   *
   * @return 根是视图
   */
  @Override
  @NonNull
  public final AppCompatTextView getRoot() {
    return tagText;
  }

  @NonNull
  public static ItemStrokedSelectableTagBinding bind(@NonNull View rootView) {
    // No id lookup happens here; the root is only cast, which throws ClassCastException when it is
    // not an AppCompatTextView.
    return new ItemStrokedSelectableTagBinding((AppCompatTextView) rootView);
  }
}
