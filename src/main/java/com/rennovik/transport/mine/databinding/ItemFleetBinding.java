/*
 * Base binding for a fleet list item: a ConstraintLayout root with texts for the fleet name and
 * the fleet number, plus the bindable fleet variable that subclasses fill through setFleet.
 * getClFleet returns the same view as the rootLayout field.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.mine.model.FleetBean;

public abstract class ItemFleetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView fleetNameText;

    @NonNull
    public final TextView fleetNumberText;

    /**
     * setFleet in the implementation both writes this field and schedules a rebind. Assigning the
     * public field directly changes no dirty flag.
     */
    @Bindable
    public FleetBean fleet;


    public ItemFleetBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            TextView fleetNameText,
            TextView fleetNumberText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.fleetNameText = fleetNameText;
        this.fleetNumberText = fleetNumberText;
    }

    public abstract void setFleet(@Nullable FleetBean fleet);

    public ConstraintLayout getClFleet() {
        return rootLayout;
    }
}
