/*
 * Binds a Dest, an integer update flag and a collected flag onto four text views of a destination
 * detail row, as a generated data binding. Each setter stores its value, marks one dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and rebuilds
 * only the views whose inputs changed. A flag value of 6 switches the row into a second
 * arrangement: the name, type, address and count views all show different content, and the name
 * carries a service icon. Views are written only from executeBindings, so the setters may run in
 * any order before it.
 */
package com.rennovik.transport.order.databinding;

import com.rennovik.transport.order.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.root.model.Dest;
import com.rennovik.transport.order.model.DepotService;
import com.rennovik.transport.order.widget.DrawableTopLeftTextView;

import unnamed.DrawableSpan;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PayResultCodes;
import unnamed.StringUtil;

public class OrderItemDetailsDestBindingImpl extends OrderItemDetailsDestBinding  {

    // 0x1: destUpdateFlag, 0x2: dest, 0x4: collected, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: collects the layout's five views into a bindings array, with slot 0 as
     * the root, before the private constructor wires them.
     */
    public OrderItemDetailsDestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderItemDetailsDestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Casts each slot to its view type, so a view of another class at any of these slots fails
        // here with ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[2],
                (DrawableTopLeftTextView) bindings[3], (AppCompatTextView) bindings[4],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags the binding used to locate these views, so they are not left on the
        // views.
        this.tvDestName.setTag(null);
        this.tvDestAddress.setTag(null);
        this.tvDestType.setTag(null);
        this.tvDestCount.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings fills every view, even if
        // no variable has been set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the generated variable ids 23, 5 and 18 to their setters. Any other id returns
        // false, telling the caller the variable is not handled here. A value of the wrong class
        // fails its cast with ClassCastException.
        if (23 == variableId) {
            setDestUpdateFlag((java.lang.Integer) variable);
        } else if (5 == variableId) {
            setDest((com.rennovik.core.root.model.Dest) variable);
        } else if (18 == variableId) {
            setCollected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDest(@Nullable com.rennovik.core.root.model.Dest Dest) {
        // The field is stored outside the lock and only the dirty bit is guarded; requestRebind
        // schedules executeBindings, which reads the field later.
        this.mDest = Dest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setCollected(@Nullable java.lang.Boolean Collected) {
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setDestUpdateFlag(@Nullable java.lang.Integer DestUpdateFlag) {
        this.mDestUpdateFlag = DestUpdateFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the dirty bits in one locked step. A setter that runs during the
        // rebuild then sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the three variables so that every view in this pass is built from one
        // consistent set of values.
        java.lang.Integer destUpdateFlag = mDestUpdateFlag;
        com.rennovik.core.root.model.Dest dest = mDest;
        java.lang.Boolean collected = mCollected;
        String addressText = null;
        // The address depends on all three inputs plus invalidate-all (0xf). Name and type depend
        // on flag, dest and invalidate-all (0xb). The count depends on flag and invalidate-all
        // (0x9). For example, after only setCollected the bits are 0x4, so only the address block
        // runs.
        long addressDirty = 0xfL & dirtyFlags;
        if ((0xbL & dirtyFlags) != 0L) {
            AppCompatTextView tvDestName = this.tvDestName;
            Intrinsics.checkNotNullParameter(tvDestName, "textView");
            String phone = "";
            CharSequence nameText;
            // A null flag counts as not 6, so the default arrangement applies until a flag of 6 is
            // set. The default name combines area name, end address detail and road name through
            // StringUtil; a null dest passes nulls to those helpers.
            if (destUpdateFlag == null || destUpdateFlag.intValue() != 6) {
                nameText = StringUtil.appendWrapped(StringUtil.joinWith(
                        StringUtil.appendWrapped("", dest != null ? dest.getAreaName() : null, "", " | "),
                        dest != null ? dest.getEndAddressDetail() : null, null, 6),
                        dest != null ? dest.getRoadName() : null, "(", ")");
            } else {
                // In flag-6 mode the icon follows the dest's service code. Start self delivery,
                // start depot delivery and end self delivery each get their own drawable. Any
                // other code, including null or a missing dest, falls back to the end depot
                // delivery icon.
                Integer serviceCode;
                if (dest != null) {
                    serviceCode = dest.getServiceCode();
                } else {
                    serviceCode = null;
                }
                int startSelfCode = DepotService.DEPOT_SERVICE_START_SELF_DELIVERY.getCode();
                int iconRes;
                if (serviceCode == null || serviceCode.intValue() != startSelfCode) {
                    int startDepotCode = DepotService.DEPOT_SERVICE_START_DEPOT_DELIVERY.getCode();
                    if (serviceCode == null || serviceCode.intValue() != startDepotCode) {
                        int endSelfCode = DepotService.DEPOT_SERVICE_END_SELF_DELIVERY.getCode();
                        iconRes = serviceCode == null || serviceCode.intValue() != endSelfCode
                                ? R.drawable.order_ic_end_depot_delivery : R.drawable.order_ic_end_self_delivery;
                    } else {
                        iconRes = R.drawable.order_ic_start_depot_delivery;
                    }
                } else {
                    iconRes = R.drawable.order_ic_start_self_delivery;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String contact;
                if (dest != null) {
                    contact = dest.getContact();
                } else {
                    contact = null;
                }
                // The contact is appended through PayResultCodes.appendChar with '/' only when it
                // is non-empty; a null or empty contact adds nothing. A null phone becomes an
                // empty string.
                SpannableStringBuilder withContact = builder.append(contact == null || contact.length() == 0
                        ? "" : PayResultCodes.appendChar(new StringBuilder(), dest != null ? dest.getContact() : null, '/'));
                if (dest != null) {
                    String contactPhone = dest.getContactPhone();
                    if (contactPhone != null) {
                        phone = contactPhone;
                    }
                }
                SpannableStringBuilder withPhone = withContact.append(phone).append(" ");
                Context context = tvDestName.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "textView.context");
                // Appends one space covered by a DrawableSpan of the chosen icon. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not extend the
                // span.
                nameText = withPhone.append(" ", new DrawableSpan(context, iconRes), 33);
            }
            tvDestName.setText(nameText);
            TextView tvDestType = this.tvDestType;
            Intrinsics.checkNotNullParameter(tvDestType, "textView");
            CharSequence typeText;
            // The type view swaps roles with the name view: default mode shows contact and phone
            // at 14sp, while flag-6 mode shows the end address detail title at 12sp. Both branches
            // set the text size, so switching back restores it.
            if (destUpdateFlag == null || destUpdateFlag.intValue() != 6) {
                tvDestType.setTextSize(14.0F);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String contact;
                if (dest != null) {
                    contact = dest.getContact();
                } else {
                    contact = null;
                }
                String contactPhoneText = "";
                SpannableStringBuilder withContact = builder.append(contact == null || contact.length() == 0
                        ? "" : PayResultCodes.appendChar(new StringBuilder(), dest != null ? dest.getContact() : null, '/'));
                if (dest != null) {
                    String contactPhone = dest.getContactPhone();
                    if (contactPhone != null) {
                        contactPhoneText = contactPhone;
                    }
                }
                typeText = withContact.append(contactPhoneText);
            } else {
                tvDestType.setTextSize(12.0F);
                typeText = dest != null ? dest.getEndAddressDetailTitle() : null;
            }
            tvDestType.setText(typeText);
        }
        if (addressDirty != 0L) {
            DrawableTopLeftTextView tvDestAddress = this.tvDestAddress;
            Intrinsics.checkNotNullParameter(tvDestAddress, "textView");
            // The address is built with append, so it is emptied first; without this, every rebind
            // would add onto the previous text.
            tvDestAddress.setText("");
            // The marker is added only for Boolean.TRUE; null and false both skip it.
            if (Intrinsics.areEqual(collected, Boolean.TRUE)) {
                Integer modifiedIconRes = R.drawable.icon_modify_after;
                Drawable drawable;
                if (modifiedIconRes != null) {
                    int iconId = modifiedIconRes.intValue();
                    drawable = ContextCompat.getDrawable(tvDestAddress.getContext(), iconId);
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                DrawableSpan span;
                if (drawable != null) {
                    Context context = tvDestAddress.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "textView.context");
                    int iconId = modifiedIconRes;
                    span = new DrawableSpan(context, iconId);
                } else {
                    span = null;
                }
                // Two spaces with an icon span on the first one, using flag 17
                // (Spanned.SPAN_INCLUSIVE_EXCLUSIVE). The second space separates the icon from the
                // address that follows.
                SpannableString marker = new SpannableString("  ");
                marker.setSpan(span, 0, 1, 17);
                tvDestAddress.append(marker);
            }
            // Default mode shows the end address detail title here, which is null when dest is
            // null. Flag-6 mode shows the same area, detail and road combination that the name
            // view shows in default mode.
            if (destUpdateFlag == null || destUpdateFlag.intValue() != 6) {
                if (dest != null) {
                    addressText = dest.getEndAddressDetailTitle();
                }
            } else {
                String areaAndDetail = StringUtil.joinWith(
                        StringUtil.appendWrapped("", dest != null ? dest.getAreaName() : null, "", " | "),
                        dest != null ? dest.getEndAddressDetail() : null, null, 6);
                if (dest != null) {
                    addressText = dest.getRoadName();
                }
                addressText = StringUtil.appendWrapped(areaAndDetail, addressText, "(", ")");
            }
            tvDestAddress.append(addressText);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextView tvDestCount = this.tvDestCount;
            Intrinsics.checkNotNullParameter(tvDestCount, "textView");
            // Chooses between two fixed single-character labels using the same flag-6 test.
            if (destUpdateFlag == null || destUpdateFlag.intValue() != 6) {
                tvDestCount.setText("\u5378");
            } else {
                tvDestCount.setText("\u6536");
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
