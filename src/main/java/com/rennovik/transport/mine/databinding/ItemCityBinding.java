package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a city row: a FrameLayout root wrapping one checkable city label.
 */
public final class ItemCityBinding implements ViewBinding {


    @NonNull
    public final FrameLayout rootLayout;


    @NonNull
    public final CheckedTextView cityText;

    public ItemCityBinding(@NonNull FrameLayout rootLayout, @NonNull CheckedTextView cityText) {
        this.rootLayout = rootLayout;

        this.cityText = cityText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
