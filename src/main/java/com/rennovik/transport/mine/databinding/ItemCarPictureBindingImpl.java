/*
 * Binds a car picture item whose whole layout is one ImageView at slot 0 and that uses no values
 * from its variable. setVariable accepts the driverTicket variable only to check its type, so
 * executeBindings has nothing to write and just clears the dirty flags.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennovik.transport.mine.model.DriverTicket;

public class ItemCarPictureBindingImpl extends ItemCarPictureBinding {

    public long mDirtyFlags = -1;

    public ItemCarPictureBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed. The single slot holds the root, which is the ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCarPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[0]
        );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 8 even though nothing is stored and no rebind is requested. A value
        // that is not a DriverTicket still throws ClassCastException on the cast.
        if (8 == variableId) {
            // the layout binds nothing from this variable; it is only type-checked
            DriverTicket driverTicket = (DriverTicket) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is enough to make hasPendingBindings return false after a pass,
            // since no view depends on any flag.
            mDirtyFlags = 0;
        }
    }
}
