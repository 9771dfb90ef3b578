/*
 * Creates the fragment_order_sub binding from an inflated root by mapping its views into an array
 * and casting the slots into the parent's tab layout and pager fields. With no variables, it keeps
 * a single dirty flag: construction sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.widget.OrderTabLayout;

public class FragmentOrderSubBindingImpl extends FragmentOrderSubBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    /**
     * Starts at -1 so every bit reads dirty before the constructor's invalidateAll narrows the
     * value to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderSubBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Three slots: index 0 is the root, and indexes 1 and 2 are the tab layout and the pager,
        // as placed by sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout: index 0 is the root, the rest follow sViewsWithIds.
    private FragmentOrderSubBindingImpl(View root, DataBindingComponent bindingComponent, Object[] mapped) {
        super(bindingComponent, root, (OrderTabLayout) mapped[1], (ViewPager2) mapped[2]);
        ((ConstraintLayout) mapped[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
