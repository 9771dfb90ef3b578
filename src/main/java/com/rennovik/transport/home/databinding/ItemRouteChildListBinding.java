/*
 * Declares the data binding for item_route_child_list: the root and two text views, plus a
 * bindable RouteBean that ItemRouteChildListBindingImpl copies into those views. inflate goes
 * through DataBindingUtil, so the object returned is whatever binding it creates for the layout.
 * setRoute is left to the subclass.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.home.model.RouteBean;
import com.rennovik.transport.home.R;

public abstract class ItemRouteChildListBinding extends ViewDataBinding {
    public static final int layoutId;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvLoad;
    @NonNull
    public final TextView tvUnload;

    /**
     * Public and written by setRoute in the subclass. Assigning the field directly does not mark
     * the binding dirty, so the views are not refreshed.
     */
    @Bindable
    public RouteBean route;

    static {
        layoutId = 0;
    }

    public abstract void setRoute(@Nullable RouteBean route);

    public ItemRouteChildListBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // The third argument is the number of observable fields the binding tracks, which is zero
        // here.
        super(obj, view, 0);
        this.root = constraintLayout;
        this.tvLoad = textView;
        this.tvUnload = textView2;
    }

    @NonNull
    public static ItemRouteChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_route_child_list, root, attachToRoot);
    }
}
