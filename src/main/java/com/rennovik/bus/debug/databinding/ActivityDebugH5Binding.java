package com.rennovik.bus.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the layout's root, its list and two text views. The constructor stores each view as given
 * and does no lookups.
 */
public final class ActivityDebugH5Binding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvWebCore;

    @NonNull
    public final AppCompatTextView tvCookieToken;

    /**
     * Argument order must match field meaning, because both text views share one type.
     */
    public ActivityDebugH5Binding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvWebCore, @NonNull AppCompatTextView tvCookieToken) {
        this.rootView = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.tvWebCore = tvWebCore;
        this.tvCookieToken = tvCookieToken;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
