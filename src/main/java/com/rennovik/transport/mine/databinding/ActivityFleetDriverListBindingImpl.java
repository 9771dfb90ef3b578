/*
 * Concrete binding for activity_fleet_driver_list, with no variables or expressions. The
 * constructor maps seven views, passes five of them to the parent and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, which every method that touches it guards with the
 * instance lock.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFleetDriverListBindingImpl extends ActivityFleetDriverListBinding  {

    /**
     * Assigns slots 1 to 6 to views found by id, with slot 0 as the root. llFleet, at slot 2, is
     * mapped but not passed to the parent.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.titleTl, 1);
        viewIdMap.put(R.id.llFleet, 2);
        viewIdMap.put(R.id.tvFleetName, 3);
        viewIdMap.put(R.id.tvCount, 4);
        viewIdMap.put(R.id.smartRefreshLayout, 5);
        viewIdMap.put(R.id.rvDriverFleet, 6);
    }
    /**
     * All bits are set until invalidateAll in the constructor assigns 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFleetDriverListBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 7 is the size of the bindings array, one more than the highest slot, 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private ActivityFleetDriverListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5],
                (TitleLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
