/*
 * Typed access to the views of the activity_order_message layout. The constructor stores the
 * recycler view, refresh layout and title layout taken from it. The static inflate methods go
 * through DataBindingUtil, which asks the module's mapper and so receives an
 * ActivityOrderMessageBindingImpl once the root's tag matches.
 */
package com.rennovik.transport.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderMessageBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which matches the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityOrderMessageBinding(Object component, View root,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleLayout titleLayout
      ) {
    super(component, root, 0);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_message, root, attachToRoot);
  }
}
