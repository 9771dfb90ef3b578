/*
 * Holds a layout whose root is a single AppCompatTextView, exposed under three fields that all
 * refer to that same view.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.order.R;

public final class ItemOrderListFilterBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemOrderListFilterBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
        // tvTag is the same object as rootView and textView.
        this.tvTag = textView;
    }

    /** The text view under its id, tvTag. */
    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public static ItemOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added when attachToParent is true; in that case
        // parent must be non-null.
        ItemOrderListFilterBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_list_filter, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout root is not an AppCompatTextView.
        AppCompatTextView textView = (AppCompatTextView) root;

        return new ItemOrderListFilterBinding(textView, textView);
    }
}
