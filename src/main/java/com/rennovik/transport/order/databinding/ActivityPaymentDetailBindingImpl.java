/*
 * Implements the payment-detail data binding for three variables: a tip string, a PaymentBean and
 * an order amount string. Each setter records a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits and updates only the text views whose inputs changed. Views
 * come from one 20-slot array that mapBindings fills: slot 0 is the root LinearLayout, slots 1 to
 * 5 are the bound text views, and sViewsWithIds places slots 6 to 19. No included layouts or
 * observable fields are used.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.PaymentBean;

import unnamed.MiscUtils;

public class ActivityPaymentDetailBindingImpl extends ActivityPaymentDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 5 are missing from this map because those views are found through binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.clayout1, 8);
        sViewsWithIds.put(R.id.text4, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.clHavePid, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.recyclerHavePid, 13);
        sViewsWithIds.put(R.id.clNotPid, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.recyclerNotPid, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.btnLeft, 18);
        sViewsWithIds.put(R.id.btnRight, 19);
    }

    public ActivityPaymentDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 is the slot count, and null means there are no included layouts.
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast index must
        // match the table above.
        super(bindingComponent, root
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TitleLayout) bindings[6]
                , (TextView) bindings[3]
        );
        // Clears the binding tags once mapBindings has used them to place these views.
        this.tvHavePidAmount.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvNotPidAmount.setTag(null);
        this.tvNeedPayTips.setTag(null);
        this.tvNotPidTotalAmount.setTag(null);
        this.tvTipText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit, and each of the masks 0xa, 0xc and 0x9 tested in
            // executeBindings contains it.
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25, 26 and 35 select tipText, paymentBean and orderAmount. Any other id sets nothing
        // and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (25 == variableId) {
            setTipText((java.lang.String) variable);
        } else if (26 == variableId) {
            setPaymentBean((com.rennovik.transport.order.model.PaymentBean) variable);
        } else if (35 == variableId) {
            setOrderAmount((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTipText(@Nullable String TipText) {
        // Each setter stores its value, ORs in its own dirty bit under the lock, notifies
        // listeners with the property id and schedules a rebind. setPaymentBean uses bit 0x2 and
        // setOrderAmount uses 0x4.
        this.mTipText = TipText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setPaymentBean(@Nullable PaymentBean PaymentBean) {
        this.mPaymentBean = PaymentBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setOrderAmount(@Nullable String OrderAmount) {
        this.mOrderAmount = OrderAmount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // during the pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        java.lang.String tipText = mTipText;
        com.rennovik.transport.order.model.PaymentBean paymentBean = mPaymentBean;
        java.lang.String orderAmount = mOrderAmount;

        java.lang.String paymentWaitAmount = null;
        java.lang.String paymentNotPidTotalAmount = null;
        java.lang.String paymentHavePidTotalAmount = null;
        java.lang.String paymentPayAmount = null;
        java.lang.String needPayTips = null;

        // 0xa is the paymentBean bit 0x2 plus invalidate-all 0x8. For example, after only
        // setPaymentBean the flags are 0x2: 0x2 & 0xa is nonzero, so the amounts are recomputed,
        // while 0x2 & 0xc and 0x2 & 0x9 are zero, so both tip texts keep their values.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean both totals stay null, and the two format strings are still built
            // with null arguments.
            if (paymentBean != null) {
                // read paymentBean.notPidTotalAmount
                paymentNotPidTotalAmount = paymentBean.getNotPidTotalAmount();
                // read paymentBean.havePidTotalAmount
                paymentHavePidTotalAmount = paymentBean.getHavePidTotalAmount();
            }


            // Each string resource is formatted with one total, using the resources of the view
            // that will show it.
            paymentWaitAmount = tvNotPidAmount.getResources().getString(R.string.payment_daizhifu, paymentNotPidTotalAmount);
            paymentPayAmount = tvHavePidAmount.getResources().getString(R.string.payment_yizhifu, paymentHavePidTotalAmount);
        }
        // 0xc is the orderAmount bit 0x4 plus invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {


            // The tip places orderAmount between two fixed text pieces through MiscUtils.concat.
            needPayTips = MiscUtils.concat(MiscUtils.concat("本单", orderAmount), "还需支付");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Values are computed first and views written afterwards under the same masks.
            // tvNotPidTotalAmount gets the raw total, while the other two views get the formatted
            // strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHavePidAmount, paymentPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotPidAmount, paymentWaitAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotPidTotalAmount, paymentNotPidTotalAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedPayTips, needPayTips);
        }
        // 0x9 is the tipText bit 0x1 plus invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipText, tipText);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* dirty flags:
        0x1L: tipText
        0x2L: paymentBean
        0x4L: orderAmount
        0x8L: invalidate all
    */
}
