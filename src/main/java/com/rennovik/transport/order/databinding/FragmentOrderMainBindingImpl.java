/*
 * Builds the fragment_order_main binding from an inflated root. The public constructor asks
 * ViewDataBinding.mapBindings to collect the views into an array, sViewsWithIds tells it which
 * slot each view id lands in, and the private constructor casts those slots into the parent's
 * fields. The layout has no variables, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings just clears that state.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.widget.ThemeDslTabLayout;
import com.rennovik.transport.order.R;

public class FragmentOrderMainBindingImpl extends FragmentOrderMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 of the mapped array holds the root, which is why
        // mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.tvReceiveTitle, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    public long mDirtyFlags = -1L;

    public FragmentOrderMainBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout: index 0 is the root, the rest follow sViewsWithIds.
    private FragmentOrderMainBindingImpl(View root, DataBindingComponent bindingComponent, Object[] mapped) {
        super(bindingComponent, root, (ThemeDslTabLayout) mapped[1], (AppCompatTextView) mapped[2],
                (ViewPager2) mapped[3]);
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view;
        // invalidateAll then marks the binding dirty and schedules the first executeBindings.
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
