/*
 * Turns the three item_dest inputs into view state. Each setter stores its value, sets one dirty
 * bit and schedules a rebind; executeBindings later reads and clears the bits under the lock and
 * redraws only what the set bits touch. The address view gets an edit icon when modifiable, and
 * its text is built from DestBean fields, with a service tag added for operation type 6, which
 * also switches the action label.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.DestBean;
import com.rennovik.transport.order.widget.DrawableTopLeftTextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceTagUtil;
import unnamed.StringUtil;

public class ItemDestBindingImpl extends ItemDestBinding {
    @NonNull
    public final DrawableTopLeftTextView mboundView2;
    // Dirty bits: 1 operationType, 2 modifiable, 4 dest, 8 full rebind.
    public long mDirtyFlags = -1L;

    public ItemDestBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed, so the three slots come from the layout's own binding tags: 0 is
        // the root, 1 the action text and 2 the address view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the layout: index 0 is the root.
    private ItemDestBindingImpl(View root, DataBindingComponent bindingComponent, Object[] mapped) {
        super(bindingComponent, root, (TextView) mapped[1]);
        ((ConstraintLayout) mapped[0]).setTag(null);
        mboundView2 = (DrawableTopLeftTextView) mapped[2];
        mboundView2.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer operationType = mOperationType;
        // safeUnbox turns a null type into 0, so a null type takes the same branches as any type
        // other than 6.
        int operationTypeJavaLangIntegerToNnCast5OperationTypeInt7 = ((15 & flags) != 0) ? ViewDataBinding.safeUnbox(operationType) : 0;
        Boolean modifiable = mModifiable;
        DestBean dest = mDest;
        String textViewTextViewJavaLangObjectNullNcAsBooleanaddressJavaLangString = null;
        // Mask 15 covers all four bits, so the address view is rebuilt on any change. For example,
        // after only setDest the flags are 4, so this block runs while the mask 9 block below does
        // not.
        if ((15 & flags) != 0) {
            DrawableTopLeftTextView textView = mboundView2;
            textView.setText("");
            if (Intrinsics.areEqual(modifiable, true)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_modify_pre, 0, 0, 0);
            }
            else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Combines area name, end address detail and road name through StringUtil, passing " |
            // " after the area name and "(" and ")" around the road name; a null dest feeds null
            // for every part.
            textViewTextViewJavaLangObjectNullNcAsBooleanaddressJavaLangString = StringUtil.appendWrapped(StringUtil.joinWith(StringUtil.appendWrapped("", dest != null ? dest.getAreaName() : null, "", " | "), dest != null ? dest.getEndAddressDetail() : null, null, 6), dest != null ? dest.getRoadName() : null, "(", ")");
            if (operationTypeJavaLangIntegerToNnCast5OperationTypeInt7 == 6) {
                ServiceTagUtil.setTaggedText(textView, ServiceTagUtil.createTag(dest != null ? dest.getServiceCode() : null), textViewTextViewJavaLangObjectNullNcAsBooleanaddressJavaLangString);
            }
            else {
                textView.append(textViewTextViewJavaLangObjectNullNcAsBooleanaddressJavaLangString);
            }
        }
        // Mask 9 is bits 1 and 8, so the label changes only after setOperationType or a full
        // rebind.
        if ((9 & flags) != 0) {
            TextView textView = actionText;
            // Operation type 6 picks the second label; null or any other value picks the first.
            if (operationType == null || operationType != 6) {
                textView.setText("\u5378");
            }
            else {
                textView.setText("\u6536");
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough for a full rebind because both masks in executeBindings
                // include it.
                mDirtyFlags = 8;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (23 == variableId) {
            setOperationType((Integer) variable);
        }
        else if (18 == variableId) {
            setModifiable((Boolean) variable);
        }
        else if (6 == variableId) {
            setDest((DestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOperationType(@Nullable Integer OperationType) {
        this.mOperationType = OperationType;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setModifiable(@Nullable Boolean Modifiable) {
        this.mModifiable = Modifiable;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setDest(@Nullable DestBean Dest) {
        this.mDest = Dest;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
