package com.rennovik.bus.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one row's frame and its text view. getRoot returns the frame.
 */
public final class ItemLogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvLog;


    public ItemLogBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView tvLog) {
        this.rootView = frameLayout;
        this.tvLog = tvLog;
    }


    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
