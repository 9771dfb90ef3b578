/*
 * Binds a FleetDriverBean to a fleet member row: an avatar set from the driver's avatar id, the
 * driver name, a leader icon shown only for one fixed role value, and a car type text hidden when
 * empty. setFleetDriver, called directly or through setVariable with id 13, stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and updates every view from a single read of the bean. leaderIcon lives in this class rather
 * than the superclass and is taken from slot 2 of the mapped views.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.FleetDriverBean;

import unnamed.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public class ItemFleetDriverBindingImpl extends ItemFleetDriverBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only tvCall, at slot 5, takes no bound value. The other five slots hold the root and the
        // views whose tags are cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds
                .put(R.id.tvCall, 5);
    }

    /**
     * Bit 0x1 marks fleetDriver as changed and bit 0x2 marks a full rebind. The initial -1 means
     * everything is pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    /**
     * Assigned in the constructor from slot 2. It is not among the views passed to the superclass.
     */
    @NonNull
    public final ImageView leaderIcon;

    public ItemFleetDriverBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemFleetDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 0, 1, 5, 3 and 4, in that order. Slot 2 is handled
        // separately as leaderIcon.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.leaderIcon = (android.widget.ImageView) bindings[2];
        this.leaderIcon.setTag(null);
        this.nameText.setTag(null);
        this.carTypeText.setTag(null);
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
        // Id 13 is the same id setFleetDriver notifies. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (13 == variableId) {
            setFleetDriver((com.rennovik.transport.mine.model.FleetDriverBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFleetDriver(@Nullable com.rennovik.transport.mine.model.FleetDriverBean FleetDriver) {
        // The field is written before the flag is set under the lock, so the next executeBindings
        // sees this bean.
        this.fleetDriver = FleetDriver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fleetDriverValue
        FleetDriverBean fleetDriverValue = this.fleetDriver;
        // fleetDriverAvatarId.toString()
        java.lang.String fleetDriverAvatarIdToString = null;
        // fleetDriverDriverName
        java.lang.String fleetDriverDriverName = null;

        // The avatar id is a Long turned into its decimal string, so an id of 1024 becomes "1024".
        // A null bean or a null id gives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // fleetDriverAvatarId
            java.lang.Long fleetDriverAvatarId = null;
            if (fleetDriverValue != null) {
                fleetDriverAvatarId = fleetDriverValue.getAvatarId();
                fleetDriverDriverName = fleetDriverValue.getDriverName();
            }
            fleetDriverAvatarIdToString = fleetDriverAvatarId != null ? fleetDriverAvatarId.toString() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar id string, or null, is what reaches setDriverAvatar.
            AppUtils2.setDriverAvatar(this.avatarImage, fleetDriverAvatarIdToString);
            // the icon is shown only for the fleet leader
            View leaderIcon = this.leaderIcon;
            Intrinsics.checkNotNullParameter(leaderIcon, "imageView");
            // areEqual is null-safe equality, so a null bean or a null role compares unequal to
            // the fixed role string and hides the icon. GONE also removes the icon from the layout
            // space.
            if (Intrinsics.areEqual(fleetDriverValue != null ? fleetDriverValue.getRole() : null, "\u8f66\u961f\u957f")) {
                leaderIcon.setVisibility(View.VISIBLE);
            } else {
                leaderIcon.setVisibility(View.GONE);
            }
            TextViewBindingAdapter.setText(this.nameText, fleetDriverDriverName);
            TextView carTypeText = this.carTypeText;
            Intrinsics.checkNotNullParameter(carTypeText, "textView");
            boolean hasCarType = false;
            if (fleetDriverValue != null) {
                String carType = fleetDriverValue.getCarType();
                // An empty string counts as missing, so both null and "" hide the text with GONE.
                if (carType != null && carType.length() > 0) {
                    hasCarType = true;
                }
            }
            if (hasCarType) {
                carTypeText.setVisibility(View.VISIBLE);
                // hasCarType can only be true when fleetDriverValue is non-null, so this call
                // never runs on a null bean.
                carTypeText.setText(fleetDriverValue.getCarType());
            } else {
                carTypeText.setVisibility(View.GONE);
            }
        }
    }
}
