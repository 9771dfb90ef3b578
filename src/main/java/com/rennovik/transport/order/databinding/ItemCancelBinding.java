package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a cancel row: an icon and a text inside a ConstraintLayout root. It has no
 * variables and no rebind cycle.
 */
public final class ItemCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView cancelIcon;
    @NonNull
    public final TextView cancelText;

    public ItemCancelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cancelIcon,
            @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.cancelIcon = cancelIcon;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
