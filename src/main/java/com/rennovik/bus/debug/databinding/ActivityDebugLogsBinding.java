package com.rennovik.bus.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the root, list and title views. getRoot returns the root container.
 */
public final class ActivityDebugLogsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Each view is stored as given and no lookup is made here.
     */
    public ActivityDebugLogsBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView recyclerView, @NonNull TitleLayout titleLayout) {
        this.rootView = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
