package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * This binding only holds the root FrameLayout and two LinearLayoutCompat children. It has no
 * inflate method, so callers build it from views they have already found.
 */
public final class LayoutOrderFilterListEmptyViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final LinearLayoutCompat hintLayout;

    public LayoutOrderFilterListEmptyViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat hintLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.hintLayout = hintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
