/*
 * View binding for the login activity layout, holding its FrameLayout root and its title bar. Both
 * inflate overloads end in bind, which looks up the title bar and fails early if it is absent.
 */
package com.rennovik.transport.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.login.R;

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
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false so the returned view is the layout's own root,
        // which bind needs, rather than the parent; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view inflated from R.layout.activity_login; a missing title bar throws NullPointerException naming its id.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id = R.id.titleLayout;
        TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new ActivityLoginBinding((FrameLayout) rootView, titleLayout);
    }
}
