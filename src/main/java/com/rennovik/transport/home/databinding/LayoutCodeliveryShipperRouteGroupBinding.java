package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A root layout with eight route labels, numbered 1 to 8.
 */
public final class LayoutCodeliveryShipperRouteGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView routeLabel1;
    @NonNull
    public final AppCompatTextView routeLabel2;
    @NonNull
    public final AppCompatTextView routeLabel3;
    @NonNull
    public final AppCompatTextView routeLabel4;
    @NonNull
    public final AppCompatTextView routeLabel5;
    @NonNull
    public final AppCompatTextView routeLabel6;
    @NonNull
    public final AppCompatTextView routeLabel7;
    @NonNull
    public final AppCompatTextView routeLabel8;

    /**
     * The label arguments are positional: the nth text view becomes routeLabeln. All eight have
     * the same type, so a misordered call still compiles.
     */
    public LayoutCodeliveryShipperRouteGroupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView routeLabel1TextView, @NonNull AppCompatTextView routeLabel2TextView, @NonNull AppCompatTextView routeLabel3TextView, @NonNull AppCompatTextView routeLabel4TextView, @NonNull AppCompatTextView routeLabel5TextView, @NonNull AppCompatTextView routeLabel6TextView, @NonNull AppCompatTextView routeLabel7TextView, @NonNull AppCompatTextView routeLabel8TextView) {
        this.rootLayout = rootView;
        this.routeLabel1 = routeLabel1TextView;
        this.routeLabel2 = routeLabel2TextView;
        this.routeLabel3 = routeLabel3TextView;
        this.routeLabel4 = routeLabel4TextView;
        this.routeLabel5 = routeLabel5TextView;
        this.routeLabel6 = routeLabel6TextView;
        this.routeLabel7 = routeLabel7TextView;
        this.routeLabel8 = routeLabel8TextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given first.
        return rootLayout;
    }
}
