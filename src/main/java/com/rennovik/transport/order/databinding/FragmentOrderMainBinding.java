/*
 * Declares the views that fragment_order_main exposes (a themed tab layout, a title text view and
 * a ViewPager2) as final fields, plus a static inflate entry point that hands the layout to
 * DataBindingUtil. The subclass below maps the inflated views into these fields and supplies the
 * binding logic.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.widget.ThemeDslTabLayout;

public abstract class FragmentOrderMainBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final ThemeDslTabLayout tabLayout;
    @NonNull
    public final AppCompatTextView receiveTitle;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentOrderMainBinding(Object _bindingComponent, View _root, ThemeDslTabLayout tabLayout,
            AppCompatTextView receiveTitle, ViewPager2 viewPager) {
        // The 0 is the local field count, matching LOCAL_FIELD_COUNT, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.receiveTitle = receiveTitle;
        this.viewPager = viewPager;
    }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.fragment_order_main, root, attachToRoot);
  }
}
