/*
 * Binds one OrderFilterTicket to the order filter detail form, which has five text fields, two
 * invoicing check views and several views located only by id. setTicket registers the ticket for
 * change callbacks, and onChangeTicket turns each watched property change into a dirty bit.
 * executeBindings then pushes only the properties whose bits are set into the views. The address,
 * car number, driver-or-tel and end time fields also write user edits back through the inverse
 * listeners, which are attached on the first full rebind. Every read and write of the dirty bits
 * is synchronized on this binding, so a flag set while a rebind is pending is not lost.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.Invoicing;

import unnamed.FilterClickListener;
import unnamed.NotInvoicingClickListener;
import unnamed.ViewUtils;

public class OrderFilterDetailBindingImpl extends OrderFilterDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        // Views without binding expressions get fixed slots 8 to 17 of the bindings array, after
        // the root at slot 0 and the bound views at slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStartTime, 8);
        sViewsWithIds.put(R.id.tvZhi, 9);
        sViewsWithIds.put(R.id.viewEndTime, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.tvStub, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.divider4, 15);
        sViewsWithIds.put(R.id.btnQuery, 16);
        sViewsWithIds.put(R.id.tvReset, 17);
    }
    /**
     * Runs when etAddress's text changes once the watcher is attached, and copies the text into
     * the ticket; with no ticket set the edit is dropped. If the setter leads to a rebind,
     * TextViewBindingAdapter.setText skips text equal to what the field already shows, so the
     * round trip does not loop.
     */
    public final androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.address
            //         is ticket.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // Reads mTicket once so the null check and the setter act on the same object.
            com.rennovik.transport.order.model.OrderFilterTicket ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {


                ticket.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as addressListener, for etCarNo and setCarNo.
     */
    public final androidx.databinding.InverseBindingListener carNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.carNo
            //         is ticket.setCarNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarNo);
            // ticket != null
            boolean ticketJavaLangObjectNull = false;
            com.rennovik.transport.order.model.OrderFilterTicket ticket = mTicket;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {


                ticket.setCarNo(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as addressListener, for etDriverOrTel and setDriverOrTel.
     */
    public final androidx.databinding.InverseBindingListener driverOrTelListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.driverOrTel
            //         is ticket.setDriverOrTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverOrTel);
            com.rennovik.transport.order.model.OrderFilterTicket ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {


                ticket.setDriverOrTel(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as addressListener, for etEndTime and setEndTime.
     */
    public final androidx.databinding.InverseBindingListener endTimeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.endTime
            //         is ticket.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEndTime);
            // ticket != null
            boolean ticketJavaLangObjectNull = false;
            com.rennovik.transport.order.model.OrderFilterTicket ticket = mTicket;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {


                ticket.setEndTime(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty bits: 0x1 ticket, 0x2 startTime, 0x4 endTime, 0x8 driverOrTel,
    // 0x10 carNo, 0x20 address, 0x40 invoicingList, 0x80 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into an 18-slot array, and the private constructor
     * casts each slot to its field.
     */
    public OrderFilterDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OrderFilterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.rennovik.core.ui.widget.ClearEditText) bindings[5]
            , (com.rennovik.core.ui.widget.ClearEditText) bindings[4]
            , (com.rennovik.core.ui.widget.ClearEditText) bindings[3]
            , (com.rennovik.core.ui.widget.ClearEditText) bindings[2]
            , (com.rennovik.core.ui.widget.ClearEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.etAddress.setTag(null);
        this.etCarNo.setTag(null);
        this.etDriverOrTel.setTag(null);
        this.etEndTime.setTag(null);
        this.etStartTime.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ctvInvoicing.setTag(null);
        this.ctvNotInvoicing.setTag(null);
        setRootTag(root);
        // Queues the first full rebind, which fills every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because the full-rebind bit alone passes every mask test in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means executeBindings still has views to update.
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
        // 11 is the ticket's variable id, the same id setTicket passes to notifyPropertyChanged;
        // any other id returns false.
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
        // Watches the new ticket as local field 0, so its property changes arrive in onFieldChange
        // with localFieldId 0; passing null just stops the watching.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            // Only the ticket bit is set, yet every read mask includes 0x1, so all ticket
            // properties are reread; for example 0x1 & 0xa1 is nonzero, so the address is
            // reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ticket, is watched; returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((com.rennovik.transport.order.model.OrderFilterTicket) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a ticket property id to its dirty bit; ids this layout does not show return false and
     * cause no rebind.
     */
    private boolean onChangeTicket(com.rennovik.transport.order.model.OrderFilterTicket Ticket, int fieldId) {
        // Id 0 signals that the whole ticket changed, so it takes the ticket bit, which forces
        // every property to be reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // startTime
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // endTime
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // driverOrTel
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // carNo
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // invoicingList
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change flagged during this pass sets
        // a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketEndTime = null;
        java.lang.String ticketAddress = null;
        java.lang.String ticketCarNo = null;
        // Read once; every getter below and the new click listeners use this same ticket.
        com.rennovik.transport.order.model.OrderFilterTicket ticket = mTicket;
        java.lang.String ticketDriverOrTel = null;
        java.util.ArrayList<java.lang.Integer> ticketInvoicingList = null;
        java.lang.String ticketStartTime = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each read mask is one property bit plus the ticket bit 0x1 and the full-rebind bit
            // 0x80. For example, 0x85 is endTime 0x4 with those two, so a carNo change alone
            // (0x10) skips this read.
            if ((dirtyFlags & 0x85L) != 0) {
                    // read ticket.endTime
                    ticketEndTime = (ticket != null) ? ticket.getEndTime() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read ticket.address
                    ticketAddress = (ticket != null) ? ticket.getAddress() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read ticket.carNo
                    ticketCarNo = (ticket != null) ? ticket.getCarNo() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    // read ticket.driverOrTel
                    ticketDriverOrTel = (ticket != null) ? ticket.getDriverOrTel() : null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ticket.invoicingList
                    ticketInvoicingList = (ticket != null) ? ticket.getInvoicingList() : null;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    // read ticket.startTime
                    ticketStartTime = (ticket != null) ? ticket.getStartTime() : null;
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was just
        // fetched; a null ticket writes null into each affected field.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, ticketAddress);
        }
        // The watchers use no ticket data, so they are attached only on a full rebind, which
        // happens at construction and after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverOrTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverOrTelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNo, ticketCarNo);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverOrTel, ticketDriverOrTel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndTime, ticketEndTime);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartTime, ticketStartTime);
        }
        // Runs when the ticket or its invoicing list changes; a null list leaves both views
        // unchecked.
        if ((dirtyFlags & 0xc1L) != 0) {
            // each check view reflects whether its code is in the ticket's invoicing list
            CheckedTextView invoicingView = this.ctvInvoicing;
            invoicingView.setChecked(ticketInvoicingList != null && ticketInvoicingList.contains(Invoicing.INVOICING.getCode()));
            // New listeners are built on each pass, so they hold the current list and ticket
            // rather than ones from an earlier bind.
            ViewUtils.onClick(invoicingView, new FilterClickListener(invoicingView, ticketInvoicingList, 3, ticket));
            AppCompatCheckedTextView notInvoicingView = this.ctvNotInvoicing;
            notInvoicingView.setChecked(ticketInvoicingList != null && ticketInvoicingList.contains(Invoicing.NOT_INVOICING.getCode()));
            ViewUtils.onClick(notInvoicingView, new NotInvoicingClickListener(notInvoicingView, ticketInvoicingList, ticket));
        }
    }
}
