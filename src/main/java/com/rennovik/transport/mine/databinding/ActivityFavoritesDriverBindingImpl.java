/*
 * Concrete binding for activity_favorites_driver, with no variables or expressions. The
 * constructor maps ten views, passes eight of them to the parent and marks the binding dirty;
 * executeBindings then only clears that flag. Its only state is mDirtyFlags, which every method
 * that touches it guards with the instance lock.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFavoritesDriverBindingImpl extends ActivityFavoritesDriverBinding  {

    /**
     * Assigns slots 1 to 9 to views found by id; slot 0 is the root. Slot 3 (tvHistory) is mapped
     * but not passed to the parent.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.titleTl, 1);
        viewIdMap.put(R.id.etSearch, 2);
        viewIdMap.put(R.id.tvHistory, 3);
        viewIdMap.put(R.id.ivHistoryDelete, 4);
        viewIdMap.put(R.id.rvHistory, 5);
        viewIdMap.put(R.id.groupHistory, 6);
        viewIdMap.put(R.id.smartRefreshLayout, 7);
        viewIdMap.put(R.id.rvDriver, 8);
        viewIdMap.put(R.id.btnAddDriver, 9);
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFavoritesDriverBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 10 is the size of the bindings array, one more than the highest slot, 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    private ActivityFavoritesDriverBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[9], (AppCompatEditText) bindings[2], (Group) bindings[6],
                (AppCompatImageView) bindings[4], (RecyclerView) bindings[8], (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[7], (TitleLayout) bindings[1]);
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
