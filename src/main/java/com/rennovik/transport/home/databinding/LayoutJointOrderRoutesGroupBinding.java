package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * Keeps the root and the origin and destination route contents as fields.
 */
public final class LayoutJointOrderRoutesGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoutesAddressContent originRoutes;
    @NonNull
    public final RoutesAddressContent destinationRoutes;

    /**
     * Only the root and the two RoutesAddressContent arguments are stored; the image and text
     * arguments are not kept.
     */
    public LayoutJointOrderRoutesGroupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull RoutesAddressContent originAddresses, @NonNull AppCompatTextView appCompatTextView, @NonNull RoutesAddressContent destinationAddresses) {
        this.rootLayout = rootView;
        this.originRoutes = originAddresses;
        this.destinationRoutes = destinationAddresses;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
