/*
 * Wraps an already inflated layout_order_filter_list_empty_view root and finds its two empty-state
 * containers, throwing when either one is absent.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.order.R;

/**
 * This binding only holds the root FrameLayout and two LinearLayoutCompat children: the empty list
 * and the empty filter result. It has no inflate method: callers inflate the layout and bind it.
 */
public final class LayoutOrderFilterListEmptyViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat llNormalEmpty;

    @NonNull
    public final LinearLayoutCompat llFilterEmpty;

    public LayoutOrderFilterListEmptyViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat llNormalEmpty, @NonNull LinearLayoutCompat llFilterEmpty) {
        this.rootView = rootView;
        this.llNormalEmpty = llNormalEmpty;
        this.llFilterEmpty = llFilterEmpty;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderFilterListEmptyViewBinding bind(@NonNull View rootView) {
        // Both views are looked up under the given root by their ids.
        LinearLayoutCompat llNormalEmpty = ViewBindings.findChildViewById(rootView, R.id.llNormalEmpty);
        LinearLayoutCompat llFilterEmpty = ViewBindings.findChildViewById(rootView, R.id.llFilterEmpty);
        // A single message covers both lookups, so it does not say which of the two views was
        // missing.
        if (llNormalEmpty == null || llFilterEmpty == null) {
            throw new NullPointerException("Missing required view in layout_order_filter_list_empty_view");
        }
        // The root is cast to FrameLayout; a root of another type throws ClassCastException.
        return new LayoutOrderFilterListEmptyViewBinding((FrameLayout) rootView, llNormalEmpty, llFilterEmpty);
    }
}
