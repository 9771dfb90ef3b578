/*
 * Holds the three view references of activity_fleet_list and inflates that layout into its
 * concrete binding through DataBindingUtil.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFleetListBinding extends ViewDataBinding {

    /**
     * No observable local fields; the same 0 reaches the parent constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final RecyclerView rvFleet;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleLayout titleTl;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores the views handed in by the subclass; the parent receives only the root view.
     */
    public ActivityFleetListBinding(Object object, View view, RecyclerView rvFleet,
            SmartRefreshLayout smartRefreshLayout, TitleLayout titleTl) {
        super(object, view, 0);
        this.rvFleet = rvFleet;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleTl = titleTl;
    }

  @NonNull
  public static ActivityFleetListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_fleet_list, null, false);
  }
}
