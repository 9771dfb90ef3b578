package com.rennovik.transport.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Three frame and icon pairs, a service list, a title and confirm and cancel texts.
 */
public final class LayoutExtraServiceSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * Confirm comes before cancel here, the reverse of
     * LayoutCodeliveryExtraServiceSelectorBinding. The frames and icons are taken first to third.
     */
    public LayoutExtraServiceSelectorBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFame, @NonNull FrameLayout thirdFrame, @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon, @NonNull RecyclerView serviceList, @NonNull AppCompatTextView titleTextview, @NonNull AppCompatTextView confirmTextview, @NonNull AppCompatTextView cancelTextview) {
        this.rootLayout = rootView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFame;
        this.thirdFrame = thirdFrame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.serviceList = serviceList;
        this.titleText = titleTextview;
        this.confirmText = confirmTextview;
        this.cancelText = cancelTextview;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayoutCompat passed first.
        return rootLayout;
    }
}
