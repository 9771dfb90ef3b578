/*
 * Typed access to the fragment_message_main layout: a root linear layout, a message list, a title
 * layout and a text view. All four are handed in by the concrete subclass. The inflate methods go
 * through DataBindingUtil, which uses the module's mapper to produce a
 * FragmentMessageMainBindingImpl once the root's tag is verified.
 */
package com.rennovik.transport.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.message.R;

public abstract class FragmentMessageMainBinding extends ViewDataBinding {
  /**
   * No observable fields, which matches the 0 passed to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView kefuText;

  public FragmentMessageMainBinding(Object component, View root,
      LinearLayout rootLayout, RecyclerView messageList, TitleLayout titleLayout,
      TextView kefuText) {
    super(component, root, 0);
    this.rootLayout = rootLayout;
    this.messageList = messageList;
    this.titleLayout = titleLayout;
    this.kefuText = kefuText;
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil resolves the concrete binding through the mapper, which throws if the root's
    // tag is not the one expected for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_main, root, attachToRoot);
  }
}
