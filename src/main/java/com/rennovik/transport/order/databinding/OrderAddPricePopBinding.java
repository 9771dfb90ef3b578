package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A holder for the add-price popup views. The constructor only stores references, so every view
 * must come from the same inflated layout.
 */
public final class OrderAddPricePopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatEditText priceInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final AppCompatRadioButton radioFirst;

    @NonNull
    public final AppCompatRadioButton radioSecond;

    @NonNull
    public final AppCompatRadioButton radioThird;

    @NonNull
    public final AppCompatRadioButton radioFourth;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView confirmText;

    /**
     * Arguments are assigned in order to the fields of the same name. Swapping two views of the
     * same type would compile but bind the wrong view.
     */
    public OrderAddPricePopBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull AppCompatEditText priceInput,
            @NonNull TextView titleText, @NonNull TextView unitText,
            @NonNull AppCompatRadioButton radioFirst, @NonNull AppCompatRadioButton radioSecond,
            @NonNull AppCompatRadioButton radioThird, @NonNull AppCompatRadioButton radioFourth,
            @NonNull RadioGroup radioGroup, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceInput = priceInput;
        this.titleText = titleText;
        this.unitText = unitText;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroup = radioGroup;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
