/*
 * Implements the route row binding. It maps the layout's views once, keeps a dirty bit mask
 * guarded by the binding's own monitor, and copies the route into the two text views when bindings
 * execute. setRoute and invalidateAll set bits and request a rebind. executeBindings reads and
 * clears the mask in one step and calls the two ViewUtils helpers only when the route bit (1) or
 * the invalidate bit (2) is set. Variable id 2 is the only one setVariable accepts.
 */
package com.rennovik.transport.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.Divider;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.model.RouteBean;

import unnamed.ViewUtils;

public class ItemRouteChildListBindingImpl extends ItemRouteChildListBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces the mask
     * with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Places the two views without binding tags at slots 3 and 4 of the array that mapBindings
        // fills.
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.tvUnloadPrefix, 4);
    }

    public ItemRouteChildListBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings fills an array of five views. Slots 0 to 2 are the root and the two text
        // views that the super constructor receives.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private ItemRouteChildListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[2]);
        // These views are only checked for their types; nothing is bound to them
        Divider divider = (Divider) objArr[3];
        AppCompatTextView tvUnloadPrefix = (AppCompatTextView) objArr[4];

        // Clears the tags these three views carried in the layout, once mapBindings has resolved
        // them.
        this.root.setTag(null);
        this.tvLoad.setTag(null);
        this.tvUnload.setTag(null);
        // setRootTag attaches this binding to the root view so that DataBindingUtil can find it
        // from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setRoute(@Nullable RouteBean routeBean) {
        this.route = routeBean;

        synchronized (this) {
            // For example, after invalidateAll the mask is 2. setRoute makes it 3, and the next
            // executeBindings sees 3 & 3 != 0, binds both views and clears the mask to 0.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Read and reset under the same lock as the writers, so a bit set while binding runs is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RouteBean routeBean = this.route;
        if ((j & 3) != 0) {
            ViewUtils.bindAddressTitle(this.tvLoad, routeBean);
            ViewUtils.bindAddressDetail(this.tvUnload, routeBean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean variable = true;
        if (2 == i) {
            setRoute((RouteBean) obj);
        } else {
            variable = false;
        }
        return variable;
    }
}
