/*
 * Binds a FleetBean to a fleet row by writing its name and its number as text. setFleet, called
 * directly or through setVariable with id 12, stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the bean with null
 * guards and writes both texts.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennovik.transport.mine.R;

public class ItemFleetBindingImpl extends ItemFleetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only tvFleet, at slot 3, takes no bound value. Slots 0 to 2 are the root and the two
        // bound texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds
                .put(R.id.tvFleet, 3);
    }

    /**
     * Bit 0x1 marks fleet as changed and bit 0x2 marks a full rebind. The initial -1 means
     * everything is pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ItemFleetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFleetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.fleetNameText.setTag(null);
        this.fleetNumberText.setTag(null);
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
        // Id 12 is the same id setFleet notifies. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (12 == variableId) {
            setFleet((com.rennovik.transport.mine.model.FleetBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFleet(@Nullable com.rennovik.transport.mine.model.FleetBean Fleet) {
        // The field is written before the flag is set under the lock, so the next executeBindings
        // sees this bean.
        this.fleet = Fleet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setFleet during this pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fleetValue
        com.rennovik.transport.mine.model.FleetBean fleetValue = null;
        // fleetNumberString
        java.lang.String fleetNumberString = null;
        // fleetFleetName
        java.lang.String fleetFleetName = null;
        // fleetNumber
        java.lang.Integer fleetNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read fleet
                fleetValue = fleet;


                // A null bean leaves both the number and the name null.
                if (fleetValue != null) {
                    // read fleet.number
                    fleetNumber = fleetValue.getNumber();
                    // read fleet.fleetName
                    fleetFleetName = fleetValue.getFleetName();
                }


                // The number is an Integer, so a null bean or a null number leaves the text null
                // rather than the word null. A value of 12 becomes "12".
                if (fleetNumber != null) {
                    // read fleet.number.toString()
                    fleetNumberString = fleetNumber.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written on every pass that passes the mask, so a null fleet clears a
            // reused row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fleetNameText, fleetFleetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fleetNumberText, fleetNumberString);
        }
    }
}
