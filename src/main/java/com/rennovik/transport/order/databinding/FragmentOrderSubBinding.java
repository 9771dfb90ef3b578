/*
 * Holds the two views of fragment_order_sub, an OrderTabLayout and a ViewPager2, as final fields
 * filled by the subclass constructor, with inflate delegating to DataBindingUtil for that layout.
 * The 0 passed to the parent constructor means no observable fields are tracked.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.transport.order.widget.OrderTabLayout;

public abstract class FragmentOrderSubBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final OrderTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentOrderSubBinding(Object _bindingComponent, View _root, OrderTabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

  @NonNull
  public static FragmentOrderSubBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.fragment_order_sub, root, attachToRoot);
  }
}
