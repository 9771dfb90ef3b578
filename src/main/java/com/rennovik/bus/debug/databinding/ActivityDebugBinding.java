package com.rennovik.bus.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the layout's root; getRoot returns it.
 */
public final class ActivityDebugBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityDebugBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
