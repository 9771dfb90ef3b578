/*
 * Binds a RefundDetailListBean to three text views: the refund point, its detail and the point
 * time. setRefundDetail stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2 to force a full pass. executeBindings reads and clears the bits under a lock, then
 * copies the three strings into their views when either bit is set.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.R;

public class ItemRefundDetailBindingImpl extends ItemRefundDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgCircle and divider carry no binding expression and are registered under slots 4 and
        // 5.
        sViewsWithIds.put(R.id.imgCircle, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemRefundDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root and three text views at 0 to 3 plus the two registered views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base class constructor's order; for example, slot 3 goes to
        // tvRefundPointDetail and slot 1 to tvRefundPoint.
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags that mapBindings used to find these views are cleared so they are not
        // read as binding tags again.
        this.tvRefundPointDetail.setTag(null);
        this.tvRefundPoint.setTag(null);
        this.tvPointTime.setTag(null);
        
        setRootTag(root);
        // Forces the first bind, so the views are filled before any bean is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask used in executeBindings, so a full rebind
                // refreshes all three views.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout; any other id returns false.
        if (2 == variableId) {
            setRefundDetail((com.rennovik.transport.order.model.RefundDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRefundDetail(@Nullable com.rennovik.transport.order.model.RefundDetailListBean RefundDetail) {
        this.mRefundDetail = RefundDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setRefundDetail triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during the
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundDetailRefundPoint = null;
        java.lang.String refundDetailPointTime = null;
        com.rennovik.transport.order.model.RefundDetailListBean refundDetail = mRefundDetail;
        java.lang.String refundDetailRefundPointDetail = null;

        // With a null bean the three strings stay null, so the views below are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (refundDetail != null) {
                    // read refundDetail.refundPoint
                    refundDetailRefundPoint = refundDetail.getRefundPoint();
                    // read refundDetail.pointTime
                    refundDetailPointTime = refundDetail.getPointTime();
                    // read refundDetail.refundPointDetail
                    refundDetailRefundPointDetail = refundDetail.getRefundPointDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPointDetail, refundDetailRefundPointDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPoint, refundDetailRefundPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointTime, refundDetailPointTime);
        }
    }
    /**
     * This all-ones starting value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
