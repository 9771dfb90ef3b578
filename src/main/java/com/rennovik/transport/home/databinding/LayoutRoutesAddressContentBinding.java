package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one route address row so callers skip repeated lookups. Every field is set
 * once in the constructor and never reassigned.
 */
public final class LayoutRoutesAddressContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * fromGroup and toGroup are ConstraintLayout groups, so changing one group's visibility
     * changes all the views it references at once.
     */
    @NonNull
    public final Group fromGroup;

    @NonNull
    public final Group toGroup;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView detailView;

    @NonNull
    public final AppCompatTextView addressView;

    @NonNull
    public final AppCompatTextView hintView;

    @NonNull
    public final View dividerView;

    public LayoutRoutesAddressContentBinding(@NonNull View rootView, @NonNull Group fromGroup,
                                              @NonNull Group toGroup, @NonNull AppCompatImageView iconView,
                                              @NonNull AppCompatTextView titleView,
                                              @NonNull AppCompatTextView subtitleView,
                                              @NonNull AppCompatTextView detailView,
                                              @NonNull AppCompatTextView addressView,
                                              @NonNull AppCompatTextView hintView,
                                              @NonNull View dividerView) {
        this.rootView = rootView;
        this.fromGroup = fromGroup;
        this.toGroup = toGroup;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.addressView = addressView;
        this.hintView = hintView;
        this.dividerView = dividerView;
    }

    /**
     * Returns the view passed in as rootView. ViewBinding callers attach or show this view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
