/*
 * Binds an OrderFilterTicket to the order filter header, turning its pay status and business type
 * list into the text of two checked views. setTicket watches the ticket as local field 0,
 * onChangeTicket maps payStatus and businessTypeList changes to dirty bits, and executeBindings
 * updates only the labels whose bits are set. Every read and write of the dirty bits is
 * synchronized on this binding.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennovik.transport.order.R;

import unnamed.OrderFilterTypeLabelSelector;
import unnamed.OrderFilterType;
import unnamed.PayStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class OrderFilterHeaderBindingImpl extends OrderFilterHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 3 to 5; the root is slot 0, and the two labels are
        // slots 1 and 2.
        sViewsWithIds.put(R.id.flFilter, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tvFilter, 5);
    }
    // dirty bits: 0x1 ticket, 0x2 businessTypeList, 0x4 payStatus, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public OrderFilterHeaderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a six-slot array that the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvBusinessType.setTag(null);
        setRootTag(root);
        // Queues the first full rebind, which sets both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 alone passes both label masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the ticket's variable id; any other id returns false.
        if (11 == variableId) {
            setTicket((com.rennovik.transport.order.model.OrderFilterTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.rennovik.transport.order.model.OrderFilterTicket Ticket) {
        // Watches the new ticket as local field 0 and drops the watch on any earlier ticket.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((com.rennovik.transport.order.model.OrderFilterTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(com.rennovik.transport.order.model.OrderFilterTicket Ticket, int fieldId) {
        // Id 0 means the whole ticket changed; unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // businessTypeList
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // payStatus
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennovik.transport.order.model.OrderFilterTicket ticket = mTicket;
        java.lang.Integer ticketPayStatus = null;
        java.util.ArrayList<OrderFilterType> ticketBusinessTypeList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is payStatus 0x4 plus the ticket bit 0x1 and the full-rebind bit 0x8; 0xb is the
            // same with businessTypeList 0x2 in place of 0x4.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read ticket.payStatus
                    ticketPayStatus = (ticket != null) ? ticket.getPayStatus() : null;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    // read ticket.businessTypeList
                    ticketBusinessTypeList = (ticket != null) ? ticket.getBusinessTypeList() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextView payStatusView = this.tvPayStatus;
            PayStatus needPay = PayStatus.UNPAID;
            // areEqual compares by value and accepts null. A null status, or any status other than
            // the unpaid and paid values, gets the same default label.
            if (Intrinsics.areEqual(ticketPayStatus, null)) {
                payStatusView.setText("\u652f\u4ed8\u72b6\u6001");
            } else if (Intrinsics.areEqual(ticketPayStatus, PayStatus.UNPAID.getValue())) {
                payStatusView.setText("\u5f85\u652f\u4ed8");
            } else if (Intrinsics.areEqual(ticketPayStatus, PayStatus.PAID.getValue())) {
                payStatusView.setText("\u5df2\u652f\u4ed8");
            } else {
                payStatusView.setText("\u652f\u4ed8\u72b6\u6001");
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextView businessTypeView = this.tvBusinessType;
            // singleType is false for a null list, so a null list reaches the else branch, which
            // also shows defaultText.
            boolean singleType = ticketBusinessTypeList != null && ticketBusinessTypeList.size() == 1;
            String defaultText = "\u8ba2\u5355\u7c7b\u578b";
            // a lone ALL entry or an empty list shows the default label
            if (singleType && CollectionsKt.getOrNull(ticketBusinessTypeList, 0) == OrderFilterType.ALL
                    || (ticketBusinessTypeList != null && ticketBusinessTypeList.size() == 0)) {
                businessTypeView.setText("\u8ba2\u5355\u7c7b\u578b");
            } else {
                // The types are joined with ", " and no prefix or suffix, each mapped by
                // OrderFilterTypeLabelSelector. A limit of -1 means no truncation, so "..." is
                // never added. A list holding ALL next to other types is joined in full.
                businessTypeView.setText(ticketBusinessTypeList != null
                        ? CollectionsKt.joinToString(ticketBusinessTypeList, ", ", "", "", -1, "...", OrderFilterTypeLabelSelector.INSTANCE) : defaultText);
            }
        }
    }
}
