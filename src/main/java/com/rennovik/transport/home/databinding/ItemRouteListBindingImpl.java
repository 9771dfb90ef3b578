/*
 * Binds a RouteTicket to one route list row by filling two text views, the origin name and the
 * origin detail, from the ticket; the other mapped views are only looked up and handed to the
 * parent. setRouteTicket and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and rewrites both
 * text views when either bit is set. The parent ItemRouteListBinding holds the view fields and the
 * routeTicket variable that this class reads.
 */
package com.rennovik.transport.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.transport.home.R;
import com.rennovik.transport.home.model.RouteTicket;

import kotlin.jvm.internal.Intrinsics;

/**
 * 实现指定布局项目路线列表的数据绑定扩展类
 */
public class ItemRouteListBindingImpl extends ItemRouteListBinding {
    /**
     * Maps layout view ids to slots 3 to 7 of the array that mapBindings fills; the private
     * constructor reads the same slot numbers back, so an id and its slot must change together.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvOriginPrefix, 3);
        viewIdMap.put(R.id.rvRoute, 4);
        viewIdMap.put(R.id.tvDelete, 5);
        viewIdMap.put(R.id.tvEdit, 6);
        viewIdMap.put(R.id.vClickDelegate, 7);
    };
    /**
     * Bit 0x1 marks a new ticket and 0x2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1;

    public ItemRouteListBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        // Eight slots, indices 0 to 7, which covers the highest slot in viewIdMap and every cast
        // in the private constructor.
        this(component, rootView, mapBindings(component, rootView, 8, null, viewIdMap));
    }

    private ItemRouteListBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView,
                (ConstraintLayout) bindings[0] /* rootLayout */,
                (RecyclerView) bindings[4] /* rvRoute */,
                (TextView) bindings[5] /* tvDelete */,
                (TextView) bindings[6] /* tvEdit */,
                (TextView) bindings[1] /* originNameText */,
                (TextView) bindings[2] /* originDetailText */,
                (View) bindings[7] /* vClickDelegate */);

        // The tags on these three views are cleared once mapBindings has run; setRootTag then ties
        // the root view to this binding.
        rootLayout.setTag(null);
        originNameText.setTag(null);
        originDetailText.setTag(null);

        setRootTag(rootView);
        // Replaces the -1 start value with 0x2 and requests the first pass, so the name view is
        // filled even if no ticket is ever set, showing empty text.
        invalidateAll();
    }

    /**
     * Stores the ticket, sets bit 0x1, notifies property id 30, which is the id setVariable
     * accepts, and schedules executeBindings instead of updating the views at once.
     */
    @Override
    public final void setRouteTicket(@Nullable RouteTicket value) {
        routeTicket = value;
        synchronized (this) { dirtyFlags |= 0x00000001; }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs after this point
        // sets fresh bits and gets its own rebind.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
        RouteTicket _routeTicket = this.routeTicket;
        // Mask 0x3 covers the setter bit and the invalidateAll bit, so either one rewrites both
        // text views.
        if ((dirtyFlags & 0x00000003) != 0) {
            Intrinsics.checkNotNullParameter(originNameText, "textView");
            String originAddressName = _routeTicket != null ? _routeTicket.getOriginAddressName() : null;
            StringBuilder sb = new StringBuilder(originAddressName == null ? "" : originAddressName);
            String roadName = _routeTicket != null ? _routeTicket.getRoadName() : null;
            // Example: address name "North Depot" with road name "Ring Road" gives "North
            // Depot(Ring Road)". A null or empty road name leaves just "North Depot", and a null
            // address name starts from empty text.
            if (roadName != null && roadName.length() > 0) {
                sb.append("(");
                sb.append(_routeTicket.getRoadName());
                sb.append(")");
            }
            this.originNameText.setText(sb);
            Intrinsics.checkNotNullParameter(originDetailText, "textView");
            String originUserName = _routeTicket != null ? _routeTicket.getOriginUserName() : null;
            // The user name and a slash go in front of the phone only when the name is non-empty;
            // otherwise the phone stands alone.
            boolean partA = originUserName != null && originUserName.length() > 0;
            String string = partA ? _routeTicket.getOriginUserName() + "/" : "";
            // With a null ticket the detail view is left as it was. Otherwise it gets the address
            // detail (empty if null), a line break, the optional name prefix, the phone, and two
            // spaces. Example: "Gate 3", "Ops" and "5550100" give "Gate 3", a new line, then
            // "Ops/5550100  ".
            if (_routeTicket != null) {
                StringBuilder sb2 = new StringBuilder();
                String partB = _routeTicket.getOriginAddressDetail();
                sb2.append(partB == null ? "" : partB);
                sb2.append('\n');
                sb2.append(string);
                sb2.append(_routeTicket.getOriginUserPhone());
                sb2.append("  ");
                this.originDetailText.setText(sb2.toString());
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the all-bits start value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x00000002;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so a field change is never handled here and never triggers a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object value) {
        boolean done;
        // Only variable id 30 is accepted and passed to setRouteTicket, and a value of another
        // type fails the cast. Any other id leaves the binding unchanged and returns false.
        if (30 == variable) {
            setRouteTicket((RouteTicket) value);
            done = true;
        } else {
            done = false;
        }
        return done;
    }
}
