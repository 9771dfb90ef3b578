package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * innerLayout is kept separately from rootLayout, and getRoot returns the outer root.
 */
public final class LayoutOrderRoutesGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayoutCompat innerLayout;
    @NonNull
    public final RoutesAddressContent routesContent;

    /**
     * Arguments are root, inner container and then the address content.
     */
    public LayoutOrderRoutesGroupBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat innerContainer, @NonNull RoutesAddressContent addressContent) {
        this.rootLayout = rootView;
        this.innerLayout = innerContainer;
        this.routesContent = addressContent;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
