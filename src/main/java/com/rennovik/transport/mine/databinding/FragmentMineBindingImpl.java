/*
 * Binds a user profile model to the header of a screen: an avatar image and two text views for the
 * name and the phone number. The constructor maps the inflated view tree into a 19-slot array,
 * passes the typed views to the superclass, clears their binding tags and marks everything dirty.
 * setUiModel, called directly or through setVariable, stores the model, sets a dirty bit and
 * requests a rebind. The rebind later runs executeBindings, which snapshots and clears the flags
 * under the lock and then writes the model's values into the views. The lock guards only
 * mDirtyFlags; the model reference itself is read outside it.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.MineUiModel;

import unnamed.AppUtils2;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Maps the layout ids of views that take no bound value to their slots in the bindings array
     * (slots 4 to 18). Slots 0 to 3 hold the root and the three bound views, which are not listed
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds
                .put(R.id.imgRight, 4);
        sViewsWithIds
                .put(R.id.layerHead, 5);
        sViewsWithIds
                .put(R.id.topCL, 6);
        sViewsWithIds
                .put(R.id.llFavDriver, 7);
        sViewsWithIds
                .put(R.id.llCommonRoute, 8);
        sViewsWithIds
                .put(R.id.llAddressBook, 9);
        sViewsWithIds
                .put(R.id.llFeeStandard, 10);
        sViewsWithIds
                .put(R.id.mineAdImg, 11);
        sViewsWithIds
                .put(R.id.tvBillManage, 12);
        sViewsWithIds
                .put(R.id.tvFleet, 13);
        sViewsWithIds
                .put(R.id.divider1, 14);
        sViewsWithIds
                .put(R.id.tvUserSafe, 15);
        sViewsWithIds
                .put(R.id.tvProblem, 16);
        sViewsWithIds
                .put(R.id.tvCustomerService, 17);
        sViewsWithIds
                .put(R.id.tvSetting, 18);
    }

    /**
     * Bit 0x1 marks uiModel as changed and bit 0x2 marks a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor's invalidateAll narrows
     * the value to 0x2.
     */
    public long mDirtyFlags = -1;

    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 19 slots, indices 0 to 18, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the superclass constructor expects. Slots 0 (the root
        // ConstraintLayout), 4 (imgRight), 6 (topCL) and 14 (divider1) are mapped but not passed
        // on.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (com.youth.banner.Banner) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
        );
        this.headImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Links the root view to this binding object, so the binding can be found from the view
        // later.
        setRootTag(root);
        // Forces the first executeBindings to write all three views even if setUiModel is never
        // called, which leaves them showing the null-model values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any pending 0x1 bit is dropped. That loses
            // nothing, because 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only id 17 is accepted; it is the same id setUiModel notifies. A value of the wrong type
        // throws ClassCastException, while null passes through and clears the model. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (17 == variableId) {
            setUiModel((MineUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUiModel(@Nullable MineUiModel UiModel) {
        // The field is written before the flag is set under the lock, so a later executeBindings
        // that reads the flags under the same lock sees this model.
        this.uiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Flags are copied and cleared in one locked step. A setUiModel that arrives while the
            // views are being updated therefore sets a fresh bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiModel
        com.rennovik.transport.mine.model.MineUiModel uiModel = null;
        // uiModelPhone
        java.lang.String uiModelPhone = null;
        // uiModelName
        java.lang.String uiModelName = null;
        // uiModelHeadUrl
        java.lang.String uiModelHeadUrl = null;

        // Either bit (0x1 for a model change, 0x2 for invalidateAll) triggers the reads. A null
        // model leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read uiModel
                uiModel = this.uiModel;


                if (uiModel != null) {
                    // read uiModel.name
                    uiModelName = uiModel.getName();
                    // read uiModel.headUrl
                    uiModelHeadUrl = uiModel.getHeadUrl();
                    // read uiModel.phone
                    uiModelPhone = uiModel.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written on every pass that passes the mask, so a null model
            // sends null text to both text views and a null URL to AppUtils2.setAvatar.
            AppUtils2.setAvatar(this.headImage, uiModelHeadUrl);
            TextViewBindingAdapter.setText(this.nameText, uiModelName);
            TextViewBindingAdapter.setText(this.phoneText, uiModelPhone);
        }
    }
}
