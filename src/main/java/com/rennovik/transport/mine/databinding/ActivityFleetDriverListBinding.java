/*
 * Holds the five view references of activity_fleet_driver_list and inflates that layout into its
 * concrete binding through DataBindingUtil; the subclass supplies the views.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFleetDriverListBinding extends ViewDataBinding {

    /**
     * No observable local fields, which matches the 0 passed to the parent constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final RecyclerView rvDriverFleet;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleLayout titleTl;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFleetName;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores each view handed in by the subclass; the 0 tells the parent that no observable fields
     * are tracked.
     */
    public ActivityFleetDriverListBinding(Object object, View view,
            RecyclerView rvDriverFleet, SmartRefreshLayout smartRefreshLayout,
            TitleLayout titleTl, TextView tvCount, TextView tvFleetName) {
        super(object, view, 0);
        this.rvDriverFleet = rvDriverFleet;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleTl = titleTl;
        this.tvCount = tvCount;
        this.tvFleetName = tvFleetName;
    }

  @NonNull
  public static ActivityFleetDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_fleet_driver_list, null, false);
  }
}
