package com.rennovik.transport.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binds the login layout's root frame and title bar. Both are marked non-null, so a layout missing
 * either view cannot produce a binding.
 */
public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TitleLayout titleLayout;

    public ActivityLoginBinding(@NonNull FrameLayout frameLayout, @NonNull TitleLayout titleLayout) {
        this.rootView = frameLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same FrameLayout passed to the constructor.
        return this.rootView;
    }
}
