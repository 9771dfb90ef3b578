package com.rennovik.bus.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one row's frame and text view. The constructor stores both as given.
 */
public final class ItemLogFileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvLogFile;


    public ItemLogFileBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.tvLogFile = appCompatTextView;
    }


    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
