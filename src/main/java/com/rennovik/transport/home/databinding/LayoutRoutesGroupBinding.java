package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * Binds a from/to pair of address rows together with their containers. Later code can reach only
 * the views stored as fields.
 */
public final class LayoutRoutesGroupBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * fromAddress and toAddress are separate RoutesAddressContent instances, one for each end of
     * the route.
     */
    @NonNull
    public final RoutesAddressContent fromAddress;

    @NonNull
    public final RoutesAddressContent toAddress;

    @NonNull
    public final LinearLayoutCompat fromContainer;

    @NonNull
    public final LinearLayoutCompat toContainer;

    public LayoutRoutesGroupBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView,
                                     @NonNull RoutesAddressContent fromAddress,
                                     @NonNull RoutesAddressContent toAddress,
                                     @NonNull LinearLayoutCompat fromContainer,
                                     @NonNull LinearLayoutCompat toContainer,
                                     @NonNull AppCompatTextView titleView,
                                     @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.fromContainer = fromContainer;
        this.toContainer = toContainer;
    }

    /**
     * Returns the rootView given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
