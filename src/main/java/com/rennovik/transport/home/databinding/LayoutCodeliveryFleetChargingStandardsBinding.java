package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A root layout with an icon and title, value and unit texts.
 */
public final class LayoutCodeliveryFleetChargingStandardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;

    /**
     * Argument order is root, icon, title, value and unit. Swapping the three texts would still
     * compile.
     */
    public LayoutCodeliveryFleetChargingStandardsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView valueTextView, @NonNull AppCompatTextView unitTextView) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.titleText = titleTextView;
        this.valueText = valueTextView;
        this.unitText = unitTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given first.
        return rootLayout;
    }
}
