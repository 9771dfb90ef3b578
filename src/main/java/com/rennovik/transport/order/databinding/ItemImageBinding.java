/*
 * Wraps an item layout whose root is an ImageView. It keeps that root under both rootView and
 * rootImage, holds a separate image reference passed to the constructor, and returns rootView from
 * getRoot.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView image;

    /** The root, which is the image itself. */
    @NonNull
    public final ImageView rootImage;

    public ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootImage = rootView;
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
