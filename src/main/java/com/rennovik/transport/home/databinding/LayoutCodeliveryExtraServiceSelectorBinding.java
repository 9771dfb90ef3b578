package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A root LinearLayoutCompat with a service list, a title and cancel and confirm actions.
 */
public final class LayoutCodeliveryExtraServiceSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * Cancel comes before confirm here, while LayoutExtraServiceSelectorBinding takes confirm
     * first.
     */
    public LayoutCodeliveryExtraServiceSelectorBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView serviceRecyclerView, @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView cancelAppCompatTextView, @NonNull AppCompatTextView confirmAppCompatTextView) {
        this.rootLayout = rootView;
        this.serviceList = serviceRecyclerView;
        this.titleText = titleTextView;
        this.cancelText = cancelAppCompatTextView;
        this.confirmText = confirmAppCompatTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayoutCompat passed first.
        return rootLayout;
    }
}
