/*
 * Declares the data binding for fragment_order_filter_list: final fields for the filter header and
 * detail includes, a KeyboardView, a RecyclerView and a SmartRefreshLayout, plus the bindable
 * OrderFilterTicket variable. The implementation subclass resolves the views and passes them to
 * the constructor, and inflate creates it through DataBindingUtil.
 */
package com.rennovik.transport.order.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.transport.order.model.OrderFilterTicket;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderFilterListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final OrderFilterDetailBinding filterDetail;

  @NonNull
  public final OrderFilterHeaderBinding filterHeader;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set through setOrderFilterTicket and nullable.
   */
  @Bindable
  public OrderFilterTicket orderFilterTicket;

  public FragmentOrderFilterListBinding(Object _bindingComponent, View _root,
      OrderFilterDetailBinding filterDetail,
      OrderFilterHeaderBinding filterHeader, KeyboardView keyboardView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // 3 local observable fields are tracked, and the implementation's onFieldChange handles local
    // ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.filterDetail = filterDetail;
    this.filterHeader = filterHeader;
    this.keyboardView = keyboardView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setOrderFilterTicket(@Nullable OrderFilterTicket orderFilterTicket);

  @NonNull
  public static FragmentOrderFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through, so with attachToRoot true the inflated view
    // is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.fragment_order_filter_list, root, attachToRoot);
  }
}
