/*
 * Concrete binding for activity_fleet_list, with no variables or expressions. The constructor maps
 * four views, passes the three non-root ones to the parent and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, and every access to that field holds the instance lock.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFleetListBindingImpl extends ActivityFleetListBinding  {

    /**
     * Assigns slots 1 to 3 to views found by id; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.titleTl, 1);
        viewIdMap.put(R.id.smartRefreshLayout, 2);
        viewIdMap.put(R.id.rvFleet, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFleetListBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 4 is the size of the bindings array, one more than the highest slot, 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private ActivityFleetListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2],
                (TitleLayout) bindings[1]);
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
