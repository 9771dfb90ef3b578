/*
 * Concrete binding for the base-info layout, which carries no variables: it maps the root view and
 * marks itself dirty once, and clearing that flag in executeBindings is its whole bind pass.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.widget.ItemOrderBaseInfoView;

public class OrderBaseInfoBindingImpl extends OrderBaseInfoBinding {
    public long dirtyFlags = -1L;

    public OrderBaseInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a one-slot array, and slot 0 holds the ItemOrderBaseInfoView that
        // becomes orderInfoView.
        super(bindingComponent, root, (ItemOrderBaseInfoView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.orderInfoView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only dirty flag; it makes hasPendingBindings report true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, so any variable the host sets is
        // accepted and ignored.
        return true;
    }
}
