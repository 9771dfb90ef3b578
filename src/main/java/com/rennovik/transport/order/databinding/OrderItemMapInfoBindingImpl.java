/*
 * Generated implementation of the map-info binding. It locates the container, map and location
 * views, keeps the OrderDetail variable and does dirty-flag bookkeeping; executeBindings writes no
 * view and only clears the flags.
 */
package com.rennovik.transport.order.databinding;

import com.rennovik.transport.order.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.rennovik.core.root.model.OrderDetail;
public class OrderItemMapInfoBindingImpl extends OrderItemMapInfoBinding {
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray mViewsWithIds = new SparseIntArray();

    static {
        mViewsWithIds.put(R.id.mMap, 1);
        mViewsWithIds.put(R.id.currentLocation, 2);
    }

    public OrderItemMapInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, mViewsWithIds));
    }

    private OrderItemMapInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2],
                (TextureMapView) bindings[1], (RelativeLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        // Invalidates so that the first binding pass runs, though that pass only clears the flags.
        invalidateAll();
    }


    @Override
    public final void setOrderDetail(@Nullable com.rennovik.core.root.model.OrderDetail orderDetail) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind.
        this.orderDetail = orderDetail;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 19 stores the OrderDetail directly instead of calling setOrderDetail; any
        // other id returns false.
        if (19 == variableId) {
            this.orderDetail = (OrderDetail) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
