package com.rennovik.core.chat.section.chat.fragment;

import java.util.List;

import unnamed.ChatResultCallback;

/**
 * Keeps the loaded images and videos on the grid fragment.
 */
public class ImageGridObserver extends ChatResultCallback {
    private final ImageGridFragment fragment;

    public ImageGridObserver(ImageGridFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        fragment.items = (List<?>) data;
    }
}
