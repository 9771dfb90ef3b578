package com.rennovik.bus.debug.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and two text inputs, which share one type, so argument order matters.
 */
public final class ActivityDebugPushBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etAlias;

    @NonNull
    public final EditText etRID;

    public ActivityDebugPushBinding(@NonNull LinearLayout linearLayout, @NonNull EditText etAlias, @NonNull EditText etRID) {
        this.rootView = linearLayout;
        this.etAlias = etAlias;
        this.etRID = etRID;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
